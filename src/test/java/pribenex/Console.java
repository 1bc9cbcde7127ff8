/*
 * Swaps System.out for an in-memory UTF-8 stream while Server.run reads the lines, and restores it
 * in finally even when the run throws. It then drops each section sign together with the character
 * after it. config reads the saved config.yml anew from disk.
 */
package pribenex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

/** Runs the stand-in server on a folder with console lines typed in, and reads what it left. */
final class Console {
    static String run(File folder, String... lines) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            // When the stream ends, the server stops as it would on 'stop'.
            Server.run(folder, new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
        } finally {
            System.setOut(out);
        }
        return printed.toString("UTF-8").replaceAll("\u00a7.", "");
    }

    static FileConfiguration config(File folder) {
        return new FileConfiguration(new File(folder, "plugins/VipFortune/config.yml"));
    }
}
