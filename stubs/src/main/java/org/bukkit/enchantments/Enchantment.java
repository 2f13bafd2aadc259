// Stand-in for the Bukkit API.
package org.bukkit.enchantments;

public enum Enchantment {
    /**
     * Only four enchantments here, where Bukkit defines many more.
     */
    DAMAGE_ALL(5), DURABILITY(3), FIRE_ASPECT(2), PROTECTION_ENVIRONMENTAL(4);

    public final int maxLevel;

    Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }
}
