/*
 * Integrates PlotSquared. load registers PlotSquaredListener when the plugin is installed and
 * plugins.plotsquared.enabled is true. canSetWarp allows a warp only on an owned plot where the
 * player is the owner or a member. Otherwise it sends the configured dont-own-plot or not-in-plot
 * message and returns false.
 */
package xyz.welvolia.playerwarps.utils.plugins;

import com.github.intellectualsites.plotsquared.api.PlotAPI;
import com.github.intellectualsites.plotsquared.plot.object.PlotPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import xyz.welvolia.playerwarps.PlayerWarps;
import xyz.welvolia.playerwarps.c.PlotSquaredListener;
import xyz.welvolia.playerwarps.utils.Config;
import xyz.welvolia.playerwarps.utils.Utils;

public class PlotSquared {

    public boolean isEnabled() {
        return Bukkit.getPluginManager().getPlugin("PlotSquared") != null;
    }

    public boolean isEnabledConfig() {
        return Config.getConfig().getBoolean("plugins.plotsquared.enabled");
    }

    public void load() {
        if(!isEnabled()) return;
        if(!isEnabledConfig()) return;

        Utils.log("Found PlotSquared adding support...");
        Bukkit.getServer().getPluginManager().registerEvents(new
                PlotSquaredListener(), PlayerWarps.getInstance());
    }

    public boolean canSetWarp(Player player) {
        // wrapPlayer turns the Bukkit UUID into PlotSquared's player type, whose current plot
        // drives the checks below.
        PlotAPI plotAPI = new PlotAPI();
        PlotPlayer plotPlayer = plotAPI.wrapPlayer(player.getUniqueId());
        // A plot with no owner is handled like standing outside any plot and gets the not-in-plot
        // message.
        if (plotPlayer.getCurrentPlot() != null &&
                plotPlayer.getCurrentPlot().hasOwner()) {
            // The plot's owner or any listed member passes; anyone else on that plot is refused
            // with the dont-own-plot message.
            if (!plotAPI.wrapPlayer(player.getUniqueId()).getCurrentPlot().
                    isOwner(player.getUniqueId()) && !plotAPI.wrapPlayer(player.
                    getUniqueId()).getCurrentPlot().getMembers().contains(player.
                    getUniqueId())) {
                Utils.sendMessage(player, Config.getConfig().getString("plugins." +
                        "plotsquared.lang.dont-own-plot"));
                return false;
            }
        } else {
            Utils.sendMessage(player, Config.getConfig().getString("plugins.plotsquared." +
                    "lang.not-in-plot"));
            return false;
        }
        return true;
    }
}
