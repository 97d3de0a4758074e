/*
 * Builds a fresh server and world for each test and enables plug-ins in order: the outside ones
 * first, then PlayerWarps from the bundled plugin.yml. server and world are static and replaced on
 * each start, so earlier references go stale.
 */
package xyz.welvolia.playerwarps;

import java.io.File;
import java.io.InputStreamReader;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;

import xyz.welvolia.playerwarps.api.PlayerWarpsAPI;

/** Enables the outside plug-ins (name, main class), writes config.yml with path, value pairs, then PlayerWarps. */
public class TestServer {
    public static Server server;
    public static World world;

    public static PlayerWarpsAPI start(File folder, Map<String, String> plugins, Object... config) throws Exception {
        server = new Server(folder);
        world = new World("world");
        server.worlds.put("world", world);
        for (Map.Entry<String, String> plugin : plugins.entrySet()) server.enable(plugin.getKey(), plugin.getValue());
        YamlConfiguration yaml = YamlConfiguration.loadConfiguration(
                new InputStreamReader(TestServer.class.getResourceAsStream("/config.yml")));
        // config holds path, value pairs; an odd count fails at config[i + 1].
        for (int i = 0; i < config.length; i += 2) yaml.set((String) config[i], config[i + 1]);
        // Written before PlayerWarps is enabled, so saveDefaultConfig finds the file and keeps
        // these values.
        yaml.save(new File(folder, "plugins/PlayerWarps/config.yml"));
        server.enable(new InputStreamReader(TestServer.class.getResourceAsStream("/plugin.yml")));
        return new PlayerWarpsAPI();
    }

    public static Location at(double x, double z) {
        return new Location(world, x, 64, z, 0, 0);
    }
}
