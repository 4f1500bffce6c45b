// Stand-in for WorldGuard's ProtectedRegion: a lower-cased id and the block positions it holds.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.math.BlockVector3;

public abstract class ProtectedRegion {
    private final String id;

    protected ProtectedRegion(String id) {
        this.id = id.toLowerCase();
    }

    public String getId() {
        return id;
    }

    public abstract boolean contains(BlockVector3 position);
}
