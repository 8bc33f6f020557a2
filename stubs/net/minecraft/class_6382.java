// Stand-in for Minecraft's narration builder (class_6382): keeps the lines narrated.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_6382 {
    public final List<String> lines = new ArrayList<>();
}
