// Stand-in for the Minecraft server: loads the plug-in that plugin.yml names; one player, or the console, types lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final File folder;
    private final PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private boolean protect;

    private Server(File folder) {
        this.folder = folder;
        description.getCommands().forEach((name, properties) -> {
            PluginCommand command = new PluginCommand();
            commands.put(name, command);
            // Each command in plugin.yml must list its aliases as a YAML list here; Bukkit also
            // accepts a single string or no aliases.
            for (Object alias : (List<?>) properties.get("aliases")) {
                commands.put(alias.toString(), command);
            }
        });
        // Each run replaces the static server, whereas Bukkit.setServer refuses a second one.
        Bukkit.server = this;
    }

    public File getFolder() {
        return folder;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public static void main(String[] args) throws Exception {
        run(new File(args.length > 0 ? args[0] : "."), System.in);
    }

    public static void run(File folder, InputStream input) throws Exception {
        Server server = new Server(folder);
        JavaPlugin plugin = (JavaPlugin) Class.forName(server.description.getMain()).getDeclaredConstructor().newInstance();
        // Only onEnable is called, with no onLoad first as Bukkit does.
        plugin.onEnable();
        CraftPlayer player = new CraftPlayer(new World("world"), new PlayerInventory(new ItemStack(Material.DIAMOND_PICKAXE)));
        player.setOp(true);
        BufferedReader lines = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        for (String line = lines.readLine(); line != null && !line.equals("stop"); line = lines.readLine()) {
            try {
                server.handle(player, line.split(" ", -1));
            } catch (Exception ex) {
                System.out.println("Error: " + ex);
            }
        }
        plugin.onDisable();
    }

    private void handle(CraftPlayer player, String[] words) throws ReflectiveOperationException {
        switch (words[0]) {
            case "break":
                Block block = new Block(Material.valueOf(words[1]), new Location(player.getWorld(), 0, 64, 0));
                BlockBreakEvent event = new BlockBreakEvent(block, player);
                // The event is cancelled before any listener runs, and handlers have no priorities
                // here.
                event.setCancelled(protect);
                pluginManager.callEvent(event);
                break;
            case "protect":
                protect = true;
                break;
            case "world":
                player.setWorld(new World(words[1]));
                break;
            case "op":
            case "deop":
                player.setOp(words[0].equals("op"));
                break;
            case "perm":
                player.addPermission(words[1]);
                break;
            case "silk":
                player.getInventory().getItemInMainHand().getEnchantments().put(Enchantment.SILK_TOUCH, 1);
                break;
            default:
                boolean typed = words[0].startsWith("/");
                String label = typed ? words[0].substring(1) : words[0];
                PluginCommand command = commands.get(label.toLowerCase());
                if (command == null) {
                    System.out.println("Unknown command: " + words[0]);
                } else {
                    command.execute(typed ? player : Bukkit.getConsoleSender(), label, Arrays.copyOfRange(words, 1, words.length));
                }
        }
    }
}
