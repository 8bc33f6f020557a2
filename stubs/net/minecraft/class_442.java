// Stand-in for Minecraft's title screen (class_442), the mixin's target.
package net.minecraft;

public class class_442 {
}
