// Stand-in for WorldEdit's BlockVector3: a block position.
package com.sk89q.worldedit.math;

public record BlockVector3(int getBlockX, int getBlockY, int getBlockZ) {
    public static BlockVector3 at(int x, int y, int z) {
        return new BlockVector3(x, y, z);
    }

    public BlockVector3 getMinimum(BlockVector3 v) {
        return at(Math.min(getBlockX, v.getBlockX), Math.min(getBlockY, v.getBlockY), Math.min(getBlockZ, v.getBlockZ));
    }

    public BlockVector3 getMaximum(BlockVector3 v) {
        return at(Math.max(getBlockX, v.getBlockX), Math.max(getBlockY, v.getBlockY), Math.max(getBlockZ, v.getBlockZ));
    }
}
