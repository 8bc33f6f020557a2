/*
 * Common Fabric entry point; onInitialize is empty, so no setup runs here.
 */
package com.cymerix;

import net.fabricmc.api.ModInitializer;

public class multiverse implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
