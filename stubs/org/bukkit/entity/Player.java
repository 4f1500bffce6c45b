// Stand-in for a Bukkit player: what reaches him is printed on the console.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private Location location;
    private boolean op = true;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    // The plug-in's permission defaults to op.
    @Override
    public boolean hasPermission(String permission) {
        // Ignores the name; Bukkit checks the given node, but here every permission equals op.
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Always true; Bukkit's teleport can be cancelled by an event and then return false.
     */
    public boolean teleport(Location location) {
        this.location = location;
        System.out.println("[" + name + " teleported] " + location);
        return true;
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        System.out.println("[" + name + " title] " + title + " | " + subtitle);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("[" + name + " sound] " + sound);
    }
}
