/*
 * Plug-in entry point. onEnable sets the instance first, because Config.load and the warp store
 * read it. It then loads the config files, opens the warp store that WarpData uses, builds the
 * integration manager, and registers one creation check for two integrations. onDisable closes the
 * store.
 */
package xyz.welvolia.playerwarps;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.welvolia.playerwarps.c.WarpCreateListener;
import xyz.welvolia.playerwarps.utils.Config;
import xyz.welvolia.playerwarps.utils.c.Storage;
import xyz.welvolia.playerwarps.utils.c.WarpData;
import xyz.welvolia.playerwarps.utils.plugins.AddonManager;
import xyz.welvolia.playerwarps.utils.plugins.SimpleSkyBlock;
import xyz.welvolia.playerwarps.utils.plugins.WorldGuard;

/**
 * The class the server starts: config, the warp store, then the integrations.
 */
public class PlayerWarps extends JavaPlugin {

    /**
     * Set in onEnable and null until then, so static callers must run after the plug-in is
     * enabled.
     */
    private static PlayerWarps instance;
    private static AddonManager addonManager;

    public static PlayerWarps getInstance() {
        return instance;
    }

    public static AddonManager getAddonManager() {
        return addonManager;
    }

    @Override
    public void onEnable() {
        instance = this;
        Config.load();
        WarpData.storage = new Storage();
        addonManager = new AddonManager();
        // WorldGuard and SimpleSkyBlock register no listener of their own, so they are checked here.
        WorldGuard worldGuard = addonManager.getWorldGuardManager();
        SimpleSkyBlock simpleSkyBlock = addonManager.getSimpleSkyBlockManager();
        // A warp is allowed unless an integration that is present and turned on in config refuses
        // it; each integration that is off counts as a pass.
        Bukkit.getPluginManager().registerEvents(new WarpCreateListener(player ->
                !(worldGuard.isEnabled() && worldGuard.isEnabledConfig() && !worldGuard.canSetWarp(player))
                && !(simpleSkyBlock.isEnabled() && simpleSkyBlock.isEnabledConfig()
                && !simpleSkyBlock.canSetWarp(player))), this);
    }

    @Override
    public void onDisable() {
        WarpData.storage.close();
    }
}
