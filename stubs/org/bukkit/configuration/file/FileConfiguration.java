// Stand-in for Bukkit's FileConfiguration: config.yml over the bundled defaults.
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

    public FileConfiguration options() {
        return this;
    }

    /**
     * Copies missing top-level default keys at once; Bukkit only sets an option flag.
     */
    public FileConfiguration copyDefaults(boolean value) {
        if (value) {
            defaults.forEach(map::putIfAbsent);
        }
        return this;
    }
}
