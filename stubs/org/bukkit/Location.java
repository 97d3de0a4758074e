// Stand-in for Bukkit's Location: a world, coordinates and a facing.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(World getWorld, double getX, double getY, double getZ, float getYaw, float getPitch) {

    public int getBlockX() {
        return (int) Math.floor(getX);
    }

    public int getBlockZ() {
        return (int) Math.floor(getZ);
    }

    public Block getBlock() {
        return getWorld.getBlockAt(getBlockX(), (int) Math.floor(getY), getBlockZ());
    }
}
