// Stand-in for WorldGuard's ApplicableRegionSet: here a player owns all only where some region applies.
package com.sk89q.worldguard.protection;

import java.util.List;
import java.util.UUID;

import standin.Area;

public record ApplicableRegionSet(List<Area> regions) {

    public boolean isOwnerOfAll(UUID player) {
        return !regions.isEmpty() && regions.stream().allMatch(region -> player.equals(region.owner));
    }
}
