package alrera.afinity.helpers;

import org.bukkit.ChatColor;

public class chat {
    /**
     * Turns & codes into colour codes, e.g. "&cHi" becomes "§cHi".
     */
    public static String color(String msg) {

        /*
         * Return the msg with color code.
         */
        return ChatColor.translateAlternateColorCodes('&', msg);
    }
}
