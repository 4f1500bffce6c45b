// Stand-in for Bukkit's Sound: a few sound names.
package org.bukkit;

public enum Sound {
    BLOCK_PORTAL_TRAVEL, BLOCK_PORTAL_TRIGGER, ENTITY_ENDERMAN_TELEPORT, ENTITY_PLAYER_LEVELUP
}
