/*
 * Gives a chance of one extra diamond or emerald when a permitted player breaks that ore without a
 * silk-touch tool. It uses the per-world settings that the command executor writes.
 */
package pribenex;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class listener implements Listener
{
    Main plugin;
    FileConfiguration config = Main.getConf();

    /**
     * Cancelled breaks are ignored, so no extra item appears for a block that stays in place.
     */
    @EventHandler(ignoreCancelled = true)
    public void onBreak(BlockBreakEvent e) {
        Player p = e.getPlayer();

        Random random = new Random();
        // The roll is 0 to 99 and the drop happens when roll < chance, so a chance of 30 fires on
        // 30 of 100 values, or 30%. An unset chance reads as 0 and never fires.
        int roll = random.nextInt(100);
        int chance = config.getInt("Worlds." + p.getWorld().getName() + ".chance");

        // A world with no enabled key counts as enabled.
        if (config.getBoolean("Worlds." + p.getWorld().getName() + ".enabled", true))
        {
            // Skipped when the held item's enchantment map, turned into text, contains "silk".
            if ((p.hasPermission("vipfortune.use") || p.isOp()) && !p.getInventory().getItemInMainHand().getEnchantments().toString().contains("silk")) {
                if (config.getBoolean("Worlds." + p.getWorld().getName() + ".blocks.DIAMOND_ORE", true) && e.getBlock().getType() == Material.DIAMOND_ORE) {
                    if (roll < chance) {
                        // Drops at the block's location, in addition to the block's normal drop.
                        e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.DIAMOND));
                    }
                }
                if (config.getBoolean("Worlds." + p.getWorld().getName() + ".blocks.EMERALD_ORE", true) && e.getBlock().getType() == Material.EMERALD_ORE) {
                    if (roll < chance) {
                        e.getBlock().getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.EMERALD));
                    }
                }
            }
        }
    }

}
