// Stand-in for the Minecraft server: enables the plug-in of plugin.yml, then runs console lines as
// Steve, an op in world "world".
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.bukkit.BukkitAdapter;

import de.netzkronehd.WGRegionEvents.WGRegionEvents;

public class Server {
    private final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World("world");
    private final Player steve = new Player("Steve", new Location(world, 0, 64, 0));

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.enable(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.console(line.trim().split("\\s+"));
        }
    }

    @SuppressWarnings("unchecked")
    public void enable(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, entry) -> {
            Command command = new Command((String) entry.get("usage"));
            commands.put(name, command);
            ((List<String>) entry.getOrDefault("aliases", List.of())).forEach(alias -> commands.put(alias, command));
        });
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
    }

    public void console(String... words) throws ReflectiveOperationException {
        switch (words[0]) {
            case "//pos1", "//pos2" -> WorldEdit.getInstance().getSessionManager().get(BukkitAdapter.adapt(steve))
                    .setCorner(words[0].charAt(5) - '1', BukkitAdapter.asBlockVector(steve.getLocation()));
            case "move" -> {
                Location from = steve.getLocation();
                Location to = new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                if (words.length > 5) {
                    to.setYaw(Float.parseFloat(words[4]));
                    to.setPitch(Float.parseFloat(words[5]));
                }
                steve.setLocation(to);
                // Only region enter events follow a move here; Bukkit would also fire a
                // PlayerMoveEvent.
                WGRegionEvents.move(steve, from, to);
            }
            case "op", "deop" -> steve.setOp(words[0].equals("op"));
            default -> {
                String label = words[0].startsWith("/") ? words[0].substring(1) : "";
                // A label not in plugin.yml is dropped silently; Bukkit answers it with an
                // unknown-command message.
                if (commands.containsKey(label)) {
                    // No command permission from plugin.yml is tested before the executor runs, as
                    // Bukkit would test it.
                    commands.get(label).execute(steve, label, Arrays.copyOfRange(words, 1, words.length));
                }
            }
        }
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }
}
