/*
 * Runs the plug-in end to end: each test gets a fresh temporary plugins folder and a new Server,
 * which reads plugin.yml, builds the main class and enables it there. Console lines then move
 * Steve, set his selection or run commands, and whatever reaches him is caught from System.out and
 * compared as text. WorldEdit and WorldGuard are static singletons shared by all tests. Every
 * Server still makes a new World and Player, so the sessions and region managers keyed by them
 * start empty each time.
 */
package alrera.afinity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;

/** Boots the plug-in through the stand-in server, as its main does, and plays console lines as Steve. */
class AffinityPortalsTest {
    /**
     * Corner 1 is Steve's starting block (0, 64, 0) and corner 2 is (4, 66, 4), so the portal box
     * holds both blocks inclusive.
     */
    static final String[] HOME = {"//pos1", "move 4 66 4", "//pos2", "/afp create home"};
    /**
     * ENTER first steps outside the box to (9, 64, 9), so the move to (2, 65, 2) crosses into it
     * and fires an enter event wherever Steve stood before.
     */
    static final String[] OUT = {"move 20 70 -4", "/afp out home"}, ENTER = {"move 9 64 9", "move 2 65 2"};
    /**
     * USAGE is the plugin.yml usage line that Command prints after the executor returns false,
     * with the label afp in it.
     */
    static final String EMPTY = "Portals: {}\n", USAGE = "[Steve] /afp [create|remove|out|title|sound|list]\n";

    @TempDir
    Path plugins;
    final PrintStream console = System.out;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    Server server;

    @BeforeEach
    void start() throws Exception {
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new Server();
        server.enable(plugins.toFile());
    }

    @AfterEach
    void stop() {
        System.setOut(console);
    }

    /**
     * Lines are split on single spaces, so a title word cannot hold a space. out is cleared first,
     * so the result is only this call's output.
     */
    String run(String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            server.console(line.split(" "));
        }
        return out.toString("UTF-8");
    }

    String config() throws Exception {
        return Files.readString(plugins.resolve("AffinityPortals/config.yml"));
    }

    RegionManager regions() {
        return WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(Bukkit.getServer().getWorld("world")));
    }

    @Test
    void startWritesConfigAndShowsHelp() throws Exception {
        assertEquals(EMPTY, config());
        assertTrue(run("/affinity").contains("§e/afp create <Portal Name> §7Create portal"));
        assertTrue(run("/afp").contains("§e/afp list §7View portals list"));
    }

    @Test
    void createMakesRegionOfSelection() throws Exception {
        assertTrue(run(HOME).contains("§7Portal §ahome §7successfully created!"));
        assertTrue(config().contains("  afp-home:\n    RegionName: afp-home\n"));
        var region = regions().getRegions().get("afp-home");
        assertTrue(region.contains(BlockVector3.at(0, 64, 0)) && region.contains(BlockVector3.at(4, 66, 4)));
        assertTrue(!region.contains(BlockVector3.at(5, 66, 4)) && !region.contains(BlockVector3.at(0, 63, 0)));
    }

    @Test
    void createNeedsSelectionNewNameAndOneArgument() throws Exception {
        assertEquals("[Steve] §4[!] §cNo region selected.\n", run("/afp create home"));
        assertEquals(EMPTY, config());
        assertEquals("[Steve] §4[!] §c/affinity create <Portal Name>\n" + USAGE, run("/afp create home x"));
        run(HOME);
        assertEquals("[Steve] §4[!] §cThis portal already exists.\n", run("/afp create home"));
    }

    @Test
    void outStoresBlockPositionAndFacing() throws Exception {
        run(HOME);
        assertTrue(run("move 20.7 70 -3.2 90.5 10", "/afp out home").contains("§7out of §ahome §7successfully set!"));
        // The coordinates 20.7 and -3.2 are floored to blocks 20 and -4, while yaw 90.5 and pitch
        // 10 are kept as given.
        assertTrue(config().contains("world: world\n      x: 20.0\n      y: 70.0\n      z: -4.0\n      pitch: 10.0\n      yaw: 90.5\n"));
    }

    @Test
    void titleStoresColours() throws Exception {
        run(HOME);
        assertTrue(run("/afp title home Welcome_home &bEnjoy").contains("§7title of §ahome §7successfully set!"));
        // The underscore is stored as typed, and &b becomes §b in the subtitle.
        assertTrue(config().contains("title: Welcome_home\n    subtitle: §bEnjoy\n"));
    }

    @Test
    void listIsReadBackAfterRestart() throws Exception {
        assertTrue(run("/afp list").contains("[Steve] §4[!] §cYou have not created any portals"));
        run(HOME);
        run("/afp create base");
        // A second start on the same folder makes a new Server and plug-in, which must read both
        // portals back from config.yml in creation order.
        start();
        assertTrue(run("/afp list").endsWith("[Steve] §e1. §7afp-home\n[Steve] §e2. §7afp-base\n"));
    }

    @Test
    void enteringPortalTeleportsAndShowsTitle() throws Exception {
        run(HOME);
        run("move 20.7 70 -3.2 90.5 10", "/afp out home", "/afp title home Welcome_home &bEnjoy");
        // The stored Welcome_home is shown with a space, and the teleport target is the floored
        // out position.
        assertEquals("[Steve teleported] world 20.0 70.0 -4.0 90.5 10.0\n[Steve title] Welcome home | §bEnjoy\n", run(ENTER));
        // The portal is recreated under one case and its out is set under another, and it must
        // still work.
        run("/afp remove home", "/afp create Home", "/afp out HOME");
        assertTrue(run(ENTER).startsWith("[Steve teleported]"));
    }

    @Test
    void soundIsCheckedStoredAndPlayedOnEntering() throws Exception {
        run(HOME);
        run(OUT);
        assertEquals("[Steve] §4[!] §cThis sound does not exist.\n", run("/afp sound home no_such_sound"));
        assertTrue(run("/afp sound home block_portal_travel").contains("§7sound of §ahome §7successfully set!"));
        assertTrue(config().contains("    sound: BLOCK_PORTAL_TRAVEL\n"));
        // OUT moved without a facing, so yaw and pitch print as 0.0.
        assertTrue(run(ENTER).endsWith("[Steve teleported] world 20.0 70.0 -4.0 0.0 0.0\n[Steve sound] BLOCK_PORTAL_TRAVEL\n"));
    }

    @Test
    void enteringRegionWithoutPortalOrOutDoesNothing() throws Exception {
        run(HOME);
        regions().addRegion(new ProtectedCuboidRegion("spawn", BlockVector3.at(0, 64, 0), BlockVector3.at(9, 64, 9)));
        // Moving from below both boxes to (2, 64, 2) enters afp-home, which has no out, and spawn,
        // which is no portal, and neither may print anything.
        assertEquals("", run("move 0 60 0", "move 2 64 2"));
    }

    @Test
    void removeDeletesRegionAndPortal() throws Exception {
        run(HOME);
        run(OUT);
        assertTrue(run("/afp remove home").contains("§7Portal §chome §7successfully deleted!"));
        assertEquals(EMPTY, config());
        assertEquals("", run(ENTER));
    }

    @Test
    void unknownPortalIsRefused() throws Exception {
        assertEquals("[Steve] §4[!] §cThis portal does not exist.\n".repeat(4),
                run("/afp remove a", "/afp out a", "/afp title a b c", "/afp sound a block_portal_travel"));
    }

    @Test
    void withoutPermissionNothingRuns() throws Exception {
        // After deop every permission check fails, and the usage line follows the refusal because
        // the executor returns false.
        assertEquals("[Steve] §4[!] §cNo tienes permisos para hacer esto.\n" + USAGE, run("deop", "/afp create home"));
    }
}
