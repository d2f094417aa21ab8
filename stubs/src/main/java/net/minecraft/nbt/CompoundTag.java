// Stand-in for the game's compound tag: named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }
}
