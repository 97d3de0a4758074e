/*
 * Static helpers shared by the plug-in: logging, messages passed through the placeholder manager,
 * config lookups, number formatting, permission-node checks and a test for a safe standing place.
 */
package xyz.welvolia.playerwarps.utils;

import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachmentInfo;

import xyz.welvolia.playerwarps.PlayerWarps;

public class Utils {

    public static void log(String message) {
        PlayerWarps.getInstance().getLogger().info(message);
    }

    public static void sendMessage(CommandSender sender, String message) {
        sender.sendMessage(PlayerWarps.getAddonManager().getPlaceholderAPIManager().setPlaceholders(sender, message));
    }

    public static List<String> getCategories() {
        return Config.getConfig().getStringList("categories");
    }

    public static String getSortType() {
        return Config.getConfig().getString("sort-type");
    }

    public static String format(int number) {
        // Always groups digits with commas, whatever the server locale: 1234567 gives 1,234,567.
        return String.format(Locale.US, "%,d", number);
    }

    /** True when the player holds the node or a node under it, such as node.5. */
    public static boolean hasPermission(Player player, String node) {
        return player.hasPermission(node) || nodesUnder(player, node).findAny().isPresent();
    }

    /** The largest N among the player's node.N, else def. */
    public static int getInt(Player player, String node, int def) {
        // Takes the text after the node and its dot and keeps only all-digit suffixes. With
        // pw.limit.5 and pw.limit.10 granted, getInt(player, "pw.limit", 0) gives 10. A node such
        // as pw.limit.vip is ignored, and no match gives def.
        return nodesUnder(player, node).map(permission -> permission.substring(node.length() + 1))
                .filter(number -> number.matches("\\d+")).mapToInt(Integer::parseInt).max().orElse(def);
    }

    private static Stream<String> nodesUnder(Player player, String node) {
        // Only permissions whose value is true count, so a node set to false is never a match.
        return player.getEffectivePermissions().stream().filter(PermissionAttachmentInfo::getValue)
                .map(PermissionAttachmentInfo::getPermission).filter(permission -> permission.startsWith(node + "."));
    }

    /** Solid ground below, room for the feet and the head, and no lava in any of the three. */
    public static boolean isSafe(Location location) {
        Block feet = location.getBlock();
        Block below = feet.getRelative(0, -1, 0);
        Block head = feet.getRelative(0, 1, 0);
        // Example: stone at y 63 with air at 64 and 65 is safe; a solid block at 64, or air at 63,
        // is not.
        return below.getType().isSolid() && !feet.getType().isSolid() && !head.getType().isSolid()
                && Stream.of(below, feet, head).noneMatch(block -> block.getType() == Material.LAVA);
    }
}
