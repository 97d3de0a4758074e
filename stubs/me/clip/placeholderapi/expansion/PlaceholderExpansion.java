// Stand-in for PlaceholderAPI's expansion: answers the placeholders of one identifier once registered.
package me.clip.placeholderapi.expansion;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import me.clip.placeholderapi.PlaceholderAPI;

public abstract class PlaceholderExpansion {

    public abstract String getIdentifier();

    public abstract String getAuthor();

    public abstract String getVersion();

    public String onPlaceholderRequest(Player player, String params) {
        return null;
    }

    public boolean canRegister() {
        return true;
    }

    public boolean register() {
        return JavaPlugin.getPlugin(PlaceholderAPI.class).expansions.putIfAbsent(getIdentifier(), this) == null;
    }
}
