/*
 * Handles the kit command. The constructor registers this instance as the command's executor. Each
 * run checks that the sender is a player with the kit permission, builds a fresh set of enchanted,
 * renamed diamond gear plus consumables, and adds it to that player's inventory. Nothing carries
 * over between runs, so every call creates new item stacks.
 */
package me.tortetra.OPTools;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class Pickaxe implements CommandExecutor {

    private Main plugin;

    public Pickaxe(Main plugin) {
        this.plugin = plugin;
        // The command must be declared in the plugin descriptor, otherwise getCommand returns null
        // and this call throws during enable.
        plugin.getCommand("getpvpkit").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The console and command blocks get a message and true, so Bukkit prints no usage text
        // for them.
        if(!(sender instanceof Player)) {
            sender.sendMessage("§4Only players can execute this command.");
            return true;
        }
        Player p = (Player)sender;
        // Without the permission the player is told so and false is returned, which makes Bukkit
        // also send the command's usage message.
        if(p.hasPermission("optools.getkit")) {
            p.sendMessage("§4You have executed this command");
            PlayerInventory inventory = p.getInventory();
            ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
            // addEnchantment throws if a level exceeds the enchantment's normal maximum; the
            // levels used here (Sharpness 5, Unbreaking 3, Fire Aspect 2, and Protection 4 below)
            // sit exactly at those maximums.
            sword.addEnchantment(Enchantment.DAMAGE_ALL, 5);
            sword.addEnchantment(Enchantment.DURABILITY, 3);
            sword.addEnchantment(Enchantment.FIRE_ASPECT, 2);
            // getItemMeta hands back a copy, so setItemMeta must be called after renaming or the
            // display name is lost.
            ItemMeta swordMeta = sword.getItemMeta();
            swordMeta.setDisplayName("§4Instrument Of Sharpening");
            sword.setItemMeta(swordMeta);
            ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET, 1);
            helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
            helmet.addEnchantment(Enchantment.DURABILITY, 3);
            ItemMeta helmetMeta = helmet.getItemMeta();
            helmetMeta.setDisplayName("§4Instrument Of Protecting");
            helmet.setItemMeta(helmetMeta);
            ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
            chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
            chestplate.addEnchantment(Enchantment.DURABILITY, 3);
            ItemMeta chestplateMeta = chestplate.getItemMeta();
            chestplateMeta.setDisplayName("§4Instrument Of Protecting");
            chestplate.setItemMeta(chestplateMeta);
            ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
            leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
            leggings.addEnchantment(Enchantment.DURABILITY, 3);
            ItemMeta leggingsMeta = leggings.getItemMeta();
            leggingsMeta.setDisplayName("§4Instrument Of Protecting");
            leggings.setItemMeta(leggingsMeta);
            ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS, 1);
            boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4);
            boots.addEnchantment(Enchantment.DURABILITY, 3);
            ItemMeta bootsMeta = boots.getItemMeta();
            bootsMeta.setDisplayName("§4Instrument Of Protecting");
            boots.setItemMeta(bootsMeta);
            // The three-argument constructor sets the legacy data value alongside the stack amount
            // of 16.
            ItemStack goldenApple = new ItemStack(Material.GOLDEN_APPLE, 16, (short)1);
            ItemMeta goldenAppleMeta = goldenApple.getItemMeta();
            goldenAppleMeta.setDisplayName("§dLife Insurance");
            goldenApple.setItemMeta(goldenAppleMeta);
            ItemStack enderPearl = new ItemStack(Material.ENDER_PEARL, 16);
            ItemMeta enderPearlMeta = enderPearl.getItemMeta();
            enderPearlMeta.setDisplayName("§4Instrument Of Being Scared");
            enderPearl.setItemMeta(enderPearlMeta);
            // Legacy data values select the potion type
            ItemStack potionOne = new ItemStack(Material.POTION, 1, (short)8233);
            ItemMeta potionOneMeta = potionOne.getItemMeta();
            potionOneMeta.setDisplayName("§4Instrument Of Protecting");
            potionOne.setItemMeta(potionOneMeta);
            ItemStack potionTwo = new ItemStack(Material.POTION, 1, (short)8226);
            ItemMeta potionTwoMeta = potionTwo.getItemMeta();
            potionTwoMeta.setDisplayName("§4Instrument Of Protecting");
            potionTwo.setItemMeta(potionTwoMeta);
            // All nine stacks go in one call; whatever does not fit in a full inventory is
            // returned by addItem and ignored here, so it is never given.
            inventory.addItem(sword, helmet, chestplate, leggings, boots, goldenApple, enderPearl, potionOne, potionTwo);
            return true;
        } else {
            p.sendMessage("§4You lack the ability to execute this command");
        }
        // Only reached after the permission denial.
        return false;
    }
}
