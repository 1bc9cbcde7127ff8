/*
 * Drives the /vf command through Console.run, one typed line per string, and checks the printed
 * text and the config.yml left in a fresh per-test folder. Lines starting with '/' come from the
 * player, who starts as operator in world; other lines come from the console.
 */
package pribenex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandsTest {
    @TempDir
    File folder;

    @Test
    void noArgumentsPointsToHelpAndOthersNeedPermission() throws Exception {
        // After deop the player lacks both operator and vipfortune.command, so enable is refused;
        // once that permission is added, the /vipfortune alias runs.
        String printed = Console.run(folder, "/vf", "deop", "/vf enable world", "perm vipfortune.command", "/vipfortune");
        assertTrue(printed.contains("Usage: /vf help\n[VipFortune] You don't have permissions!\n----- [VipFortune] -----\nUsage: /vf help\n"), printed);
        assertNull(Console.config(folder).get("Worlds"));
    }

    @Test
    void helpAndQuestionMarkListTheCommands() throws Exception {
        String printed = Console.run(folder, "/vf help", "/vipfortune ?");
        // Two matches of the info line split the text into three pieces, so help and ? each list
        // it once.
        assertEquals(3, printed.split("/vf info <world>- show settings for world").length, printed);
    }

    @Test
    void enableAndDisableSaveTheWorldFlag() throws Exception {
        // rem end overrides the earlier enable end.
        Console.run(folder, "/vf enable nether", "/vf disable world", "/vf enable end", "/vf rem end");
        FileConfiguration config = Console.config(folder);
        assertEquals(true, config.get("Worlds.nether.enabled"));
        assertEquals(false, config.get("Worlds.world.enabled"));
        assertEquals(false, config.get("Worlds.end.enabled"));
    }

    @Test
    void allowAndDenySaveTheUpperCasedOre() throws Exception {
        // Ore names typed in lower case are stored under upper-case keys.
        Console.run(folder, "/vf allow world diamond_ore", "/vf deny world emerald_ore");
        FileConfiguration config = Console.config(folder);
        assertEquals(true, config.get("Worlds.world.blocks.DIAMOND_ORE"));
        assertEquals(false, config.get("Worlds.world.blocks.EMERALD_ORE"));
    }

    @Test
    void chanceTakesANumberWithOrWithoutPercent() throws Exception {
        // Comparing with the int 25 requires the stored value to be an Integer.
        Console.run(folder, "/vf chance world 25%", "/vf chance nether 30");
        assertEquals(25, Console.config(folder).get("Worlds.world.chance"));
        assertEquals(30, Console.config(folder).get("Worlds.nether.chance"));
    }

    @Test
    void infoShowsTheStoredSettingsOrWhereThePlayerIs() throws Exception {
        String printed = Console.run(folder, "/vf enable world", "/vf chance world 40", "/vf allow world diamond_ore", "/vf info world", "world other", "/vf info", "vf info");
        // Emerald ore was never set yet reads true, so an unset ore counts as allowed.
        assertTrue(printed.contains("Enabled: true\nFortune chance: 40%\nMultiply diamond ore: true\nMultiply emerald ore: true\n"), printed);
        assertTrue(printed.contains("Usage: /vf info <world>\nYou are in world: other\n \n----- [VipFortune] -----\nUsage: /vf info <world>\n \n"), printed);
    }

    @Test
    void missingEmptyOrWrongArgumentsShowUsageAndSaveNothing() throws Exception {
        // The trailing space in '/vf enable ' leaves an empty argument, because Server splits with
        // limit -1; six usage lines split the text into seven pieces.
        String printed = Console.run(folder, "/vf enable ", "/vf disable", "/vf allow world", "/vf deny", "/vf chance world abc", "/vf chance world");
        assertEquals(7, printed.split("Usage: /vf ").length, printed);
        assertNull(Console.config(folder).get("Worlds"));
    }
}
