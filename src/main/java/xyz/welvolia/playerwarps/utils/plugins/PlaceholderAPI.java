/*
 * Connects to PlaceholderAPI in two directions. setPlaceholders fills PlaceholderAPI tokens into
 * text for player senders. load registers WarpExpansion so other plugins can show %pw_...% values.
 * Unlike the other integrations, load only needs the plugin to be installed and checks no config
 * switch. Each request rebuilds its answer from WarpData and the player's permissions.
 */
package xyz.welvolia.playerwarps.utils.plugins;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import xyz.welvolia.playerwarps.utils.c.WarpData;
import xyz.welvolia.playerwarps.utils.Config;
import xyz.welvolia.playerwarps.utils.Utils;

public class PlaceholderAPI {

    public boolean isEnabled() {
        return Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null;
    }

    /**
     * Returns the text unchanged when PlaceholderAPI is absent or the sender is not a Player, such
     * as the console.
     */
    public String setPlaceholders(CommandSender cs, String string) {
        if(!isEnabled()) return string;
        if(!(cs instanceof Player)) return string;
        return me.clip.placeholderapi.PlaceholderAPI.setPlaceholders((Player)
                cs, string);
    }

    public void load() {
        if(!isEnabled()) return;

        Utils.log("Found PlaceholderAPI adding support...");
        Utils.log("Current Placeholders:");
        Utils.log("%pw_player_warps%, %pw_player_maxwarps%,"
                + " %pw_server_warps%, %pw_warps%, %pw_warp_<position>%");

        WarpExpansion warpExpansion = new WarpExpansion();
        if(warpExpansion.canRegister()){
            warpExpansion.register();
        }
    }

    public static class WarpExpansion extends PlaceholderExpansion {

        @Override
        public String getAuthor() {
            return "PluginDev";
        }

        @Override
        public String getIdentifier() {
            // This identifier prefixes every placeholder, so player_warps is written
            // %pw_player_warps%.
            return "pw";
        }

        @Override
        public String getVersion() {
            return "1.0.0";
        }

        @Override
        public String onPlaceholderRequest(Player p, String identifier) {

            if(p == null) {
                return "";
            }
            switch (identifier) {
                case "player_warps":
                    return Utils.format(WarpData.countWarps(p.getUniqueId()));
                case "player_maxwarps":
                    // Without the pw.limit permission the limit shows as 0. Otherwise Utils.getInt
                    // reads a value for that node, with 0 as its last argument.
                    if(!Utils.hasPermission(p, "pw.limit")) {
                        return "0";
                    }
                    return Utils.format(Utils.getInt(p, "pw.limit", 0));
                case "server_warps":
                    return Utils.format(WarpData.listWarps(false, true, null,
                            Utils.getCategories().get(0)).size());
                case "warps":
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String warp : WarpData.listWarps(false, false,
                            Utils.getSortType(), Utils.getCategories().get(0))) {
                        stringBuilder.append(warp).append(" ");

                    }
                    // Names are joined with spaces, trimmed, and then each space becomes a comma
                    // and a space. For warps a and b this gives "a b ", then "a b", then "a, b".
                    String warpList = stringBuilder.toString().trim().replace(" ", ", ");
                    // With no warps the string is empty, so the lang.list-none message is returned
                    // instead.
                    if (warpList.isEmpty()) {
                        return Config.getMessages().getString("lang.list-none");
                    }
                    return warpList;
                default:
                    // Positions are 1-based: warp_2 splits to "2" and returns list index 1, the
                    // second warp of the sorted first category.
                    if (identifier.startsWith("warp_")) {
                        try {
                            // A non-numeric position or one past the end throws, and the catch
                            // turns that into an empty string.
                            return WarpData.listWarps(false, false,
                                    Utils.getSortType(), Utils.getCategories().
                                            get(0)).get(Integer.parseInt(
                                    identifier.split("warp_")[1]) - 1);
                        } catch (Exception ignored) {
                            return "";
                        }
                    }
                    return "";
            }
        }
    }
}
