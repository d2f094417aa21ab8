// Stand-in for the game's block: the tags it carries, the signal it emits and its properties.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
    public final Set<TagKey<Block>> tags;
    private final int signal;
    private final List<Property<?>> properties;

    public Block(int signal, Set<TagKey<Block>> tags, Property<?>... properties) {
        this.signal = signal;
        this.tags = tags;
        this.properties = List.of(properties);
    }

    public BlockState defaultBlockState() {
        Map<Property<?>, Object> values = new LinkedHashMap<>();
        properties.forEach(property -> values.put(property, property.getDefaultValue()));
        return new BlockState(this, values);
    }

    public int getSignal(BlockState state, Level level, BlockPos pos, Direction direction) {
        return signal;
    }

    @Override
    public String toString() {
        return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
    }
}
