// Stand-in for the loader's environment: the side that the host runs, set when it loads the mods.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist;

    public static Dist getDist() {
        return dist;
    }
}
