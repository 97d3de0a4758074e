// Stand-in for WorldGuard's RegionManager: the regions that apply at a location.
package com.sk89q.worldguard.protection.managers;

import java.util.List;

import org.bukkit.Location;

import com.sk89q.worldguard.protection.ApplicableRegionSet;

import standin.Area;

public record RegionManager(List<Area> regions) {

    public ApplicableRegionSet getApplicableRegions(Location location) {
        return new ApplicableRegionSet(regions.stream().filter(region -> region.contains(location)).toList());
    }
}
