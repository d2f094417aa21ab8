// Stand-in for the game's frame timing, handed to everything drawn in a frame.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ZERO = new DeltaTracker() {
    };
}
