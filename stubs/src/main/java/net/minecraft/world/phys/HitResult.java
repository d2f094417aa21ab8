// Stand-in for the game's crosshair target.
package net.minecraft.world.phys;

public abstract class HitResult {
    public enum Type {
        MISS, BLOCK, ENTITY
    }

    public abstract Type getType();
}
