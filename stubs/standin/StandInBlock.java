// Stand-in for a Minecraft server's block (stubs/): a type and, for a crop that ripens, its age.
package standin;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;

/**
 * The age is unchecked; a server's crops stay between 0 and their maximum.
 */
public record StandInBlock(Material type, int age) implements Block {
    /** A block of the type, fully grown if it is a crop that ripens. */
    public StandInBlock(Material type) {
        this(type, maximumAge(type));
    }

    /** The age at which a crop is ripe, or 0 for a block that has no age. */
    static int maximumAge(Material type) {
        return switch (type) {
            case WHEAT, CARROTS, POTATOES -> 7;
            case BEETROOTS, NETHER_WART, SWEET_BERRY_BUSH -> 3;
            default -> 0;
        };
    }

    @Override
    public Material getType() {
        return type;
    }

    @Override
    public BlockData getBlockData() {
        if (maximumAge(type) == 0) {
            return new BlockData() { };
        }
        return new Ageable() {
            @Override
            public int getAge() {
                return age;
            }

            @Override
            public int getMaximumAge() {
                return maximumAge(type);
            }
        };
    }
}
