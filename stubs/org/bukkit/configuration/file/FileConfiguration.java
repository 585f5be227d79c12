// Stand-in for the Minecraft server's Bukkit API (stubs/): only the members this plugin and the stand-in server call.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values under dotted paths ("a.b.c") over nested maps. A path segment matches a key by the key's
 * string form, so a YAML key read as the integer 1 is found by the segment "1".
 */
public abstract class FileConfiguration {
    protected Map<Object, Object> root = new LinkedHashMap<>();

    public abstract String saveToString();

    public abstract void loadFromString(String contents);

    public void save(File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        Files.writeString(file.toPath(), saveToString(), StandardCharsets.UTF_8);
    }

    public void load(File file) throws IOException {
        loadFromString(Files.readString(file.toPath(), StandardCharsets.UTF_8));
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        // A numeric string gives 0 here; Bukkit parses it.
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public double getDouble(String path) {
        return get(path) instanceof Number number ? number.doubleValue() : 0;
    }

    /** Sets the value, creating the sections on its path that are missing. */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] segments = path.split("\\.");
        Map<Object, Object> section = root;
        for (int i = 0; i < segments.length - 1; i++) {
            Object key = keyOf(section, segments[i]);
            if (!(section.get(key) instanceof Map)) {
                section.put(key, new LinkedHashMap<>());
            }
            section = (Map<Object, Object>) section.get(key);
        }
        // A null value stays as a key here; Bukkit removes the key.
        section.put(keyOf(section, segments[segments.length - 1]), value);
    }

    private Object get(String path) {
        Object value = root;
        for (String segment : path.split("\\.")) {
            if (!(value instanceof Map<?, ?> section)) {
                return null;
            }
            value = section.get(keyOf(section, segment));
        }
        return value;
    }

    /** The section's key whose string form is the segment, or the segment itself when none is. */
    private static Object keyOf(Map<?, ?> section, String segment) {
        for (Object key : section.keySet()) {
            if (String.valueOf(key).equals(segment)) {
                return key;
            }
        }
        return segment;
    }
}
