// Stand-in for the PlotSquared API: wraps a player.
package com.github.intellectualsites.plotsquared.api;

import java.util.UUID;

import com.github.intellectualsites.plotsquared.plot.object.PlotPlayer;

public class PlotAPI {

    public PlotPlayer wrapPlayer(UUID player) {
        return new PlotPlayer(player);
    }
}
