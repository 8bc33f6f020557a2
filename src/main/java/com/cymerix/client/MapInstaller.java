/*
 * Copies a world bundled as a zip resource into the client's saves folder on first use and then
 * asks the client to open it. installAndPlayMap calls installMap only when the target folder is
 * absent, then launchWorld, which queues the open on the client. Failures in either step are
 * logged, never thrown to the caller.
 */
package com.cymerix.client;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class MapInstaller {
    private static final Logger LOGGER = LoggerFactory.getLogger("MultiverseMinigames");
    /**
     * Serves both as the folder name under saves and as the world name passed at launch, so the
     * two must stay equal.
     */
    private static final String MAP_NAME = "Multiverse Minigames";
    private static final String MAP_RESOURCE_PATH = "/assets/multiverse_minigames/map/multiverse_minigames.zip";
    
    public static void installAndPlayMap(class_310 client) {
        try {
            Path saveDir = client.field_1697.toPath().resolve("saves");
            Path mapDir = saveDir.resolve(MAP_NAME);
            
            // Only the folder's existence is checked, so an existing folder is never re-extracted
            // or updated.
            if (!Files.exists(mapDir)) {
                LOGGER.info("Installing Multiverse Minigames map...");
                installMap(mapDir);
                LOGGER.info("Map installed successfully!");
            } else {
                LOGGER.info("Map already installed, launching...");
            }
            
            // Reached after a successful install or when the folder already exists; if installMap
            // throws, the catch skips the launch.
            launchWorld(client);
        } catch (Exception e) {
            LOGGER.error("Failed to install or launch map", e);
        }
    }
    
    private static void installMap(Path destination) throws IOException {
        // Extract map zip from resources
        try (InputStream zipStream = MapInstaller.class.getResourceAsStream(MAP_RESOURCE_PATH)) {
            if (zipStream == null) {
                throw new IOException("Could not find map resource: " + MAP_RESOURCE_PATH);
            }
            
            // Create directory
            Files.createDirectories(destination);
            
            // Extract zip contents
            try (ZipInputStream zis = new ZipInputStream(zipStream)) {
                ZipEntry entry;
                while ((entry = zis.getNextEntry()) != null) {
                    // Skip the top-level directory in the zip
                    String entryName = entry.getName();
                    // Drops the first path segment so the zip's top folder is not reproduced:
                    // "pack/level.dat" becomes "level.dat", while a name with no slash is skipped
                    // entirely.
                    int firstSlash = entryName.indexOf('/');
                    if (firstSlash == -1) continue;
                    
                    String relativePath = entryName.substring(firstSlash + 1);
                    // The top folder's own entry, such as "pack/", leaves an empty path and is
                    // skipped.
                    if (relativePath.isEmpty()) continue;
                    
                    Path entryPath = destination.resolve(relativePath);
                    
                    if (entry.isDirectory()) {
                        Files.createDirectories(entryPath);
                    } else {
                        Files.createDirectories(entryPath.getParent());
                        try (OutputStream os = Files.newOutputStream(entryPath)) {
                            byte[] buffer = new byte[8192];
                            int len;
                            // ZipInputStream returns -1 at the end of the current entry, not the
                            // whole zip, so this copies one file.
                            while ((len = zis.read(buffer)) > 0) {
                                os.write(buffer, 0, len);
                            }
                        }
                    }
                    zis.closeEntry();
                }
            }
        }
    }
    
    private static void launchWorld(class_310 client) {
        // Load the installed world on the client thread
        client.execute(() -> {
            // This runs later on the client thread, outside installAndPlayMap's try, so it needs
            // its own catch.
            try {
                client.method_41735().method_57784(MAP_NAME, () -> {
                    LOGGER.info("World closed");
                });
            } catch (Exception e) {
                LOGGER.error("Failed to launch world", e);
            }
        });
    }
}
