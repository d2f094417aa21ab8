// Stand-in for the game's resource manager: the resources that the host holds, by id.
package net.minecraft.server.packs.resources;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.resources.Identifier;

public class ResourceManager {
    private final Map<Identifier, Resource> resources = new LinkedHashMap<>();

    public void add(Identifier id, String content) {
        resources.put(id, new Resource(content.getBytes(StandardCharsets.UTF_8)));
    }

    /** The resources in the folder named by path, in any namespace, whose id passes the filter. */
    public Map<Identifier, Resource> listResources(String path, Predicate<Identifier> filter) {
        Map<Identifier, Resource> found = new LinkedHashMap<>();
        resources.forEach((id, resource) -> {
            if (id.getPath().startsWith(path + "/") && filter.test(id)) found.put(id, resource);
        });
        return found;
    }
}
