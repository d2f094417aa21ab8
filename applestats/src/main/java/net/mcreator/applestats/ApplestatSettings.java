package net.mcreator.applestats;

/**
 * Plain settings object; its fields are read by name when saving and loading.
 */
public class ApplestatSettings {

    // Toggles
    public boolean showCoordinates    = true;
    public boolean showDirection      = true;
    public boolean showSaturation     = true;
    public boolean showFoodSaturation = true;
    public boolean showBlockTooltip = true;
    public boolean showHorseStats = false;
    public boolean deathBook = true;
    public boolean showHealthByName = true;
    public boolean showEntityInfo = true;
    public boolean showRedstone = true;
    public boolean showCropGrowth = true;
    public boolean showFoodAsText = false;

    // Modular positions (X, Y)
    public int coordsX    = 6;  public int coordsY    = 6;
    public int directionX = 6;  public int directionY = 18;
    /**
     * A value of -1 places the element beside the hotbar instead of at a fixed position.
     */
    public int saturationX = -1; public int saturationY = -1;

    public int foodSatX   = -1; public int foodSatY   = -1;
    /**
     * The default Y values step by 18 so the stacked elements do not overlap.
     */
    public int tooltipX  = 6;  public int tooltipY  = 36; // Tooltip default position

    public int entityInfoX = 6; public int entityInfoY = 54; // Entity info default position

    public int redstoneX = 6; public int redstoneY = 72; // Redstone stats info default position

    public int cropGrowthX = 6; public int cropGrowthY = 90; // Crop Growth default position

    public int deathX = 6; public int deathY = 108; // Death Coords default position
}
