/*
 * Checks the extra ore drop: with chance 100, breaking an allowed ore prints one more 'Dropped'
 * line at the block, and each blocking condition suppresses it.
 */
package pribenex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class ListenerTest {
    @TempDir
    File folder;

    @Test
    void oreDropsOneMoreAtTheBlock() throws Exception {
        // Stone gives nothing, and the two drops are the last lines before the disable message.
        String printed = Console.run(folder, "/vf chance world 100", "break DIAMOND_ORE", "break STONE", "break EMERALD_ORE");
        assertTrue(printed.endsWith("\nDropped DIAMOND at world 0,64,0\nDropped EMERALD at world 0,64,0\n[VipFortune] has been disabled!\n"), printed);
    }

    /**
     * Silk touch, losing operator, a cancelled event, a disabled world, a denied ore or chance 0
     * each stops the diamond drop.
     */
    @ParameterizedTest
    @ValueSource(strings = {"silk", "deop", "protect", "/vf disable world", "/vf deny world diamond_ore", "/vf chance world 0"})
    void nothingExtraForDiamondOreWhen(String line) throws Exception {
        String printed = Console.run(folder, "/vf chance world 100", line, "break DIAMOND_ORE", "break EMERALD_ORE");
        assertFalse(printed.contains("Dropped DIAMOND"), printed);
    }

    @Test
    void permissionOrAllowedOreStillDrops() throws Exception {
        // After deop, the vipfortune.use permission alone still gives the emerald drop.
        String printed = Console.run(folder, "/vf chance world 100", "/vf deny world diamond_ore", "deop", "perm vipfortune.use", "break DIAMOND_ORE", "break EMERALD_ORE");
        assertFalse(printed.contains("Dropped DIAMOND"), printed);
        assertTrue(printed.contains("Dropped EMERALD at world 0,64,0"), printed);
    }
}
