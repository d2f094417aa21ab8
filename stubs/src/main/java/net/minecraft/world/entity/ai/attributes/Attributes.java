// Stand-in for the game's attributes that the mod reads.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute ARMOR = new Attribute(0);
    public static final Attribute JUMP_STRENGTH = new Attribute(0.7);
    public static final Attribute MAX_HEALTH = new Attribute(20);
    public static final Attribute MOVEMENT_SPEED = new Attribute(0.7);
}
