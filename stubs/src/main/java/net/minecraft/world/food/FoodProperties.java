// Stand-in for the game's food data of an item: the hunger it fills and the saturation that eating
// adds.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation) {
}
