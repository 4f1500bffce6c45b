// Stand-in for WGRegionEvents' RegionEnterEvent: a player walked into a region.
package de.netzkronehd.WGRegionEvents.events;

import org.bukkit.entity.Player;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public record RegionEnterEvent(ProtectedRegion getRegion, Player getPlayer) {
}
