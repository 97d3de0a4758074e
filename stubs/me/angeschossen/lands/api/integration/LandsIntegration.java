// Stand-in for the Lands API: finds the land at a location in the plug-in named Lands.
package me.angeschossen.lands.api.integration;

import me.angeschossen.lands.api.land.Land;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

import standin.AreaPlugin;

public class LandsIntegration {

    public LandsIntegration(Plugin plugin, boolean verbose) {
    }

    public Land getLand(Location location) {
        return AreaPlugin.<Land>named("Lands").at(location);
    }
}
