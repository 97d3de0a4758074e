/*
 * The data layer for warps. Every read and change goes through storage.data, a tree of owner UUID,
 * then warp name, then the warp's keys: world, coordinates, date, category, description, icon,
 * rates, visits and visitors. Changes call storage.save for that one warp, so storage must be
 * assigned, as PlayerWarps.onEnable does, before any method here runs. Getters that take an owner
 * and a name expect the warp to exist. listWarps walks all owners to build name lists.
 */
package xyz.welvolia.playerwarps.utils.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;

import xyz.welvolia.playerwarps.utils.Utils;

/**
 * The warps, kept as YAML under <owner uuid>.<warp name>. Every change is saved through storage when
 * it is made.
 */
public class WarpData {

    public static Storage storage;

    /**
     * Null when this owner has no warp of that name.
     */
    private static ConfigurationSection warp(String warp, UUID player) {
        return storage.data.getConfigurationSection(player + "." + warp);
    }

    private static void set(String warp, UUID player, String key, Object value) {
        storage.data.set(player + "." + warp + "." + key, value);
        // Saves after each single key, so one call is one write.
        storage.save(player, warp);
    }

    public static boolean exists(String warp) {
        return getOwner(warp) != null;
    }

    public static UUID getOwner(String warp) {
        // Names are searched owner by owner, so when two owners share a warp name the first owner
        // in key order wins.
        for (String owner : storage.data.getKeys(false)) {
            if (storage.data.contains(owner + "." + warp)) return UUID.fromString(owner);
        }
        return null;
    }

    public static boolean isOwner(String warp, UUID player) {
        return warp(warp, player) != null;
    }

    public static int countWarps(UUID player) {
        ConfigurationSection warps = storage.data.getConfigurationSection(player.toString());
        // An owner with no section yet has 0 warps.
        return warps == null ? 0 : warps.getKeys(false).size();
    }

    public static void setWarp(String warp, UUID player, Location location) {
        String path = player + "." + warp + ".";
        storage.data.set(path + "world", location.getWorld().getName());
        storage.data.set(path + "x", location.getX());
        storage.data.set(path + "y", location.getY());
        storage.data.set(path + "z", location.getZ());
        storage.data.set(path + "yaw", location.getYaw());
        storage.data.set(path + "pitch", location.getPitch());
        // These writes stay in memory; the set call below saves them all at once, since
        // storage.save writes the whole warp or the whole file.
        storage.data.set(path + "date", System.currentTimeMillis());
        set(warp, player, "category", Utils.getCategories().get(0));
    }

    public static void removeWarp(UUID player, String warp) {
        // Setting the path to null drops the whole warp, which storage.save turns into a row
        // delete or a file rewrite.
        storage.data.set(player + "." + warp, null);
        storage.save(player, warp);
    }

    public static Location getLocation(String warp, UUID player) {
        ConfigurationSection section = warp(warp, player);
        // The world is looked up by name, so a world that is not loaded now gives a null world in
        // the returned Location.
        return new Location(Bukkit.getWorld(section.getString("world")), section.getDouble("x"),
                section.getDouble("y"), section.getDouble("z"), (float) section.getDouble("yaw"),
                (float) section.getDouble("pitch"));
    }

    public static Date getSetDate(UUID player, String warp) {
        return new Date(warp(warp, player).getLong("date"));
    }

    public static String getDescription(String warp, UUID player) {
        return warp(warp, player).getString("description");
    }

    public static boolean hasDescription(String warp, UUID player) {
        return warp(warp, player).contains("description");
    }

    public static void setDescription(String warp, String description, UUID player) {
        set(warp, player, "description", description);
    }

    public static void removeDescription(String warp, UUID player) {
        set(warp, player, "description", null);
    }

    public static void setIcon(String warp, UUID player, ItemStack itemStack) {
        set(warp, player, "icon", itemStack.getType().name());
    }

    public static ItemStack getIcon(String warp, UUID player) {
        String icon = warp(warp, player).getString("icon");
        // Stored as the material's name; Material.valueOf throws on a name with no matching
        // constant.
        return icon == null ? null : new ItemStack(Material.valueOf(icon));
    }

    public static void removeIcon(String warp, UUID player) {
        set(warp, player, "icon", null);
    }

    public static String getCategory(String warp, UUID player) {
        return warp(warp, player).getString("category");
    }

    public static void setCategory(String category, String warp, UUID player) {
        set(warp, player, "category", category);
    }

    public static void setRate(int value, String warp, UUID player) {
        // Every rating is kept; adding 4 then 5 stores [4, 5].
        List<Integer> rates = warp(warp, player).getIntegerList("rates");
        rates.add(value);
        set(warp, player, "rates", rates);
    }

    public static int getRatedSize(String warp, UUID player) {
        return warp(warp, player).getIntegerList("rates").size();
    }

    /** The average rate, 0 with none; rounded to whole stars for a star GUI. */
    public static double getRateTotal(String warp, UUID player, boolean starGui) {
        double average = average(warp(warp, player));
        // Example: rates 4 and 5 average 4.5, which a star GUI gets as 5 after Math.round; no
        // rates give 0.
        return starGui ? Math.round(average) : average;
    }

    private static double average(ConfigurationSection warp) {
        return warp.getIntegerList("rates").stream().mapToInt(Integer::intValue).average().orElse(0);
    }

    public static int getVisitAmount(String warp, UUID player) {
        return warp(warp, player).getInt("visits");
    }

    public static List<String> getVisitors(String warp, UUID player) {
        return warp(warp, player).getStringList("visitors");
    }

    /** Counts one visit, and names the visitor once. */
    public static void addVisit(String warp, UUID player, String visitor) {
        List<String> visitors = getVisitors(warp, player);
        // Each visitor is listed once, but the visit count below grows on every call.
        if (!visitors.contains(visitor)) visitors.add(visitor);
        // Written without saving; the set call below saves the visitors and the visits together.
        storage.data.set(player + "." + warp + ".visitors", visitors);
        set(warp, player, "visits", getVisitAmount(warp, player) + 1);
    }

    /**
     * The warps of the category, or of every category, sorted by NAME, VISITS (most first), RATE
     * (best first) or DATE (newest first); null keeps the stored order.
     */
    public static List<String> listWarps(boolean reverse, boolean allCategories, String sortType, String category) {
        List<ConfigurationSection> warps = new ArrayList<>();
        // Collects matching warp sections from every owner, in the tree's key order.
        for (String owner : storage.data.getKeys(false)) {
            for (String name : storage.data.getConfigurationSection(owner).getKeys(false)) {
                ConfigurationSection warp = warp(name, UUID.fromString(owner));
                // Unless allCategories is true, category must be non-null, and warps with no
                // category are left out.
                if (allCategories || category.equals(warp.getString("category"))) warps.add(warp);
            }
        }
        if (sortType != null) {
            // The comparators negate the value so the largest sorts first; List.sort is stable, so
            // ties keep the stored order. Any other sort type, NAME included, sorts by warp name.
            warps.sort(switch (sortType) {
                case "VISITS" -> Comparator.comparingInt(warp -> -warp.getInt("visits"));
                case "RATE" -> Comparator.comparingDouble(warp -> -average(warp));
                case "DATE" -> Comparator.comparingLong(warp -> -warp.getLong("date"));
                default -> Comparator.comparing(ConfigurationSection::getName);
            });
        }
        // Only names are returned, so a name that two owners share appears twice.
        List<String> names = new ArrayList<>(warps.stream().map(ConfigurationSection::getName).toList());
        // The list is reversed after sorting: NAME over a, b, c gives c, b, a.
        if (reverse) Collections.reverse(names);
        return names;
    }
}
