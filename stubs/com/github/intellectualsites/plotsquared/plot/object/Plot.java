// Stand-in for a PlotSquared plot: an owner or none, members and bounds.
package com.github.intellectualsites.plotsquared.plot.object;

import java.util.List;
import java.util.UUID;

import standin.Area;

public class Plot extends Area {

    public boolean hasOwner() {
        return owner != null;
    }

    public boolean isOwner(UUID player) {
        return player.equals(owner);
    }

    public List<UUID> getMembers() {
        return members;
    }
}
