// Stand-in for Bukkit's static access to the running server and its console.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static ConsoleCommandSender getConsoleSender() {
        return new ConsoleCommandSender();
    }
}
