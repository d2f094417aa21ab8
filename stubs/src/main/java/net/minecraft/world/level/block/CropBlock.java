// Stand-in for the game's crop, which grows through ages 0 to 7.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);
    private final IntegerProperty age;

    public CropBlock() {
        this(AGE);
    }

    protected CropBlock(IntegerProperty age) {
        super(0, Set.of(), age);
        this.age = age;
    }

    public int getMaxAge() {
        return 7;
    }

    public int getAge(BlockState state) {
        return state.getValue(age);
    }
}
