// Stand-in for a PlotSquared player: the plot where the player stands, in the plug-in named PlotSquared.
package com.github.intellectualsites.plotsquared.plot.object;

import java.util.UUID;

import org.bukkit.Bukkit;

import standin.AreaPlugin;

public record PlotPlayer(UUID player) {

    public Plot getCurrentPlot() {
        return AreaPlugin.<Plot>named("PlotSquared").at(Bukkit.getPlayer(player).getLocation());
    }
}
