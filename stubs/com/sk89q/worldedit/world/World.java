// Stand-in for WorldEdit's World: wraps the Bukkit world it adapts.
package com.sk89q.worldedit.world;

public record World(org.bukkit.World world) {
}
