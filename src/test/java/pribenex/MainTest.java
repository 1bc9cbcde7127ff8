/*
 * Checks the lifecycle: enabling and disabling print their messages, and config.yml is written
 * under plugins/VipFortune even when nothing changed. A second run on the same folder reads back
 * what the first saved, since the folder persists within one test.
 */
package pribenex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
    @TempDir
    File folder;

    @Test
    void startsSavesItsConfigAndStops() throws Exception {
        String printed = Console.run(folder, "stop");
        assertTrue(printed.startsWith("[VipFortune] has been enabled!"), printed);
        assertTrue(printed.endsWith("[VipFortune] has been disabled!\n"), printed);
        assertTrue(new File(folder, "plugins/VipFortune/config.yml").isFile());
    }

    @Test
    void readsSavedSettingsBackOnTheNextStart() throws Exception {
        Console.run(folder, "/vf chance world 30", "/vf deny world emerald_ore");
        String printed = Console.run(folder, "/vf info world");
        assertTrue(printed.contains("Fortune chance: 30%"), printed);
        assertTrue(printed.contains("Multiply emerald ore: false"), printed);
    }
}
