// Stand-in for a player's inventory: the item in the main hand.
package org.bukkit.inventory;

public class PlayerInventory {
    private final ItemStack itemInMainHand;

    public PlayerInventory(ItemStack itemInMainHand) {
        this.itemInMainHand = itemInMainHand;
    }

    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }
}
