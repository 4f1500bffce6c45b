// Stand-in for WorldEdit: one session manager.
package com.sk89q.worldedit;

import com.sk89q.worldedit.session.SessionManager;

public record WorldEdit(SessionManager getSessionManager) {
    private static final WorldEdit instance = new WorldEdit(new SessionManager());

    public static WorldEdit getInstance() {
        return instance;
    }
}
