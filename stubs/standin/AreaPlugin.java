// Stand-in helper: an outside plug-in that holds land; loaded as Lands or PlotSquared, and the base of the others.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;

public class AreaPlugin<T extends Area> extends JavaPlugin {
    public final List<T> areas = new ArrayList<>();

    public T at(Location location) {
        return areas.stream().filter(area -> area.contains(location)).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Area> AreaPlugin<T> named(String name) {
        return (AreaPlugin<T>) Bukkit.getPluginManager().getPlugin(name);
    }
}
