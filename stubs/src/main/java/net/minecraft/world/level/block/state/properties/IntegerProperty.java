// Stand-in for the game's whole-number block state property, from min to max.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
    private final int min, max;

    private IntegerProperty(String name, int min, int max) {
        super(name);
        this.min = min;
        this.max = max;
    }

    public static IntegerProperty create(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    @Override
    public Integer getDefaultValue() {
        return min;
    }

    @Override
    public boolean isValid(Integer value) {
        return value >= min && value <= max;
    }
}
