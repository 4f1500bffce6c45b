// Stand-in for the WGRegionEvents plugin: fires region enter events on a move.
package de.netzkronehd.WGRegionEvents;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import de.netzkronehd.WGRegionEvents.events.RegionEnterEvent;

public final class WGRegionEvents {
    // An enter event for each region of the world that holds the new block position and not the old one.
    public static void move(Player player, Location from, Location to) throws ReflectiveOperationException {
        var regions = WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(to.getWorld()));
        for (ProtectedRegion region : new ArrayList<>(regions.getRegions().values())) {
            if (region.contains(BukkitAdapter.asBlockVector(to)) && !region.contains(BukkitAdapter.asBlockVector(from))) {
                Bukkit.getServer().getPluginManager().callEvent(new RegionEnterEvent(region, player));
            }
        }
    }
}
