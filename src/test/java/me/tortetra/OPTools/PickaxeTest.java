/*
 * Runs the plug-in end to end through StandInServer and checks what it prints. The run helper
 * feeds scripted lines as System.in and collects System.out, so each test starts a fresh server
 * that loads the compiled classes and plugin.yml from target/classes. Tests cover enabling, the
 * kit an op gets, refusal for a player without permission and refusal for the console.
 */
package me.tortetra.OPTools;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Test;

public class PickaxeTest {

    // Runs the stand-in server on target/classes; returns what it prints
    private static String run(String input) throws Exception {
        // Kept so the finally block restores the real stdout even when the server throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            StandInServer.main(new String[]{"target/classes"});
        } finally {
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    @Test
    public void enabling() throws Exception {
        String printed = run("console getpvpkit\n");
        assertTrue(printed.startsWith("[OPTools] Enabled\n"));
        assertFalse(printed.contains("Unknown command"));
    }

    @Test
    public void permittedPlayer() throws Exception {
        String armour = " {DURABILITY=3, PROTECTION_ENVIRONMENTAL=4} named §4Instrument Of Protecting";
        // Joining with the inventory prefix makes the first part the chat reply and each later
        // part one printed slot, in the order the plug-in adds them.
        String kit = String.join("\n[Steve's inventory] ", "[Steve] §4You have executed this command",
                "1 DIAMOND_SWORD {DAMAGE_ALL=5, DURABILITY=3, FIRE_ASPECT=2} named §4Instrument Of Sharpening",
                "1 DIAMOND_HELMET" + armour, "1 DIAMOND_CHESTPLATE" + armour, "1 DIAMOND_LEGGINGS" + armour,
                "1 DIAMOND_BOOTS" + armour, "16 GOLDEN_APPLE:1 named §dLife Insurance",
                "16 ENDER_PEARL named §4Instrument Of Being Scared", "1 POTION:8233 named §4Instrument Of Protecting",
                "1 POTION:8226 named §4Instrument Of Protecting\n");
        assertTrue(run("console op Steve\nSteve getpvpkit\n").endsWith(kit));
    }

    @Test
    public void playerWithoutPermission() throws Exception {
        assertTrue(run("Steve getpvpkit\n").endsWith("[Steve] §4You lack the ability to execute this command\n[Steve] /getpvpkit\n"));
    }

    @Test
    public void console() throws Exception {
        assertTrue(run("console getpvpkit\n").endsWith("[console] §4Only players can execute this command.\n"));
    }
}
