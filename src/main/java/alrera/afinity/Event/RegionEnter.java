package alrera.afinity.Event;

import alrera.afinity.AffinityPortals;

import de.netzkronehd.WGRegionEvents.events.RegionEnterEvent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Teleports a player entering a region whose id is a key under "Portals" to that portal's stored
 * out location, then shows its optional title.
 */
public class RegionEnter implements Listener {
    @EventHandler
    public void RegionEnterEvent(RegionEnterEvent e) {
        /*
         * 1. Obtain region of the event.
         */
        String region = e.getRegion().getId();

        /*
         * 2. Check if region it's a portal.
         */
        if (!AffinityPortals.plugin.getConfig().contains("Portals." + region)) return;

        /*
         * 3. Check if portals have a out.
         */
        if (!AffinityPortals.plugin.getConfig().contains("Portals." + region + ".location")) return;

        /*
         * 4. Obtain location of out.
         * Load location from config.yml.
         */
        String worldString = AffinityPortals.plugin.getConfig().getString("Portals." + region + ".location.world");
        // x, y, z are read as whole numbers, as the out command stores block coordinates (a stored
        // 12.0 comes back as 12); pitch and yaw are read as decimals, as stored.
        float x = AffinityPortals.plugin.getConfig().getInt("Portals." +  region + ".location.x");
        float y = AffinityPortals.plugin.getConfig().getInt("Portals." + region + ".location.y");
        float z = AffinityPortals.plugin.getConfig().getInt("Portals." + region + ".location.z");
        float pitch = (float) AffinityPortals.plugin.getConfig().getDouble("Portals." + region + ".location.pitch");
        float yaw = (float) AffinityPortals.plugin.getConfig().getDouble("Portals." + region + ".location.yaw");

        /*
         * 5. Set location of out.
         */
        assert worldString != null;
        // Bukkit returns null when no loaded world has this name.
        World world =  Bukkit.getServer().getWorld(worldString);
        Location loc = new Location(world, x, y, z);
        loc.setPitch(pitch);
        loc.setYaw(yaw);
        e.getPlayer().teleport(loc);

        /*
         * 6. Play the sound of the portal, if it has one.
         */
        if (AffinityPortals.config.contains("Portals." + region + ".sound")) {
            e.getPlayer().playSound(loc, Sound.valueOf(AffinityPortals.config.getString("Portals." + region + ".sound")), 1, 1);
        }

        /*
         * 7. Check if portals have a title.
         */

        if (!AffinityPortals.config.contains("Portals." + region + ".title")) return;
            /*
             * Obtain title and subtitle from the config.yml
             */
        String title = AffinityPortals.plugin.getConfig().getString("Portals." + region + ".title")
                        .replace("_", " ");
        // Arguments cannot hold spaces, so underscores stand for them: "Welcome_home" is shown as
        // "Welcome home".
        String subtitle = AffinityPortals.plugin.getConfig().getString("Portals." + region +".subtitle")
                .replace("_", " ");

            /*
             * Send title to the player.
             */
        e.getPlayer().sendTitle(title, subtitle, 30, 60, 30);
    }
}
