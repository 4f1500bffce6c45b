// Stand-in for WorldEdit's SessionManager: one session per player.
package com.sk89q.worldedit.session;

import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.bukkit.BukkitPlayer;

public class SessionManager {
    private final Map<BukkitPlayer, LocalSession> sessions = new HashMap<>();

    /**
     * Unlike WorldEdit's, sessions here never expire or get saved.
     */
    public LocalSession get(BukkitPlayer actor) {
        return sessions.computeIfAbsent(actor, key -> new LocalSession());
    }
}
