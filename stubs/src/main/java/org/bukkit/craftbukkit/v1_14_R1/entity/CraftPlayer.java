// Stand-in for the server's player: world, operator flag, granted permissions and tool; prints what it is sent.
package org.bukkit.craftbukkit.v1_14_R1.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer implements Player {
    private final Set<String> permissions = new HashSet<>();
    private final PlayerInventory inventory;
    private World world;
    private boolean op;

    public CraftPlayer(World world, PlayerInventory inventory) {
        this.world = world;
        this.inventory = inventory;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(message);
    }

    @Override
    public boolean hasPermission(String name) {
        // Only added names count and op is ignored; in Bukkit operators also hold unset
        // permissions that default to op.
        return permissions.contains(name);
    }

    public void addPermission(String name) {
        permissions.add(name);
    }

    @Override
    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public World getWorld() {
        return world;
    }

    public void setWorld(World world) {
        this.world = world;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }
}
