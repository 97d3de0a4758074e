// Stand-in for the Minecraft server: its players, worlds and plug-ins; main() runs PlayerWarps in it.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A concrete class here, though Bukkit's Server is an interface that server software implements.
 */
public class Server {
    public final Map<UUID, Player> players = new HashMap<>();
    public final Map<String, World> worlds = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final File folder;

    public Server(File folder) {
        this.folder = folder;
        Bukkit.setServer(this);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    /** Creates the plug-in's main class with its data folder plugins/name, then enables it. */
    public JavaPlugin enable(String name, String main) throws ReflectiveOperationException {
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.init(name, new File(folder, "plugins/" + name));
        pluginManager.plugins.put(name, plugin);
        plugin.onEnable();
        return plugin;
    }

    public JavaPlugin enable(Reader pluginYml) throws ReflectiveOperationException {
        YamlConfiguration description = YamlConfiguration.loadConfiguration(pluginYml);
        return enable(description.getString("name"), description.getString("main"));
    }

    public void stop() {
        pluginManager.plugins.values().forEach(plugin -> ((JavaPlugin) plugin).onDisable());
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server(new File("."));
        server.worlds.put("world", new World("world"));
        server.enable(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine() && !input.nextLine().trim().equals("stop")) {
            System.out.println("Type stop to stop.");
        }
        server.stop();
    }
}
