/*
 * Checks the warp API on a test server with no outside plug-ins. It covers creation, removal,
 * getters and setters, teleports and visit counts, persistence across a restart in warps.yml or a
 * SQLite database, the safe-place test, and list sorting. Veto, registered after start, receives
 * the API's events, so a test can cancel the next one and read the last one fired.
 */
package xyz.welvolia.playerwarps;

import static org.junit.jupiter.api.Assertions.*;
import static xyz.welvolia.playerwarps.TestServer.*;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import xyz.welvolia.playerwarps.api.PlayerWarpsAPI;
import xyz.welvolia.playerwarps.api.events.PlayerWarpRemoveEvent;
import xyz.welvolia.playerwarps.utils.c.WarpData;

class WarpDataTest {
    @TempDir
    File dir;
    /**
     * A fresh random UUID for each test; this owner is never an online player.
     */
    final UUID owner = UUID.randomUUID();
    final Veto veto = new Veto();

    public static class Veto implements Listener {
        /**
         * When true, every event Veto receives is cancelled.
         */
        boolean cancel;
        Event last;

        @EventHandler
        public void on(Event event) {
            // Kept so a test can inspect the most recent event; the cast needs each event received
            // here to be Cancellable.
            last = event;
            ((Cancellable) event).setCancelled(cancel);
        }
    }

    PlayerWarpsAPI start(Object... config) throws Exception {
        PlayerWarpsAPI api = TestServer.start(dir, Map.of(), config);
        // Registered after start, so it runs alongside the creation check PlayerWarps registered
        // in onEnable.
        Bukkit.getPluginManager().registerEvents(veto, PlayerWarps.getInstance());
        return api;
    }

    @Test
    void setWarpStoresUnlessTheCreateEventIsCancelled() throws Exception {
        PlayerWarpsAPI api = start();
        api.setWarp(owner, "shop", at(1, 2));
        veto.cancel = true;
        // With the create event cancelled nothing is stored, and getWarps still lists only shop.
        api.setWarp(owner, "blocked", at(1, 2));
        assertTrue(api.warpExist("shop"));
        assertFalse(api.warpExist("blocked"));
        assertEquals(List.of("shop"), api.getWarps());
    }

    @Test
    void removeWarpDeletesUnlessCancelledAndNamesAnOfflineOwner() throws Exception {
        PlayerWarpsAPI api = start();
        api.setWarp(owner, "shop", at(1, 2));
        veto.cancel = true;
        // A cancelled remove leaves the warp in place; the second, allowed call deletes it.
        api.removeWarp(owner, "shop");
        assertTrue(api.warpExist("shop"));
        veto.cancel = false;
        api.removeWarp(owner, "shop");
        assertFalse(api.warpExist("shop"));
        // The remove event names the owner by UUID even though that owner was never online.
        assertEquals(owner, ((PlayerWarpRemoveEvent) veto.last).getOfflinePlayer().getUniqueId());
    }

    @Test
    void gettersAnswerWhatWasSet() throws Exception {
        PlayerWarpsAPI api = start();
        Location location = new Location(world, 1.5, 64, -2.5, 90, 10);
        api.setWarp(owner, "shop", location);
        assertEquals(owner, api.getWarpOwner("shop"));
        assertTrue(api.isWarpOwner(owner, "shop"));
        assertEquals(1, api.getWarpsUsed(owner));
        assertEquals(location, api.getWarpLocation(owner, "shop"));
        assertTrue(System.currentTimeMillis() - api.getWarpSetDate(owner, "shop").getTime() < 60_000);
        // New warps take the first entry of categories from the bundled config, which is expected
        // here to be default.
        assertEquals("default", api.getWarpCategory(owner, "shop"));
        api.setWarpCategory(owner, "shop", "shops");
        assertEquals("shops", api.getWarpCategory(owner, "shop"));
        api.setWarpDescription(owner, "shop", "Cheap stone");
        assertTrue(api.hasWarpDescription(owner, "shop"));
        assertEquals("Cheap stone", api.getWarpDescription(owner, "shop"));
        api.removeWarpDescription(owner, "shop");
        assertFalse(api.hasWarpDescription(owner, "shop"));
        api.setWarpIcon(owner, "shop", new ItemStack(Material.STONE));
        assertEquals(Material.STONE, api.getWarpIcon(owner, "shop").getType());
        api.removeWarpIcon(owner, "shop");
        assertNull(api.getWarpIcon(owner, "shop"));
        assertEquals(0, api.getWarpRateTotal(owner, "shop", false));
        api.setWarpRate(owner, "shop", 4);
        api.setWarpRate(owner, "shop", 5);
        assertEquals(2, api.getWarpRatedSize(owner, "shop"));
        // Rates 4 and 5 average 4.5, and the star form rounds that to 5.
        assertEquals(4.5, api.getWarpRateTotal(owner, "shop", false));
        assertEquals(5, api.getWarpRateTotal(owner, "shop", true));
    }

    @Test
    void teleportMovesThePlayerAndCountsTheVisitUnlessCancelled() throws Exception {
        PlayerWarpsAPI api = start();
        Player visitor = new Player("Alex", at(0, 0));
        api.setWarp(owner, "shop", at(10, 10));
        api.teleportToWarp(visitor, "shop");
        // Two visits by the same player count twice.
        api.teleportToWarp(visitor, "shop");
        assertEquals(at(10, 10), visitor.getLocation());
        veto.cancel = true;
        visitor.teleport(at(0, 0));
        // A cancelled teleport keeps the player where they were and adds no visit.
        api.teleportToWarp(visitor, "shop");
        assertEquals(at(0, 0), visitor.getLocation());
        assertEquals(2, api.getWarpVisitAmount(owner, "shop"));
        // The visitor is listed once after two visits.
        assertEquals(List.of("Alex"), api.getWarpVisitors(owner, "shop"));
    }

    @Test
    void warpsSurviveARestartInTheFileOrTheDatabase() throws Exception {
        String database = "jdbc:sqlite:" + dir + "/warps.db";
        // Three runs: YAML storage, SQL on a working SQLite file, and SQL on a path in a folder
        // that does not exist. In the last run the test expects connecting to fail and the warps
        // to fall back to warps.yml.
        for (Object[] storage : new Object[][] {{"yaml", database, false}, {"sql", database, true},
                {"sql", "jdbc:sqlite:" + dir + "/missing/warps.db", false}}) {
            // Each run uses its own subfolder named from the storage type and the expected SQL
            // flag, and the end of the loop restores the parent.
            dir = new File(dir, "" + storage[0] + storage[2]);
            Object[] config = {"storage.type", storage[0], "storage.url", storage[1]};
            PlayerWarpsAPI api = start(config);
            api.setWarp(owner, "shop", at(3, 4));
            api.setWarpDescription(owner, "shop", "Stone");
            api.setWarp(owner, "gone", at(3, 4));
            // Removing gone exercises the row delete or the file rewrite, which is checked after
            // the restart.
            api.removeWarp(owner, "gone");
            server.stop();
            // Starting again on the same folder reads the warps back from wherever they were
            // saved.
            api = start(config);
            assertEquals(storage[2], api.usingSQL());
            // warps.yml exists only when the file was the store.
            assertEquals(!(boolean) storage[2], new File(dir, "plugins/PlayerWarps/warps.yml").exists());
            assertEquals(at(3, 4), api.getWarpLocation(owner, "shop"));
            assertEquals("Stone", api.getWarpDescription(owner, "shop"));
            assertFalse(api.warpExist("gone"));
            server.stop();
            dir = dir.getParentFile();
        }
    }

    @Test
    void warpIsSafeOnGroundWithRoomAndNoLava() throws Exception {
        PlayerWarpsAPI api = start();
        // Stone below at x 0 and x 1, stone at feet height at x 1, lava below at x 2, and nothing
        // at x 3.
        world.getBlockAt(0, 63, 0).setType(Material.STONE);
        world.getBlockAt(1, 63, 0).setType(Material.STONE);
        world.getBlockAt(1, 64, 0).setType(Material.STONE);
        world.getBlockAt(2, 63, 0).setType(Material.LAVA);
        List<String> warps = List.of("ground", "wall", "lava", "air");
        for (int x = 0; x < warps.size(); x++) api.setWarp(owner, warps.get(x), at(x, 0));
        // Only ground, with solid footing and air at feet and head, is safe.
        assertEquals(List.of(true, false, false, false), warps.stream().map(warp -> api.isWarpSafe(owner, warp)).toList());
    }

    @Test
    void listWarpsFiltersByCategorySortsAndReverses() throws Exception {
        PlayerWarpsAPI api = start();
        Player visitor = new Player("Alex", at(0, 0));
        for (String warp : List.of("b", "a", "c", "d")) {
            api.setWarp(owner, warp, at(0, 0));
            // The pause gives each warp a distinct date, so DATE order is well defined.
            Thread.sleep(5);
        }
        // d leaves the default category, so the filtered lists hold only b, a and c.
        api.setWarpCategory(owner, "d", "shops");
        api.teleportToWarp(visitor, "a");
        api.teleportToWarp(visitor, "a");
        api.teleportToWarp(visitor, "c");
        api.setWarpRate(owner, "c", 5);
        api.setWarpRate(owner, "b", 3);
        // With no sort, creation order b, a, c is kept. Visits are a 2, c 1, b 0; rates are c 5, b
        // 3, a none; newest first is c, a, b.
        assertEquals(List.of("b", "a", "c"), WarpData.listWarps(false, false, null, "default"));
        assertEquals(List.of("b", "a", "c", "d"), WarpData.listWarps(false, true, null, "default"));
        assertEquals(List.of("c", "b", "a"), WarpData.listWarps(true, false, "NAME", "default"));
        assertEquals(List.of("a", "c", "b"), WarpData.listWarps(false, false, "VISITS", "default"));
        assertEquals(List.of("c", "b", "a"), WarpData.listWarps(false, false, "RATE", "default"));
        assertEquals(List.of("c", "a", "b"), WarpData.listWarps(false, false, "DATE", "default"));
    }
}
