// Stand-in for the GriefPrevention plug-in: its claims, and the data store that finds the claim at a location.
package me.ryanhamshire.GriefPrevention;

import org.bukkit.Location;

import standin.AreaPlugin;

public class GriefPrevention extends AreaPlugin<Claim> {
    public static GriefPrevention instance;
    public final GriefPrevention dataStore = this;

    @Override
    public void onEnable() {
        instance = this;
    }

    /**
     * Both extra arguments are ignored here; GriefPrevention uses them.
     */
    public Claim getClaimAt(Location location, boolean ignoreHeight, Claim cachedClaim) {
        return at(location);
    }
}
