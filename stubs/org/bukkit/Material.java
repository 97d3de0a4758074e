// Stand-in for Bukkit's block and item types: the ones used here.
package org.bukkit;

public enum Material {
    AIR(false), STONE(true), LAVA(false);

    private final boolean solid;

    Material(boolean solid) {
        this.solid = solid;
    }

    public boolean isSolid() {
        return solid;
    }
}
