// Stand-in for WorldGuard's ProtectedCuboidRegion: a box, bounds inclusive.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.math.BlockVector3;

public class ProtectedCuboidRegion extends ProtectedRegion {
    private final BlockVector3 min, max;

    /**
     * Ids are not checked; WorldGuard throws IllegalArgumentException for an invalid id.
     */
    public ProtectedCuboidRegion(String id, BlockVector3 pt1, BlockVector3 pt2) {
        super(id);
        this.min = pt1.getMinimum(pt2);
        this.max = pt1.getMaximum(pt2);
    }

    @Override
    public boolean contains(BlockVector3 position) {
        return position.getMinimum(min).equals(min) && position.getMaximum(max).equals(max);
    }
}
