// Stand-in for the loader's loading context: registers extension points on the mod being loaded.
package net.neoforged.fml;

import java.util.function.Supplier;

public class ModLoadingContext {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext();
    ModContainer activeContainer;

    public static ModLoadingContext get() {
        return CONTEXT;
    }

    public <T> void registerExtensionPoint(Class<T> type, Supplier<T> supplier) {
        activeContainer.extensionPoints.put(type, supplier);
    }
}
