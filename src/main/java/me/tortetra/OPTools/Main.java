/*
 * Bukkit plugin entry point: when enabled it prints startup banner lines to standard output, then
 * constructs the command handler, which registers itself for the kit command.
 */
package me.tortetra.OPTools;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /*
        ON ENABLE AUTO-START ON SERVER START
     */
    public void onEnable() {
        System.out.println("[OPTools] Enabled");
        System.out.println("[OPTools] Author: exampledev");
        System.out.println("[OPTools] Tested By: exampledev");
        System.out.println("[OPTools] Donate: https://paypal.me/exampledev");
        System.out.println("[OPTools] This plugin was my first plugin so don't be too hard on me.");
        System.out.println("[OPTools] But thanks for the download.");
        // No reference is kept; registration holds the handler.
        new Pickaxe(this);
    }

}
