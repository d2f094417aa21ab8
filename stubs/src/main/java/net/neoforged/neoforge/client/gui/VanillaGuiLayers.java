// Stand-in for the loader's ids of the game's own HUD layers that mods place theirs above.
package net.neoforged.neoforge.client.gui;

import net.minecraft.resources.Identifier;

public class VanillaGuiLayers {
    public static final Identifier HOTBAR = Identifier.withDefaultNamespace("hotbar");
    public static final Identifier FOOD_LEVEL = Identifier.withDefaultNamespace("food_level");
}
