/*
 * Injects at the end of class_442's method_25426 to add one MapButtonWidget whose press installs
 * and opens the bundled map through MapInstaller.
 */
package com.cymerix.mixin.client;

import com.cymerix.client.MapButtonWidget;
import com.cymerix.client.MapInstaller;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {
    
    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }
    
    @Inject(method = "method_25426()V", at = @At("TAIL"))
    private void addMapButton(CallbackInfo ci) {
        // Add button at the right edge, vertically centred
        int buttonWidth = 60;
        int buttonHeight = 60;
        // With field_22789 = 854 and field_22790 = 480, x = 854 - 60 - 10 = 784 and y = 240 - 30 =
        // 210, using integer division.
        int x = this.field_22789 - buttonWidth - 10;
        int y = this.field_22790 / 2 - buttonHeight / 2;
        
        MapButtonWidget button = new MapButtonWidget(x, y, buttonWidth, buttonHeight, (pressedButton) -> {
            // field_22787 is read when the button is pressed, not when it is built.
            MapInstaller.installAndPlayMap(this.field_22787);
        });
        
        this.method_37063(button);
    }
}
