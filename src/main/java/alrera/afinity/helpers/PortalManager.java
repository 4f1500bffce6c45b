/*
 * Performs the portal edits behind /affinity, keeping WorldGuard regions and config.yml entries in
 * step. A portal is a cuboid region with id afp-<name>, built from the player's WorldEdit
 * selection. Its settings live under Portals.afp-<name>, the same key the region-enter listener
 * builds from the region id it receives. Each editing method first checks whether that key exists
 * (create requires that it does not), then writes with set and calls saveConfig so the file
 * matches what is in memory. Regions are added to and removed from the world the player is
 * standing in.
 */
package alrera.afinity.helpers;

import com.sk89q.worldedit.IncompleteRegionException;
import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.bukkit.BukkitPlayer;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.world.World;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import com.sk89q.worldguard.protection.regions.RegionContainer;

import alrera.afinity.AffinityPortals;

import java.util.Set;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class PortalManager {

    // CREATE
    public static void create(Player player, String PortalName) {
        /*
         * 1. Check if portal exist.
         */
        if (AffinityPortals.config.contains("Portals.afp-" + PortalName)) {
            player.sendMessage(chat.color("&4[!] &cThis portal already exists."));
            return;
        }

        /*
         * 2. Obtain the worldedit session of the player.
         */
        BukkitPlayer actor = BukkitAdapter.adapt(player);
        // The player's WorldEdit session holds their current //wand selection, which becomes the
        // portal's bounds.
        LocalSession session = WorldEdit.getInstance().getSessionManager().get(actor);

        /*
         * 3. If selection is complete obtain the minimum
         * and maximum points.
         */
        try {
            // getSelection throws IncompleteRegionException when fewer than two points are set,
            // which skips both the region and the config write.
            BlockVector3 V3min = session.getSelection(actor.getWorld()).getMinimumPoint();
            BlockVector3 V3max = session.getSelection(actor.getWorld()).getMaximumPoint();

            /*
             * 4. Create regions.
             */
            RegionContainer container = WorldGuard.getInstance().getPlatform().getRegionContainer();
            World world = BukkitAdapter.adapt(player.getWorld());
            RegionManager regions = container.get(world);
            // The afp- prefix is what ties this region to its config key, because the listener
            // looks up "Portals." + region id.
            ProtectedRegion region = new ProtectedCuboidRegion("afp-" + PortalName, V3min, V3max);

            regions.addRegion(region);
            player.sendMessage(chat.color("&eAffinity > &7Portal &a"+ PortalName +" &7successfully created!"));

            /*
             * 5. Set name config.yml file.
             */
            AffinityPortals.config.set("Portals.afp-" + PortalName + ".RegionName", "afp-" + PortalName);
            // The RegionName entry is what makes the key exist, so later existence checks for this
            // portal pass from here on.
            AffinityPortals.plugin.saveConfig();
        } catch (IncompleteRegionException e) {
            player.sendMessage(chat.color("&4[!] &cNo region selected."));
        }
    }

    // REMOVE
    public static void remove(Player player, String PortalName) {
        /*
         * 1. Check if portal exist.
         */
        if (!AffinityPortals.config.contains("Portals.afp-" + PortalName)) {
            player.sendMessage(chat.color("&4[!] &cThis portal does not exist."));
            return;
        }

        /*
         * 2. Remove region.
         */
        RegionContainer container = WorldGuard.getInstance().getPlatform().getRegionContainer();
        World world = BukkitAdapter.adapt(player.getWorld());
        RegionManager regions = container.get(world);
        // The stored region id is used rather than rebuilding it, so it must have been written by
        // create.
        String regionName = AffinityPortals.config.getString("Portals.afp-" + PortalName + ".RegionName");
        regions.removeRegion(regionName);

        /*
         * 3. Remove portal in config.yml file.
         */
        AffinityPortals.config.set("Portals.afp-" + PortalName, null);
        AffinityPortals.plugin.saveConfig();
        player.sendMessage(chat.color("&eAffinity > &7Portal &c"+ PortalName +" &7successfully deleted!"));
    }

    // OUT
    public static void setout(Player player, String PortalName) {
        /*
         * 1. Check if portal exist.
         */
        if (!AffinityPortals.config.contains("Portals.afp-" + PortalName)) {
            player.sendMessage(chat.color("&4[!] &cThis portal does not exist."));
            return;
        }
        /*
         * 2. Obtain player location.
         */
        String world = player.getLocation().getWorld().getName();
        // Block coordinates are the floor of the position, so x -3.4 becomes -4 and is stored as
        // -4.0. The listener reads these values back as integers, while pitch and yaw keep their
        // fractions.
        float x = player.getLocation().getBlockX();
        float y = player.getLocation().getBlockY();
        float z = player.getLocation().getBlockZ();
        float pitch = player.getLocation().getPitch();
        float yaw = player.getLocation().getYaw();

        /*
         * 3. Set location to config.yml file.
         */
        AffinityPortals.config.set("Portals.afp-" + PortalName + ".location.world", world);
        AffinityPortals.config.set("Portals.afp-" + PortalName + ".location.x", x);
        AffinityPortals.config.set("Portals.afp-" + PortalName + ".location.y", y);
        AffinityPortals.config.set("Portals.afp-" + PortalName + ".location.z", z);
        AffinityPortals.config.set("Portals.afp-" + PortalName + ".location.pitch", pitch);
        AffinityPortals.config.set("Portals.afp-" + PortalName + ".location.yaw", yaw);
        AffinityPortals.plugin.saveConfig();

        player.sendMessage(chat.color("&eAffinity > &7out of &a"+ PortalName +" &7successfully set!"));
    }

    // TITLE
    public static void settitle(Player player, String PortalName, String title, String subtitle) {
        /*
         * 1. Check if portal exist.
         */
        if (!AffinityPortals.config.contains("Portals.afp-" + PortalName)) {
            player.sendMessage(chat.color("&4[!] &cThis portal does not exist."));
            return;
        }

        /*
         * 2. Set the title & Subtitle in the config.yml file.
         */

        AffinityPortals.config.set("Portals.afp-" + PortalName + ".title", chat.color(title));
        AffinityPortals.config.set("Portals.afp-" + PortalName + ".subtitle", chat.color(subtitle));
        AffinityPortals.plugin.saveConfig();

        player.sendMessage(chat.color("&eAffinity > &7title of &a"+ PortalName +" &7successfully set!"));
    }
    public static void list(Player player) {
        // Without deep keys this yields only the portal entries, such as afp-spawn, and not their
        // children.
        Set<String> list = AffinityPortals.config.getConfigurationSection("Portals.").getKeys(false);
        if (list.size() == 0){
            player.sendMessage(chat.color("&4[!] &cYou have not created any portals"));
        }
        // The set's text "[afp-a, afp-b]" has its brackets and spaces stripped to give
        // "afp-a,afp-b", which splits into two names in iteration order.
        String[] msg = list.toString().replace("[","").replace("]","").replace(" ","").split(",");
        player.sendMessage(chat.color("&7AFP- Is a prefix, no need place before portal name"));
        for (int i=0; i < list.size(); i++){
            int c = i + 1;
            // The position printed is one-based, so the first portal is shown as "1." even though
            // it is msg[0].
            player.sendMessage(chat.color("&e" + c + ". &7" + msg[i]));
        }
    }
    public static void addsound(Player player, String PortalName, Sound sound) {
        /*
         * 1. Check if portal exist.
         */
        if (!AffinityPortals.config.contains("Portals.afp-" + PortalName)) {
            player.sendMessage(chat.color("&4[!] &cThis portal does not exist."));
            return;
        }

        /*
         * 2. Set the sound in the config.yml file.
         */
        AffinityPortals.config.set("Portals.afp-" + PortalName + ".sound", sound.name());
        AffinityPortals.plugin.saveConfig();

        player.sendMessage(chat.color("&eAffinity > &7sound of &a"+ PortalName +" &7successfully set!"));
    }
}
