/*
 * Holds every warp in one in-memory YAML tree, data, which WarpData reads and edits. save then
 * writes each change either to warps.yml or to a single database row. The constructor fills data
 * from the file or, with storage.type sql, from the table. If connecting or reading fails, it
 * keeps the file's contents. isDatabase decides on each save which path is taken, and close must
 * run at shutdown.
 */
package xyz.welvolia.playerwarps.utils.c;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.UUID;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import xyz.welvolia.playerwarps.PlayerWarps;
import xyz.welvolia.playerwarps.utils.Config;
import xyz.welvolia.playerwarps.utils.Utils;

/**
 * Keeps the warps in warps.yml, or with storage.type sql in a table of one row per warp, its data as
 * YAML text. When the database cannot be used the warps stay in the file.
 */
public class Storage {

    public final YamlConfiguration data;
    private final File file = new File(PlayerWarps.getInstance().getDataFolder(), "warps.yml");
    private Connection connection;

    public Storage() {
        // Read even in SQL mode so it is the fallback when the database fails; a missing file
        // gives an empty tree.
        YamlConfiguration warps = YamlConfiguration.loadConfiguration(file);
        if (isSql()) {
            FileConfiguration config = Config.getConfig();
            try {
                connection = DriverManager.getConnection(config.getString("storage.url"),
                        config.getString("storage.username"), config.getString("storage.password"));
                YamlConfiguration rows = new YamlConfiguration();
                try (Statement statement = connection.createStatement()) {
                    // Rows are keyed by owner UUID and warp name, so a warp has at most one row;
                    // the data column holds that warp's own keys as YAML text.
                    statement.execute("CREATE TABLE IF NOT EXISTS warps (owner VARCHAR(36) NOT NULL, "
                            + "name VARCHAR(64) NOT NULL, data TEXT NOT NULL, PRIMARY KEY (owner, name))");
                    ResultSet result = statement.executeQuery("SELECT owner, name, data FROM warps");
                    while (result.next()) {
                        YamlConfiguration warp = new YamlConfiguration();
                        warp.loadFromString(result.getString(3));
                        // Each row's top-level keys are copied under owner.name., rebuilding the
                        // same owner, warp, key layout that warps.yml uses.
                        String path = result.getString(1) + "." + result.getString(2) + ".";
                        warp.getValues(false).forEach((key, value) -> rows.set(path + key, value));
                    }
                }
                // Swapped in only after every row has parsed, so one bad row leaves the file
                // contents in place.
                warps = rows;
            } catch (SQLException | InvalidConfigurationException e) {
                Utils.log("Could not use the database, the warps stay in warps.yml: " + e.getMessage());
                close();
                // Cleared so isDatabase reports false and every later save goes to warps.yml.
                connection = null;
            }
        }
        data = warps;
    }

    public boolean isSql() {
        return "sql".equalsIgnoreCase(Config.getConfig().getString("storage.type"));
    }

    public boolean isDatabase() {
        try {
            return connection != null && !connection.isClosed();
        } catch (SQLException e) {
            return false;
        }
    }

    /** Writes one warp: its row, or the whole file. */
    public void save(UUID owner, String warp) {
        try {
            // File mode rewrites the whole tree on each call, whichever warp changed.
            if (!isDatabase()) {
                data.save(file);
                return;
            }
            // A missing section means the warp was removed, so its row is deleted instead of
            // written.
            ConfigurationSection section = data.getConfigurationSection(owner + "." + warp);
            try (PreparedStatement statement = connection.prepareStatement(section == null
                    ? "DELETE FROM warps WHERE owner = ? AND name = ?"
                    : "REPLACE INTO warps (owner, name, data) VALUES (?, ?, ?)")) {
                statement.setString(1, owner.toString());
                statement.setString(2, warp);
                if (section != null) {
                    YamlConfiguration yaml = new YamlConfiguration();
                    // Only the warp's own keys go into the row, matching what the constructor
                    // reads back.
                    section.getValues(false).forEach(yaml::set);
                    statement.setString(3, yaml.saveToString());
                }
                statement.executeUpdate();
            }
        } catch (IOException | SQLException e) {
            // Failures are only logged; the change still stays in the in-memory tree.
            Utils.log("Could not save the warp " + warp + ": " + e.getMessage());
        }
    }

    public void close() {
        try {
            if (connection != null) connection.close();
        } catch (SQLException e) {
            Utils.log("Could not close the database: " + e.getMessage());
        }
    }
}
