// Stand-in for the game's RenderSystem: the blend switch that the draw context stand-in reads.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static boolean blend;

    public static void enableBlend() {
        blend = true;
    }

    /**
     * Sets nothing here, unlike the game's, which sets the usual alpha blend.
     */
    public static void defaultBlendFunc() {
    }

    public static void disableBlend() {
        blend = false;
    }
}
