/*
 * Handles the /vipfortune command (alias /vf), which lets a permitted sender read and change the
 * per-world settings under "Worlds.<world>" that the block-break listener uses. After the label
 * and permission checks, the first argument picks one subcommand. Each write subcommand sets one
 * configuration key, saves at once and reports success; missing or bad arguments are caught and
 * answered with a usage line. The executor must be built after Main has set its static plugin
 * reference, because its config field comes from Main.getConf() at construction.
 */
package pribenex;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;

public class Commands implements CommandExecutor
{
    /**
     * Taken once when the executor is built; every subcommand reads and writes through this
     * object, and Main.plugin.saveConfig() then writes the plugin's configuration to disk.
     */
    FileConfiguration config = Main.getConf();

    /**
     * Always returns true, so the server never falls back to its own usage text; an unknown
     * subcommand therefore gets no reply at all.
     */
    @Override
    public boolean onCommand(CommandSender p, Command cmd, String label, String[] args)
    {
        // Null for the console and set only for a player sender; the info fallback uses it to tell
        // a player which world they are in.
        CraftPlayer hrac = p instanceof CraftPlayer ? (CraftPlayer) p : null;

        // Both the full name and the short alias are accepted; for any other label the method only
        // returns true.
        if (label.equalsIgnoreCase("vipfortune") || label.equalsIgnoreCase("vf"))
        {
            if (p.hasPermission("vipfortune.command") || p.isOp()) {

                // The subcommand checks below are separate ifs, but each compares args[0] with
                // different words, so at most one branch runs.
                if (args.length != 0)
                {
                    // ENABLE PLUGIN IN WORLD
                    if (args[0].equalsIgnoreCase("enable")) {
                        // A non-empty second argument is required; "/vf enable world_nether" sets
                        // Worlds.world_nether.enabled to true and saves it.
                        if (args.length > 1 && args[1].length() != 0)
                        {
                            config.set("Worlds." + args[1] + ".enabled", true);
                            Main.plugin.saveConfig();
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getDescription().getPrefix() + "&3Success! &6World(&d" + args[1] + "&6) has been &2enabled!"));
                        }
                        else
                        {
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getDescription().getPrefix() + "&6Usage: &3/vf enable <world>"));
                        }
                    }

                    // DISABLE PLUGIN IN WORLD
                    if (args[0].equalsIgnoreCase("disable") || args[0].equalsIgnoreCase("rem")) {
                        if (args.length > 1 && args[1].length() != 0)
                        {
                            config.set("Worlds." + args[1] + ".enabled", false);
                            Main.plugin.saveConfig();
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getDescription().getPrefix() + "&3Success! &6World(&d" + args[1] + "&6) has been &cdisabled!"));
                        }
                        else
                        {
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getDescription().getPrefix() + "&6Usage: &3/vf disable <world>"));
                        }
                    }

                    // ALLOW ORE IN WORLD
                    if (args[0].equalsIgnoreCase("allow")) {
                        // A missing world or ore argument throws ArrayIndexOutOfBoundsException at
                        // args[1] or args[2]. The catch prints the usage line, so nothing is
                        // written in that case.
                        try {
                            // The ore is upper-cased to match Material names, so "/vf allow world
                            // diamond_ore" sets Worlds.world.blocks.DIAMOND_ORE to true; the
                            // listener reads only the DIAMOND_ORE and EMERALD_ORE keys.
                            config.set("Worlds." + args[1] + ".blocks." + args[2].toUpperCase(), true);
                            Main.plugin.saveConfig();
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getDescription().getPrefix() + "&3Success! &6Block(&d" + args[2].toUpperCase() + "&6) is now &2allowed &6in world &d" + args[1] + "&6!"));
                        } catch (ArrayIndexOutOfBoundsException ex) {
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getDescription().getPrefix() + "&6Usage: &3/vf allow <world> <ore>"));
                        }
                    }

                    // DENY ORE IN WORLD
                    if (args[0].equalsIgnoreCase("deny")) {
                        try {
                            // Uses the same key as allow. A false value stops extra drops for that
                            // ore, while an unset key counts as allowed.
                            config.set("Worlds." + args[1] + ".blocks." + args[2].toUpperCase(), false);
                            Main.plugin.saveConfig();
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getDescription().getPrefix() + "&3Success! &6Block(&d" + args[2].toUpperCase() + "&6) is now &cdisabled &6in world &d" + args[1] + "&6!"));
                        } catch (ArrayIndexOutOfBoundsException ex) {
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getDescription().getPrefix() + "&6Usage: &3/vf deny <world> <ore>"));
                        }
                    }

                    // SET CHANCE
                    if (args[0].equalsIgnoreCase("chance")) {
                        try {
                            // A percent sign is stripped before parsing, so "25%" is stored as 25.
                            // Missing arguments and non-numbers such as "abc" both land in the
                            // catch and show the usage line.
                            if (args[2].contains("%")) {
                                // No range is enforced. The listener rolls 0 to 99, so a stored
                                // 100 or more gives an extra drop on every eligible break, and 0
                                // or less never does.
                                config.set("Worlds." + args[1] + ".chance", Integer.parseInt(args[2].replace("%", "")));
                                Main.plugin.saveConfig();
                                p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getDescription().getPrefix() + "&6Fortune chance has been set to &2" + args[2].replace("%", "") + "&6% in world &d" + args[1] + "&6!"));
                            } else {
                                config.set("Worlds." + args[1] + ".chance", Integer.parseInt(args[2]));
                                Main.plugin.saveConfig();
                                p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getDescription().getPrefix() + "&6Fortune chance has been set to &2" + args[2] + "&6% in world &d" + args[1] + "&6!"));
                            }
                        } catch (ArrayIndexOutOfBoundsException | NumberFormatException ex) {
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getDescription().getPrefix() + "&6Usage: &3/vf chance <world> <number>"));
                        }
                    }

                    // WORLD INFO
                    if (args[0].equalsIgnoreCase("info")) {
                        try {
                            // If args[1] is missing this first line throws, so the catch prints
                            // its usage block and no partial report is sent.
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l----- &c[&d" + args[1] + "&c] &f&l-----"));
                            // Unset keys show the listener's defaults: enabled, and ores allowed.
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Enabled: &2" + config.getBoolean("Worlds." + args[1] + ".enabled", true)));
                            // No default is passed here, so an unset chance shows 0. That is also
                            // the value the listener reads, meaning no extra drops.
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Fortune chance: &2" + config.getInt("Worlds." + args[1] + ".chance") + "&6%"));
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Multiply diamond ore: &2" + config.getBoolean("Worlds." + args[1] + ".blocks.DIAMOND_ORE", true)));
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Multiply emerald ore: &2" + config.getBoolean("Worlds." + args[1] + ".blocks.EMERALD_ORE", true)));
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', " "));
                        } catch (ArrayIndexOutOfBoundsException ex) {
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l----- &c" + Main.plugin.getDescription().getPrefix() + "&f&l-----"));
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Usage: &3/vf info <world>"));
                            // Console senders have no world, so only players see this line.
                            if (hrac != null) p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6You are in world: &d" + hrac.getWorld().getName()));
                            p.sendMessage(ChatColor.translateAlternateColorCodes('&', " "));
                        }
                    }

                    // HELP
                    if (args[0].equalsIgnoreCase("help") || args[0].equalsIgnoreCase("?")) {
                        // Reached with "help" or "?"; it prints fixed text that lists the
                        // subcommands handled above.
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l----- &c" + Main.plugin.getDescription().getPrefix() + "&f&l-----"));
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f** &dDeveloped by Alex_Smith &f**"));
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l--------------------"));
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/vf enable <world> &3- enable plugin in selected world"));
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/vf disable <world> &3- disable plugin in selected world"));
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/vf chance <world> <chance> &3- set chance of another drop"));
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/vf allow <world> <ore> &3- enable multiple drops for this ore"));
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/vf deny <world> <ore> &3- disable multiple drops for this ore"));
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/vf info <world>&3- show settings for world"));
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', " "));
                    }
                }
                else
                {
                    // With no arguments at all, only a pointer to /vf help is printed.
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&l----- &c" + Main.plugin.getDescription().getPrefix() + "&f&l-----"));
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Usage: &3/vf help"));
                }
            }
            else
            {
                // A sender who lacks vipfortune.command and is not an operator gets this message,
                // and nothing is changed.
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.plugin.getDescription().getPrefix() + "&fYou don't have permissions!"));
            }

        }

        return true;
    }
}
