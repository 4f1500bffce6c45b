// Stand-in for WorldGuard: one platform holding the region container.
package com.sk89q.worldguard;

import com.sk89q.worldguard.internal.platform.WorldGuardPlatform;
import com.sk89q.worldguard.protection.regions.RegionContainer;

public record WorldGuard(WorldGuardPlatform getPlatform) {
    private static final WorldGuard instance = new WorldGuard(new WorldGuardPlatform(new RegionContainer()));

    public static WorldGuard getInstance() {
        return instance;
    }
}
