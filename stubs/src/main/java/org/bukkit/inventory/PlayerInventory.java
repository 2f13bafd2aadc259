// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
    // Returns what did not fit, by index
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
