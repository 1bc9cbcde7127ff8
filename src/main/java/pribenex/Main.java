/*
 * Plugin entry point. On enable it stores itself in a static field, saves the configuration, and
 * registers the command executor and the block-break listener. Both of those read the shared
 * configuration through getConf().
 */
package pribenex;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    public static Main plugin;

    FileConfiguration conf = getConfig();

    @Override
    public void onEnable() {
        // Must come first, because Commands and listener call Main.getConf() in their field
        // initializers, and that call dereferences this field.
        plugin = this;

        plugin.saveConfig();

        // register plugin commands
        getCommand("vipfortune").setExecutor(new Commands());

        // register events
        registerEvents(plugin, new listener());

        Bukkit.getConsoleSender().sendMessage(plugin.getDescription().getPrefix() + "§2has been enabled!");
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(plugin.getDescription().getPrefix() + "§chas been disabled!");
    }

    public static void registerEvents(Plugin plugin, Listener... listeners)
    {
        for (Listener listener : listeners)
        {
            Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
        }
    }

    /**
     * Returns the plugin's current configuration; it works only after onEnable has assigned
     * plugin.
     */
    public static FileConfiguration getConf()
    {
        return plugin.getConfig();
    }
}
