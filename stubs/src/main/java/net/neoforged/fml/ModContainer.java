// Stand-in for the loader's mod container: the mod's id and the extension points it registered.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

public class ModContainer {
    private final String modId;
    final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();

    public ModContainer(String modId) {
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }

    public <T> Optional<T> getCustomExtension(Class<T> type) {
        return Optional.ofNullable(extensionPoints.get(type)).map(supplier -> type.cast(supplier.get()));
    }
}
