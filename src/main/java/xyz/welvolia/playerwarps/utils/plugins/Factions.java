/*
 * Integrates the Factions plugin. load registers FactionsListener when Factions is installed and
 * plugins.factions.enabled is true. canSetWarp allows a warp only on land claimed by the player's
 * own faction. In every other case it sends a configured message and returns false.
 */
package xyz.welvolia.playerwarps.utils.plugins;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.factions.entity.MPlayer;
import com.massivecraft.massivecore.ps.PS;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import xyz.welvolia.playerwarps.PlayerWarps;
import xyz.welvolia.playerwarps.c.FactionsListener;
import xyz.welvolia.playerwarps.utils.Config;
import xyz.welvolia.playerwarps.utils.Utils;

public class Factions {

    public boolean isEnabled() {
        return Bukkit.getPluginManager().getPlugin("Factions") != null;
    }

    public boolean isEnabledConfig() {
        return Config.getConfig().getBoolean("plugins.factions.enabled");
    }

    public void load() {
        if(!isEnabled()) return;
        if(!isEnabledConfig()) return;

        Utils.log("Found Factions adding support...");
        Bukkit.getServer().getPluginManager().registerEvents(new
                FactionsListener(), PlayerWarps.getInstance());
    }

    public boolean canSetWarp(Player player) {

        MPlayer mPlayer = MPlayer.get(player);
        // PS.valueOf converts the Bukkit location into the coordinate type Factions uses to find
        // which faction holds that land.
        Faction faction = BoardColl.get().getFactionAt(PS.valueOf(player.getLocation()));
        // Null or the "none" faction means unclaimed land, which is refused before membership is
        // checked.
        if(faction == null || faction.isNone()) {
            Utils.sendMessage(player, Config.getConfig().getString("plugins.factions.lang.not-in-claim"));
            return false;
        }
        // Passes only when the player's faction is the same Faction object as the one holding this
        // land.
        if (mPlayer.getFaction() == faction) {
            return true;
        } else {
            Utils.sendMessage(player, Config.getConfig().getString("plugins.factions.lang.dont-own-claim"));
            return false;
        }
    }
}
