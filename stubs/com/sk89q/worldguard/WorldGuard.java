// Stand-in for WorldGuard's platform API; one object serves the chain to the region query.
package com.sk89q.worldguard;

import com.sk89q.worldedit.util.Location;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;

/**
 * The chain getPlatform, getRegionContainer and createQuery all return this one object, and
 * getInstance makes a new one on each call, unlike WorldGuard, which keeps a single instance.
 */
public class WorldGuard {

    public static WorldGuard getInstance() {
        return new WorldGuard();
    }

    public WorldGuard getPlatform() {
        return this;
    }

    public WorldGuard getRegionContainer() {
        return this;
    }

    public WorldGuard createQuery() {
        return this;
    }

    public ApplicableRegionSet getApplicableRegions(Location location) {
        return WorldGuardPlugin.inst().getRegionManager(location.bukkitLocation().getWorld())
                .getApplicableRegions(location.bukkitLocation());
    }
}
