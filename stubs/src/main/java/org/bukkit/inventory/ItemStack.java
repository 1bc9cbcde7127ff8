// Stand-in for Bukkit's item stack: a material and its enchantments.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
    private final Material type;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(Material type) {
        this.type = type;
    }

    public Map<Enchantment, Integer> getEnchantments() {
        // Returns the live map; Bukkit returns an immutable copy.
        return enchantments;
    }

    @Override
    public String toString() {
        return type.name();
    }
}
