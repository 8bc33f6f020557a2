package com.cymerix;

import static org.junit.jupiter.api.Assertions.*;

import com.cymerix.client.MapButtonWidget;
import host.Launcher;
import java.io.*;
import java.nio.file.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MultiverseTest {
    @TempDir
    Path run;

    String start(String... args) throws Exception {
        var out = System.out;
        var err = System.err;
        var log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        // System.out already points at the buffer here, so error output lands in the same log, in
        // print order.
        System.setErr(System.out);
        try {
            Launcher.main(args);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return log.toString();
    }

    @Test
    void entrypointsFromFabricModJsonRun() throws Exception {
        var log = start(run.toString());
        assertTrue(log.contains("Running main entrypoint com.cymerix.multiverse\nRunning client entrypoint com.cymerix.client.multiverseClient"), log);
    }

    @Test
    void dataGenerationMakesOnePackWithNoProviders() throws Exception {
        assertTrue(start(run.toString(), "datagen").endsWith("1 pack(s), 0 provider(s)\n"));
    }

    @Test
    void titleScreenShowsTheMapButtonOnEveryInit() throws Exception {
        var client = new class_310(run.toFile());
        var screen = Launcher.openTitleScreen(client, 320, 240);
        assertButtonAt(screen, 250, 90);
        int texture = 0xFF5A7D4A; // the placeholder map_button.png
        var hovered = Launcher.draw(screen, 280, 120);
        // (249, 89) lies one pixel up and left of the button and is white (-1) while hovered,
        // while both button corners show the texture.
        assertArrayEquals(new int[] {-1, texture, texture}, new int[] {hovered.getRGB(249, 89), hovered.getRGB(250, 90), hovered.getRGB(309, 149)});
        var idle = Launcher.draw(screen, 0, 0);
        // With the pointer away, that pixel matches the background.
        assertEquals(idle.getRGB(0, 0), idle.getRGB(249, 89));
        screen.init(client, 400, 300);
        // Both sizes fit x = width - 70 and y = height / 2 - 30, e.g. 400 - 70 = 330 and 300 / 2 -
        // 30 = 120.
        assertButtonAt(screen, 330, 120);
    }

    static void assertButtonAt(class_437 screen, int x, int y) {
        assertEquals(1, screen.children.size());
        var button = (MapButtonWidget) screen.children.get(0);
        assertArrayEquals(new int[] {x, y, 60, 60}, new int[] {button.method_46426(), button.method_46427(), button.field_22758, button.field_22759});
    }

    @Test
    void pressInstallsTheMapOnceAndLoadsItOrLogsTheFailure() throws Exception {
        var log = start(run.toString());
        var map = run.resolve("saves/Multiverse Minigames");
        assertTrue(Files.isDirectory(map.resolve("region")));
        assertTrue(log.contains("Loaded world Multiverse Minigames") && log.contains("World closed"), log);
        Files.writeString(map.resolve("level.dat"), "changed");
        assertTrue(start(run.toString()).contains("Loaded world Multiverse Minigames"));
        // The second run loads but keeps the edited level.dat, so the map is copied only when it
        // is absent.
        assertEquals("changed", Files.readString(map.resolve("level.dat")));
        Files.delete(map.resolve("level.dat"));
        log = start(run.toString());
        // Without level.dat the loader throws, and the log shows the failure instead of a load.
        assertTrue(log.contains("Failed to launch world") && !log.contains("Loaded world"), log);
    }
}
