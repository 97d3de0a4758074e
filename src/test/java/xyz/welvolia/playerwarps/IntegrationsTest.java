/*
 * Starts a test server with chosen outside plug-ins and checks how PlayerWarps reacts to them. It
 * checks which integrations load, and that region-style integrations allow a warp only on land the
 * creator holds and send the matching refusal message. It also checks that the placeholders read
 * the warp store and that the Vault manager finds its three services. Each test calls
 * TestServer.start, after which Config and the PlayerWarps statics refer to that run.
 */
package xyz.welvolia.playerwarps;

import static org.junit.jupiter.api.Assertions.*;
import static xyz.welvolia.playerwarps.TestServer.*;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import com.github.intellectualsites.plotsquared.plot.object.Plot;
import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.songoda.skyblock.api.SkyBlockAPI;
import com.wasteofplastic.askyblock.ASkyBlock;
import com.wasteofplastic.askyblock.Island;
import holiday.garet.skyblock.SimpleSkyblock;
import me.angeschossen.lands.api.land.Land;
import me.clip.placeholderapi.PlaceholderAPI;
import me.ryanhamshire.GriefPrevention.Claim;
import me.ryanhamshire.GriefPrevention.GriefPrevention;
import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Area;
import standin.AreaPlugin;
import xyz.welvolia.playerwarps.api.PlayerWarpsAPI;
import xyz.welvolia.playerwarps.utils.Config;
import xyz.welvolia.playerwarps.utils.plugins.Vault;

class IntegrationsTest {
    @TempDir
    File dir;

    /** Gives the player the land from x to x + 15 in the outside plug-in. */
    interface Claimer {
        void claim(Plugin plugin, int x, Player player);
    }

    /**
     * name is the plug-in name and, lowercased, its config section. main is enabled under that
     * name. dontOwn and notIn are message keys under plugins.<name>.lang for another player's land
     * and for unclaimed land; null means no message is expected.
     */
    record Integration(String name, Class<?> main, String dontOwn, String notIn, Claimer claimer) {
    }

    static Claimer area(Supplier<Area> land) {
        // Builds an area from the supplier, bounds it from (x, 0) to (x + 15, 15) in the test
        // world with the player's UUID as owner, and adds it to the plug-in's area list.
        return (plugin, x, player) -> ((AreaPlugin) plugin).areas.add(land.get().bounds(world, x, 0, x + 15, 15,
                player.getUniqueId()));
    }

    /**
     * One entry per integration; each claimer gives land the way that plug-in's test class stores
     * it.
     */
    static final List<Integration> INTEGRATIONS = List.of(
            new Integration("ASkyBlock", ASkyBlock.class, "dont-own-island", "not-in-island",
                    area(Island::new)),
            new Integration("FabledSkyBlock", SkyBlockAPI.class, "dont-own-island",
                    "not-in-island", area(com.songoda.skyblock.api.island.Island::new)),
            new Integration("SimpleSkyblock", SimpleSkyblock.class, "dont-own-island",
                    "not-in-island", area(Area::new)),
            new Integration("Lands", AreaPlugin.class, "dont-own-land", "not-in-land", area(Land::new)),
            new Integration("PlotSquared", AreaPlugin.class, "dont-own-plot", "not-in-plot",
                    area(Plot::new)),
            new Integration("WorldGuard", WorldGuardPlugin.class, "in-region", "in-region",
                    area(Area::new)),
            new Integration("GriefPrevention", GriefPrevention.class, "dont-own-claim",
                    "not-in-claim", (plugin, x, player) -> ((GriefPrevention) plugin).areas.add(
                            new Claim(player.getName()).bounds(world, x, 0, x + 15, 15, null))),
            new Integration("Factions", BoardColl.class, "dont-own-claim", "not-in-claim",
                    (plugin, x, player) -> {
                        // Factions land goes through one faction: the board maps the place at(x,
                        // 0) to it, and the player's UUID is mapped to it too.
                        Faction faction = new Faction();
                        ((BoardColl) plugin).board.put(PS.valueOf(at(x, 0)), faction);
                        ((BoardColl) plugin).players.put(player.getUniqueId(), faction);
                    }),
            new Integration("FactionsUUID", JavaPlugin.class, null, null, (plugin, x, player) -> {
            }));

    @Test
    void enablesFromPluginYmlAndLoadsOnlyPresentEnabledIntegrations() throws Exception {
        // Lands and GriefPrevention are both present, but plugins.griefprevention.enabled is
        // false, so only the Lands check should send a message.
        PlayerWarpsAPI api = start(dir, Map.of("Lands", AreaPlugin.class.getName(),
                "GriefPrevention", GriefPrevention.class.getName()), "plugins.griefprevention.enabled", false);
        assertTrue(new File(dir, "plugins/PlayerWarps/config.yml").exists());
        assertTrue(new File(dir, "plugins/PlayerWarps/messages.yml").exists());
        Player player = new Player("Steve", at(5, 5));
        api.setWarp(player.getUniqueId(), "home", player.getLocation());
        // On unclaimed ground the warp is refused, and exactly one message, Lands' not-in-land
        // text, reaches the player.
        assertFalse(api.warpExist("home"));
        assertEquals(List.of(Config.getConfig().getString("plugins.lands.lang.not-in-land")), player.messages);
    }

    @Test
    void regionIntegrationsAllowWarpsOnlyOnTheOwnersLand() throws Exception {
        for (Integration integration : INTEGRATIONS) {
            // Each integration gets a fresh server in its own subfolder, so stores and config
            // never carry over.
            PlayerWarpsAPI api = start(new File(dir, integration.name),
                    Map.of(integration.name, integration.main.getName()));
            Plugin plugin = Bukkit.getPluginManager().getPlugin(integration.name);
            Player me = new Player("Me", at(0, 0));
            integration.claimer.claim(plugin, 0, me);
            // The tester holds x 0 to 15, and another player holds x 32 to 47.
            integration.claimer.claim(plugin, 32, new Player("Other", at(0, 0)));
            // Three places, each with the message key expected there: x 5 on the tester's own
            // land, x 40 on the other player's land, and x 100 on unclaimed land.
            for (Object[] place : new Object[][] {{5, null}, {40, integration.dontOwn}, {100, integration.notIn}}) {
                me.teleport(at((int) place[0], 5));
                me.messages.clear();
                api.setWarp(me.getUniqueId(), "warp" + place[0], me.getLocation());
                // Only the tester's own land allows the warp. FactionsUUID, whose notIn is null,
                // allows none, and its refusals come with no message since both keys are null.
                boolean allowed = place[1] == null && integration.notIn != null;
                assertEquals(allowed, api.warpExist("warp" + place[0]), integration.name + place[0]);
                List<String> messages = place[1] == null ? List.of()
                        : List.of(Config.getConfig().getString("plugins." + integration.name.toLowerCase() + ".lang." + place[1]));
                assertEquals(messages, me.messages, integration.name + place[0]);
            }
            // A player with no land at all is refused under every integration.
            Player newcomer = new Player("New", at(100, 5));
            api.setWarp(newcomer.getUniqueId(), "new", newcomer.getLocation());
            assertFalse(api.warpExist("new"), integration.name);
        }
    }

    @Test
    void placeholdersAnswerFromTheWarpStore() throws Exception {
        PlayerWarpsAPI api = start(dir, Map.of("PlaceholderAPI", PlaceholderAPI.class.getName()));
        Player me = new Player("Me", at(0, 0));
        // With no warps stored, %pw_warps% shows the lang.list-none message.
        assertEquals(Config.getMessages().getString("lang.list-none"), PlaceholderAPI.setPlaceholders(me, "%pw_warps%"));
        api.setWarp(me.getUniqueId(), "b", at(0, 0));
        api.setWarp(me.getUniqueId(), "a", at(0, 0));
        api.setWarp(new Player("Other", at(0, 0)).getUniqueId(), "c", at(0, 0));
        api.setWarpCategory(api.getWarpOwner("c"), "c", "shops");
        // Me owns b and a, and the server holds 3 warps. Me's names come back as "a, b", warp_1 is
        // a, and warp_0 is empty.
        assertEquals("2|3|a, b|a|", PlaceholderAPI.setPlaceholders(me,
                "%pw_player_warps%|%pw_server_warps%|%pw_warps%|%pw_warp_1%|%pw_warp_0%"));
        // The limit comes from pw.limit.N nodes: none gives 0, and with 5 and 10 both granted the
        // largest, 10, wins.
        assertEquals("0", PlaceholderAPI.setPlaceholders(me, "%pw_player_maxwarps%"));
        me.permissions.add("pw.limit.5");
        assertEquals("5", PlaceholderAPI.setPlaceholders(me, "%pw_player_maxwarps%"));
        me.permissions.add("pw.limit.10");
        assertEquals("10", PlaceholderAPI.setPlaceholders(me, "%pw_player_maxwarps%"));
    }

    /**
     * Registers anonymous permission, economy and chat providers so the Vault manager has one of
     * each to find.
     */
    public static class Providers extends JavaPlugin {
        @Override
        public void onEnable() {
            Bukkit.getServer().getServicesManager().register(Permission.class, new Permission() {});
            Bukkit.getServer().getServicesManager().register(Economy.class, new Economy() {});
            Bukkit.getServer().getServicesManager().register(Chat.class, new Chat() {});
        }
    }

    @Test
    void vaultFindsTheProvidersAndTurnsOnLuckPermsUnsafeLookups() throws Exception {
        // LuckPerms is a plain JavaPlugin here; only its presence matters.
        start(dir, Map.of("Providers", Providers.class.getName(), "LuckPerms", JavaPlugin.class.getName()));
        Vault vault = PlayerWarps.getAddonManager().getVaultManager();
        assertTrue(vault.permissionsEnabled() && vault.economyEnabled() && vault.chatEnabled());
        // The Vault manager is expected to write vault-unsafe-lookups as true into the LuckPerms
        // config file.
        assertTrue(YamlConfiguration.loadConfiguration(new File(dir, "plugins/LuckPerms/config.yml"))
                .getBoolean("vault-unsafe-lookups"));
    }
}
