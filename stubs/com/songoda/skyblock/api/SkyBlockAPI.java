// Stand-in for the FabledSkyBlock plug-in and its API: the islands and the one at a location.
package com.songoda.skyblock.api;

import org.bukkit.Location;

import com.songoda.skyblock.api.island.Island;

import standin.AreaPlugin;

public class SkyBlockAPI extends AreaPlugin<Island> {

    public static SkyBlockAPI getIslandManager() {
        return getPlugin(SkyBlockAPI.class);
    }

    public Island getIslandAtLocation(Location location) {
        return at(location);
    }
}
