// Stand-in for the game's hunger data of a player.
package net.minecraft.world.food;

public class FoodData {
    private float saturationLevel = 5.0f;

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public void setSaturation(float saturationLevel) {
        this.saturationLevel = saturationLevel;
    }
}
