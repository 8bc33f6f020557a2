// Stand-in for Minecraft's screen (class_437).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final List<class_4185> children = new ArrayList<>();
    protected class_310 field_22787;
    public int field_22789, field_22790;

    protected class_437(class_2561 title) {
    }

    // Opens or resizes the screen, as the client does.
    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    // Adds a child that is drawn and clicked.
    protected void method_37063(class_4185 widget) {
        children.add(widget);
    }
}
