// Stand-in for Bukkit's player.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * Bukkit's Player gets these through Entity and HumanEntity.
 */
public interface Player extends CommandSender {
    World getWorld();

    PlayerInventory getInventory();
}
