/*
 * Connects to Vault's permission, economy and chat services through Bukkit's services manager.
 * load fills the three public fields, and the Enabled checks then report which services were
 * found. load also turns on a LuckPerms config option when LuckPerms is installed.
 */
package xyz.welvolia.playerwarps.utils.plugins;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;

import xyz.welvolia.playerwarps.utils.Messages;

public class Vault {
    /**
     * Each of these fields stays null until load runs, and after load only if no provider of that
     * service is registered.
     */
    public Permission perm;
    public Economy economy;
    public Chat chat;

    public boolean isEnabled() {
        return Bukkit.getPluginManager().getPlugin("Vault") != null;
    }

    public boolean permissionsEnabled() {
        return perm != null;
    }

    public boolean economyEnabled() {
        return economy != null;
    }

    public boolean chatEnabled() {
        return chat != null;
    }

    /**
     * Call this before reading the fields or the Enabled checks. Nothing here checks isEnabled, so
     * on a server without Vault every lookup simply finds no registration.
     */
    public void load() {
        Messages.info("Looking for a Permissions plugin...");
        RegisteredServiceProvider<Permission> permissionProvider = Bukkit.getServer().getServicesManager().getRegistration(Permission.class);
        if (permissionProvider != null) {
            perm = permissionProvider.getProvider();
        }
        // The success message is printed only when a provider was found; a miss logs nothing more.
        if (perm != null) Messages.info("Permissions plugin found!");

        Messages.info("Looking for an economy...");
        RegisteredServiceProvider<Economy> economyProvider = Bukkit.getServer().getServicesManager().getRegistration(Economy.class);
        if (economyProvider != null) {
            economy = economyProvider.getProvider();
        }
        if (economy != null) Messages.info("Economy plugin found!");

        Messages.info("Looking for a chat plugin... (for prefix's, suffix's, and displayname placeholders)");
        RegisteredServiceProvider<Chat> chatProvider = Bukkit.getServer().getServicesManager().getRegistration(Chat.class);
        if (chatProvider != null) {
            chat = chatProvider.getProvider();
        }
        if (chat != null) Messages.info("Chat plugin found!");

        // The LuckPerms step runs regardless of which Vault services were found.
        Plugin luckPerms = Bukkit.getPluginManager().getPlugin("LuckPerms");

        if(luckPerms != null) {
            // The option is written into LuckPerms' config, saved to disk, then reloaded so the
            // running plugin reads the new value.
            luckPerms.getConfig().set("vault-unsafe-lookups", true);
            luckPerms.saveConfig();
            luckPerms.reloadConfig();
        }
    }

}
