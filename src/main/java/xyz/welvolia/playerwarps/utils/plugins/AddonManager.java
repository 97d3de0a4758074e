/*
 * Holds one handler per supported third-party plugin and starts them all in its constructor. Each
 * handler is created lazily by its getter and then reused. Every caller going through the same
 * AddonManager therefore shares that instance and any state it keeps, such as the Lands
 * integration. Each handler's load decides for itself whether it has anything to do.
 */
package xyz.welvolia.playerwarps.utils.plugins;

import xyz.welvolia.playerwarps.utils.Utils;

public class AddonManager {

    private Vault vault;
    private PlotSquared plotSquared;
    private ASkyBlock aSkyBlock;
    private FabledSkyBlock fabledSkyBlock;
    private GriefPrevention griefPrevention;
    private Lands lands;
    private SimpleSkyBlock simpleSkyBlock;
    private PlaceholderAPI placeholderAPI;
    private WorldGuard worldGuard;
    private Factions factions;
    private FactionsUUID factionsUUID;

    /**
     * Loads run in this fixed order, and each getter creates its handler on first use.
     */
    public AddonManager() {
        Utils.log("Registering AddonManager...");
        // All loads share one try block. An exception in any load is printed and the loads after
        // it are skipped, though their getters still create handlers on later calls.
        try {
            getVaultManager().load();
            getPlotSquaredManager().load();
            getASkyBlockManager().load();
            getFabledSkyBlockManager().load();
            getGriefPreventionManager().load();
            getLandsManager().load();
            getSimpleSkyBlockManager().load();
            getPlaceholderAPIManager().load();
            getWorldGuardManager().load();
            getFactionsManager().load();
            getFactionsUUIDManager().load();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Creates the handler on the first call and returns the same object afterwards; every getter
     * below follows this pattern.
     */
    public Vault getVaultManager() {
        if (vault == null) vault = new Vault();
        return vault;
    }

    public PlotSquared getPlotSquaredManager() {
        if (plotSquared == null) plotSquared = new PlotSquared();
        return plotSquared;
    }

    public ASkyBlock getASkyBlockManager() {
        if (aSkyBlock == null) aSkyBlock = new ASkyBlock();
        return aSkyBlock;
    }

    public FabledSkyBlock getFabledSkyBlockManager() {
        if (fabledSkyBlock == null) fabledSkyBlock = new FabledSkyBlock();
        return fabledSkyBlock;
    }

    public GriefPrevention getGriefPreventionManager() {
        if (griefPrevention == null) griefPrevention = new GriefPrevention();
        return griefPrevention;
    }

    public Lands getLandsManager() {
        if (lands == null) lands = new Lands();
        return lands;
    }

    public SimpleSkyBlock getSimpleSkyBlockManager() {
        if (simpleSkyBlock == null) simpleSkyBlock = new SimpleSkyBlock();
        return simpleSkyBlock;
    }

    public PlaceholderAPI getPlaceholderAPIManager() {
        if (placeholderAPI == null) placeholderAPI = new PlaceholderAPI();
        return placeholderAPI;
    }

    public WorldGuard getWorldGuardManager() {
        if (worldGuard == null) worldGuard = new WorldGuard();
        return worldGuard;
    }

    public Factions getFactionsManager() {
        if (factions == null) factions = new Factions();
        return factions;
    }

    public FactionsUUID getFactionsUUIDManager() {
        if (factionsUUID == null) factionsUUID = new FactionsUUID();
        return factionsUUID;
    }
}
