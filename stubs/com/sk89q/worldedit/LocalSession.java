// Stand-in for WorldEdit's LocalSession: the two corners of a selection.
package com.sk89q.worldedit;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.Region;
import com.sk89q.worldedit.world.World;

public class LocalSession {
    private final BlockVector3[] corners = new BlockVector3[2];

    public void setCorner(int index, BlockVector3 corner) {
        corners[index] = corner;
    }

    /**
     * Ignores world; WorldEdit throws if the selection lies in another world.
     */
    public Region getSelection(World world) throws IncompleteRegionException {
        if (corners[0] == null || corners[1] == null) {
            throw new IncompleteRegionException();
        }
        return new Region(corners[0].getMinimum(corners[1]), corners[0].getMaximum(corners[1]));
    }
}
