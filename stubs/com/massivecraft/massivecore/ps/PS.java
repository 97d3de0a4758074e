// Stand-in for massivecore's PS: the chunk that holds a location.
package com.massivecraft.massivecore.ps;

import org.bukkit.Location;

public record PS(String world, int chunkX, int chunkZ) {

    public static PS valueOf(Location location) {
        return new PS(location.getWorld().getName(), location.getBlockX() >> 4, location.getBlockZ() >> 4);
    }
}
