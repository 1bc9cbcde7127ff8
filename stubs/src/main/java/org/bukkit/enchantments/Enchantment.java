// Stand-in for Bukkit's enchantments; the text form is the key, such as minecraft:silk_touch.
package org.bukkit.enchantments;

import java.util.Locale;

public enum Enchantment {
    SILK_TOUCH;

    @Override
    public String toString() {
        return "minecraft:" + name().toLowerCase(Locale.ROOT);
    }
}
