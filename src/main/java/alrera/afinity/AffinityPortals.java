/*
 * Plugin entry point: on enable it stores itself and its configuration in static fields that the
 * command and portal helpers read, registers the /affinity executor and the region-enter listener,
 * and writes config.yml with the defaults copied in.
 */
package alrera.afinity;

import alrera.afinity.Event.RegionEnter;
import alrera.afinity.commands.Affinity;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class AffinityPortals extends JavaPlugin {
    public static Plugin plugin;
    public static FileConfiguration config;
    public String ConfigRute;
    @Override
    public void onEnable() {
        // These statics are set before the command and listener are registered, because both reach
        // the plugin and its config only through them.
        plugin = this;
        config = this.getConfig();
        RegisterCommands();
        ConfigLoader();
        RegisterEvents();
    }
    public void RegisterCommands(){
        getCommand("affinity").setExecutor(new Affinity());
    }
    public void RegisterEvents(){
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new RegionEnter(), this);
    }
    public void ConfigLoader(){
        File config = new File(getDataFolder(), "config.yml");
        this.ConfigRute = config.getPath();
        if (!config.exists()){
        }
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
