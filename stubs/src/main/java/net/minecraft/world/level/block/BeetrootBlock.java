// Stand-in for the game's beetroots, a crop with an age property of its own, 0 to 3.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BeetrootBlock extends CropBlock {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 3);

    public BeetrootBlock() {
        super(AGE);
    }

    @Override
    public int getMaxAge() {
        return 3;
    }
}
