/*
 * Renders a button as one texture from the multiverse_minigames namespace, plus an outline
 * whenever method_49606 is true; whoever creates it supplies the press action.
 */
package com.cymerix.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_6382;

@Environment(EnvType.CLIENT)
public class MapButtonWidget extends class_4185 {
    private static final class_2960 BUTTON_TEXTURE = class_2960.method_60655("multiverse_minigames", "textures/gui/map_button.png");
    
    public MapButtonWidget(int x, int y, int width, int height, class_4185.class_4241 onPress) {
        super(x, y, width, height, class_2561.method_43473(), onPress, class_4185.field_40754);
    }
    
    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Blending is on only around the drawing, so transparent texture pixels mix with what lies
        // behind, and is switched off afterwards so later drawing is unaffected.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        
        // Draw button background
        context.method_25290(BUTTON_TEXTURE, this.method_46426(), this.method_46427(), 0.0F, 0.0F, this.field_22758, this.field_22759, this.field_22758, this.field_22759);
        
        // Draw border if hovered
        if (this.method_49606()) {
            // Offset by minus one and grown by two, the outline clears the button by one unit on
            // each side, so a 60-wide button gets a 62-wide outline.
            context.method_49601(this.method_46426() - 1, this.method_46427() - 1, this.field_22758 + 2, this.field_22759 + 2, -1);
        }
        
        RenderSystem.disableBlend();
    }
    
    @Override
    public void method_47399(class_6382 builder) {
        this.method_37021(builder);
    }
}
