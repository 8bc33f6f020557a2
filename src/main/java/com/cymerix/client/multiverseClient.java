/*
 * Fabric client entry point; onInitializeClient is empty, so nothing is set up at client start.
 */
package com.cymerix.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class multiverseClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
