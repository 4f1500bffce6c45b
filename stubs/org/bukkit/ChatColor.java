// Stand-in for Bukkit's ChatColor: & codes to section-sign codes.
package org.bukkit;

public final class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(altColorChar + "([0-9a-fA-Fk-oK-OrR])", "\u00a7$1");
    }
}
