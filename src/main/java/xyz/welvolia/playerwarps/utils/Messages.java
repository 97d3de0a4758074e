package xyz.welvolia.playerwarps.utils;

import org.bukkit.command.CommandSender;

/**
 * The names the newer integrations use for Utils.log and Utils.sendMessage.
 */
public class Messages {

    /**
     * These forward to Utils, so messages still get their placeholders filled.
     */
    public static void info(String message) {
        Utils.log(message);
    }

    public static void sendMessage(CommandSender sender, String message) {
        Utils.sendMessage(sender, message);
    }
}
