// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.TreeMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private final short data;
    private final Map<Enchantment, Integer> enchantments = new TreeMap<>();
    private String displayName;

    public ItemStack(Material type, int amount) {
        this(type, amount, (short)0);
    }

    public ItemStack(Material type, int amount, short data) {
        this.type = type;
        this.amount = amount;
        this.data = data;
    }

    public void addEnchantment(Enchantment enchantment, int level) {
        if(level < 1 || level > enchantment.maxLevel) {
            throw new IllegalArgumentException("level " + level);
        }
        enchantments.put(enchantment, level);
    }

    // A copy, until setItemMeta writes it back
    public ItemMeta getItemMeta() {
        return new ItemMeta() {
            String name = displayName;

            public void setDisplayName(String name) {
                this.name = name;
            }

            public String getDisplayName() {
                return name;
            }
        };
    }

    /**
     * Keeps only the display name and always returns true; Bukkit stores the whole meta and
     * returns false when it cannot apply it.
     */
    public boolean setItemMeta(ItemMeta meta) {
        displayName = meta.getDisplayName();
        return true;
    }

    /**
     * A format of this stub's own; Bukkit's ItemStack prints differently.
     */
    public String toString() {
        return amount + " " + type + (data != 0 ? ":" + data : "")
                + (enchantments.isEmpty() ? "" : " " + enchantments)
                + (displayName != null ? " named " + displayName : "");
    }
}
