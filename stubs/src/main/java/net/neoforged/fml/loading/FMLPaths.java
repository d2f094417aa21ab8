// Stand-in for the loader's paths: the config folder lies under the game folder that the host
// sets, the working directory unless set.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    private static Path gameDir = Path.of("");

    public static void setGameDir(Path dir) {
        gameDir = dir;
    }

    public Path get() {
        return gameDir.resolve("config").toAbsolutePath();
    }
}
