// Stand-in for the game's utilities: the platform records each file it was asked to open, for the
// host to show.
package net.minecraft.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Util {
    private static final OS PLATFORM = new OS();

    public static OS getPlatform() {
        return PLATFORM;
    }

    public static class OS {
        private final List<File> openedFiles = new ArrayList<>();

        public void openFile(File file) {
            openedFiles.add(file);
        }

        public List<File> openedFiles() {
            return openedFiles;
        }
    }
}
