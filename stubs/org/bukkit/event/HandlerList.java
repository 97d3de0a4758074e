// Stand-in for Bukkit's HandlerList: the stand-in's PluginManager finds the handlers itself.
package org.bukkit.event;

public class HandlerList {
}
