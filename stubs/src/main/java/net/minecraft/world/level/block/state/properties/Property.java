// Stand-in for the game's block state property: a name and the value a block starts with.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T> {
    private final String name;

    protected Property(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract T getDefaultValue();

    public abstract boolean isValid(T value);
}
