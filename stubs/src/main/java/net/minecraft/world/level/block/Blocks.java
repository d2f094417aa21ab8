// Stand-in for the game's blocks that the example and the tests build with, with the game's tags.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;

public class Blocks {
    public static final Block AIR = register("air", new Block(0, Set.of()));
    public static final Block BEDROCK = register("bedrock", new Block(0, Set.of()));
    public static final Block BEETROOTS = register("beetroots", new BeetrootBlock());
    public static final Block DIAMOND_ORE = register("diamond_ore", new Block(0, Set.of(BlockTags.MINEABLE_WITH_PICKAXE, BlockTags.NEEDS_IRON_TOOL)));
    public static final Block DIRT = register("dirt", new Block(0, Set.of(BlockTags.MINEABLE_WITH_SHOVEL)));
    public static final Block OAK_LOG = register("oak_log", new Block(0, Set.of(BlockTags.MINEABLE_WITH_AXE, BlockTags.LOGS)));
    public static final Block REDSTONE_BLOCK = register("redstone_block", new Block(15, Set.of(BlockTags.MINEABLE_WITH_PICKAXE)));
    public static final Block REDSTONE_LAMP = register("redstone_lamp", new Block(0, Set.of()));
    public static final Block REDSTONE_WIRE = register("redstone_wire", new RedStoneWireBlock());
    public static final Block STONE = register("stone", new Block(0, Set.of(BlockTags.MINEABLE_WITH_PICKAXE)));
    public static final Block WHEAT = register("wheat", new CropBlock());

    private static Block register(String path, Block block) {
        return BuiltInRegistries.BLOCK.register(Identifier.withDefaultNamespace(path), block);
    }
}
