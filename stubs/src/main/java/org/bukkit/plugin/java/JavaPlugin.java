// Stand-in for Bukkit's base class of a plug-in: its description, its config.yml and its commands.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private final PluginDescriptionFile description = Bukkit.getServer().getDescription();
    private final File configFile = new File(Bukkit.getServer().getFolder(), "plugins/" + description.getName() + "/config.yml");
    /**
     * Read once here from disk; Bukkit loads it on the first getConfig and adds defaults from the
     * jar's config.yml.
     */
    private final FileConfiguration config = new FileConfiguration(configFile);

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        config.save(configFile);
    }

    public PluginCommand getCommand(String name) {
        return Bukkit.getServer().getPluginCommand(name);
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
