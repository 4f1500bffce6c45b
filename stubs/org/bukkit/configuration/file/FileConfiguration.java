// Stand-in for Bukkit's FileConfiguration: config.yml's values over the plug-in's bundled defaults.
package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

public class FileConfiguration extends ConfigurationSection {
    private final Map<String, Object> defaults;

    public FileConfiguration(Map<String, Object> map, Map<String, Object> defaults) {
        super(map);
        this.defaults = defaults;
    }

    public Map<String, Object> getValues() {
        return map;
    }

    /** Bukkit keeps these options apart; here the configuration is its own options. */
    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration copyDefaults(boolean value) {
        if (value) {
            defaults.forEach(map::putIfAbsent);
        }
        return this;
    }
}
