// Stand-in for WorldEdit's BukkitPlayer: the WorldEdit side of a Bukkit player.
package com.sk89q.worldedit.bukkit;

import org.bukkit.entity.Player;

import com.sk89q.worldedit.world.World;

public record BukkitPlayer(Player player) {
    public World getWorld() {
        return BukkitAdapter.adapt(player.getWorld());
    }
}
