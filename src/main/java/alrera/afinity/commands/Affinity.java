/*
 * Routes /affinity subcommands to the matching PortalManager method once the sender has the admin
 * permission and is a player. The first argument picks the action and the remaining arguments
 * become the portal name and its values. A missing or wrong argument count gets a usage line in
 * chat, and no arguments at all gets the help menu.
 */
package alrera.afinity.commands;

import alrera.afinity.helpers.PortalManager;
import alrera.afinity.helpers.chat;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /affinity; every subcommand needs the admin permission and a player sender, and each
 * checks its exact argument count. Portal names are lower-cased, as region ids are.
 */
public class Affinity implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        /*
         * 1. Check if sender has a permission.
         */
        if (!sender.hasPermission("affinity.portals.admin")) {
            sender.sendMessage(chat.color("&4[!] &cNo tienes permisos para hacer esto."));
            // Returning false also makes Bukkit send the command's usage text from plugin.yml
            // after this message.
            return false;
        }

        /*
         * 2. Check if sender it is a player.
         */
        if (!(sender instanceof Player)) return false;

        /*
         * 3. Get the player.
         */
        Player player = (Player) sender;

        /*
         * 4. If not have arguments the plugin show the help menu.
         */
        if (args.length == 0) {
            // The help lists the /afp form, so the command is presumably also reachable under that
            // label, but only "affinity" is bound in the plugin class.
            player.sendMessage(
                    chat.color(
                            "\n" +
                            "&eAffinity >\n" +
                            "&e/afp create <Portal Name> &7Create portal\n" +
                            "&e/afp remove <Portal Name> &7Delete portal\n" +
                            "&e/afp out <Portal Name> &7Set out of a portal\n" +
                            "&e/afp title <Portal Name> <Title> <Subtitle>&7Set portal title\n" +
                            "&e/afp sound <Portal Name> <Sound> &7Set portal sound\n" +
                            "&e/afp list &7View portals list"));
            player.sendMessage("");
        }

        else {
            // A first argument matching no case falls out of the switch and still returns true, so
            // nothing is shown for it.
            switch (args[0]) {

                /*
                 * Create Subcommand
                 */

                case "create":
                    if (args.length != 2) {
                        player.sendMessage(chat.color("&4[!] &c/affinity create <Portal Name>"));
                        return false;
                    }
                    // The name is lower-cased before the lookup, so "Spawn" and "spawn" refer to
                    // the same afp-spawn entry and region.
                    PortalManager.create(player, args[1].toLowerCase());
                    break;

                /*
                 * Remove Subcommand
                 */
                case "remove":
                    if (args.length != 2) {
                        player.sendMessage(chat.color("&4[!] &c/affinity remove <Portal Name>"));
                        return false;
                    }
                    PortalManager.remove(player, args[1].toLowerCase());
                    break;

                /*
                 * Out Subcommand
                 */
                case "out":
                    if (args.length != 2) {
                        player.sendMessage(chat.color("&4[!] &c/affinity out <Portal Name>"));
                        return false;
                    }
                    PortalManager.setout(player, args[1].toLowerCase());
                    break;

                /*
                 * Title Subcommand
                 */
                case "title":
                    // The title and subtitle are each exactly one argument, so spaces can't be
                    // typed. Underscores stand in for them, and the region listener turns them
                    // back into spaces when it shows the title.
                    if (args.length != 4) {
                        player.sendMessage(chat.color("&4[!] &c/affinity title <Portal Name> <Title> <Subtitle>"));
                        return false;
                    }
                    PortalManager.settitle(player, args[1].toLowerCase(), args[2], args[3]);
                    break;

                /*
                 * Sound Subcommand
                 */
                case "sound":
                    if (args.length != 3) {
                        player.sendMessage(chat.color("&4[!] &c/affinity sound <Portal Name> <Sound>"));
                        return false;
                    }
                    // Upper-casing lets "entity_enderman_teleport" match the constant
                    // ENTITY_ENDERMAN_TELEPORT. An unknown name makes valueOf throw
                    // IllegalArgumentException, which is reported here instead of reaching Bukkit.
                    try {
                        PortalManager.addsound(player, args[1].toLowerCase(), Sound.valueOf(args[2].toUpperCase()));
                    } catch (IllegalArgumentException e) {
                        player.sendMessage(chat.color("&4[!] &cThis sound does not exist."));
                    }
                    break;

                /*
                 * List Subcommand
                 */

                case "list":
                    if (args.length != 1) {
                        player.sendMessage(chat.color("&4[!] &c/affinity list"));
                        return false;
                    }
                    PortalManager.list(player);
                    break;
            }
        }
        // Any subcommand that got past its own checks ends here, whether PortalManager succeeded
        // or sent its own error.
        return true;
    }
}
