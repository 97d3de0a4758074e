/*
 * Exposes warp operations to other plugins as thin wrappers over the static WarpData store, Utils
 * helpers and GuiUpdater. Creating a warp, removing one and teleporting to one each fire a
 * cancellable Bukkit event first. If a listener cancels it, the method returns without changing
 * anything. Setting or removing a description and setting a category call GuiUpdater.update after
 * the write; icon and rating changes do not. Most lookups take the owner's UUID plus the warp
 * name, but teleportToWarp and getWarpOwner resolve the owner from the name alone.
 */
package xyz.welvolia.playerwarps.api;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import xyz.welvolia.playerwarps.PlayerWarps;
import xyz.welvolia.playerwarps.api.events.PlayerWarpCreateEvent;
import xyz.welvolia.playerwarps.api.events.PlayerWarpRemoveEvent;
import xyz.welvolia.playerwarps.api.events.PlayerWarpTeleportEvent;
import xyz.welvolia.playerwarps.d.GuiUpdater;
import xyz.welvolia.playerwarps.utils.c.WarpData;
import xyz.welvolia.playerwarps.utils.Utils;
import xyz.welvolia.playerwarps.utils.plugins.AddonManager;

public class PlayerWarpsAPI {

    /**
     * True only when storage reports both isSql and isDatabase; if either is false the result is
     * false.
     */
    public boolean usingSQL() {
        return WarpData.storage.isSql() && WarpData.storage.isDatabase();
    }

    /**
     * Lists warps for the first entry of Utils.getCategories(), so at least one category must
     * exist or get(0) throws.
     */
    public List<String> getWarps() {
        return WarpData.listWarps(false, false, null, Utils.getCategories().get(0));
    }

    public List<String> getCategories() {
        return Utils.getCategories();
    }

    public AddonManager getAddonManager() {
        return PlayerWarps.getAddonManager();
    }

    public PlayerWarps getPlugin() {
        return PlayerWarps.getInstance();
    }

    /**
     * The event is dispatched synchronously through the plugin manager, so listeners see the
     * owner, name and location and can cancel before WarpData.setWarp stores anything.
     */
    public void setWarp(UUID player, String warp, Location location) {
        PlayerWarpCreateEvent event = new PlayerWarpCreateEvent(
                player, warp, location);
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) return;

        WarpData.setWarp(warp, player, location);
    }

    /**
     * WarpData.removeWarp takes the player before the warp name, the reverse of WarpData.setWarp.
     */
    public void removeWarp(UUID player, String warp) {
        PlayerWarpRemoveEvent event = new PlayerWarpRemoveEvent(
                player, warp);
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) return;

        WarpData.removeWarp(player, warp);
    }

    public void teleportToWarp(Player player, String warp) {
        // Like setWarp: listeners may cancel the teleport before the player moves or the visit counts.
        UUID owner = WarpData.getOwner(warp);
        // The location is read under the owner resolved from the name, and that same owner and
        // location are handed to the event for listeners to inspect.
        Location location = WarpData.getLocation(warp, owner);
        PlayerWarpTeleportEvent event = new PlayerWarpTeleportEvent(
                owner, player.getUniqueId(), location, warp);
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) return;

        // The teleport comes before addVisit, so a cancelled event records no visit. The visit is
        // stored under the visitor's name rather than their UUID.
        player.teleport(location);
        WarpData.addVisit(warp, owner, player.getName());
    }

    public boolean isWarpOwner(UUID player, String warp) {
        return WarpData.isOwner(warp, player);
    }

    public boolean warpExist(String warp) {
        return WarpData.exists(warp);
    }

    public UUID getWarpOwner(String warp) {
        return WarpData.getOwner(warp);
    }

    public String getWarpDescription(UUID player, String warp) {
        return WarpData.getDescription(warp, player);
    }

    public boolean hasWarpDescription(UUID player, String warp) {
        return WarpData.hasDescription(warp, player);
    }

    /**
     * Calls GuiUpdater.update after the write, with the same fixed flags that
     * removeWarpDescription and setWarpCategory pass.
     */
    public void setWarpDescription(UUID player, String warp, String description) {
        WarpData.setDescription(warp, description, player);
        GuiUpdater.update(warp, player, false, false, null);
    }

    public void removeWarpDescription(UUID player, String warp) {
        WarpData.removeDescription(warp, player);
        GuiUpdater.update(warp, player, false, false, null);
    }

    public int getWarpsUsed(UUID player) {
        return WarpData.countWarps(player);
    }

    public Location getWarpLocation(UUID player, String warp) {
        return WarpData.getLocation(warp, player);
    }

    public int getWarpVisitAmount(UUID player, String warp) {
        return WarpData.getVisitAmount(warp, player);
    }

    public List<String> getWarpVisitors(UUID player, String warp) {
        return WarpData.getVisitors(warp, player);
    }

    /**
     * Safety is judged on the warp's stored location, not on where any player currently stands.
     */
    public boolean isWarpSafe(UUID player, String warp) {
        return Utils.isSafe(WarpData.getLocation(warp, player));
    }

    /**
     * WarpData.getSetDate takes the player before the warp, the reverse of most calls in this
     * class.
     */
    public Date getWarpSetDate(UUID player, String warp) {
        return WarpData.getSetDate(player, warp);
    }

    /**
     * Unlike the description and category setters, icon changes are written without calling
     * GuiUpdater.
     */
    public void setWarpIcon(UUID player, String warp, ItemStack itemStack) {
        WarpData.setIcon(warp, player, itemStack);
    }

    public void removeWarpIcon(UUID player, String warp) {
        WarpData.removeIcon(warp, player);
    }

    public ItemStack getWarpIcon(UUID player, String warp) {
        return WarpData.getIcon(warp, player);
    }

    public String getWarpCategory(UUID player, String warp) {
        return WarpData.getCategory(warp, player);
    }

    /**
     * WarpData.setCategory takes the category first, then the warp and the player.
     */
    public void setWarpCategory(UUID player, String warp, String category) {
        WarpData.setCategory(category, warp, player);
        GuiUpdater.update(warp, player, false, false, null);
    }

    /**
     * starGui is passed unchanged to WarpData.getRateTotal, which decides how it affects the
     * total.
     */
    public double getWarpRateTotal(UUID player, String warp, boolean starGui) {
        return WarpData.getRateTotal(warp, player, starGui);
    }

    public int getWarpRatedSize(UUID player, String warp) {
        return WarpData.getRatedSize(warp, player);
    }

    /**
     * The rating value is handed unchanged to WarpData.setRate as its first argument, and no GUI
     * update follows.
     */
    public void setWarpRate(UUID player, String warp, int value) {
        WarpData.setRate(value, warp, player);
    }
}
