// Stand-in for the loader's side marker: which side of the game the host runs.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
