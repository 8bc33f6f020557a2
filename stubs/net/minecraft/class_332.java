// Stand-in for Minecraft's draw context (class_332): draws into an image with Java2D.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.IOException;
import javax.imageio.ImageIO;

public class class_332 {
    private final Graphics2D graphics;

    public class_332(BufferedImage target) {
        graphics = target.createGraphics();
    }

    // Draws the region (u, v, width, height) of the texture, stretched to textureWidth x textureHeight, at (x, y).
    public void method_25290(class_2960 id, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        String name = "/assets/" + id.namespace + "/" + id.path;
        Image texture;
        try {
            // A missing texture throws here; the game draws its missing-texture pattern instead.
            texture = ImageIO.read(class_332.class.getResource(name));
        } catch (IOException | IllegalArgumentException e) {
            throw new IllegalStateException("Missing texture " + name);
        }
        graphics.setComposite(RenderSystem.blend ? AlphaComposite.SrcOver : AlphaComposite.Src);
        graphics.setClip(x, y, width, height);
        graphics.drawImage(texture, x - (int) u, y - (int) v, textureWidth, textureHeight, null);
        graphics.setClip(null);
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        graphics.setColor(new Color(color, true));
        graphics.drawRect(x, y, width - 1, height - 1);
    }
}
