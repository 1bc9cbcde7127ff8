// Stand-in for a Minecraft world: its name, and items dropped into it, which it prints.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {
    private final String name;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void dropItemNaturally(Location location, ItemStack item) {
        System.out.println("Dropped " + item + " at " + location);
    }
}
