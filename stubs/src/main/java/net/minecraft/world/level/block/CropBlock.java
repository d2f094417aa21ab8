// Stand-in for the game's crop, which grows through ages 0 to 7.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);

    public CropBlock() {
        super(0, Set.of(), AGE);
    }

    public int getMaxAge() {
        return 7;
    }
}
