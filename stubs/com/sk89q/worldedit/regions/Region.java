// Stand-in for WorldEdit's Region: the box of a selection.
package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.math.BlockVector3;

public record Region(BlockVector3 getMinimumPoint, BlockVector3 getMaximumPoint) {
}
