// Stand-in for Bukkit's materials: the ores, their drops, a plain block and the player's tool.
package org.bukkit;

public enum Material {
    DIAMOND_ORE, EMERALD_ORE, DIAMOND, EMERALD, STONE, DIAMOND_PICKAXE
}
