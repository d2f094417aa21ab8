// Stand-in for the game's resource: the bytes of one file of a resource pack.
package net.minecraft.server.packs.resources;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class Resource {
    private final byte[] data;

    public Resource(byte[] data) {
        this.data = data;
    }

    public InputStream open() {
        return new ByteArrayInputStream(data);
    }
}
