// Stand-in for Minecraft's button (class_4185); it keeps no label or narration: nothing reads them.
package net.minecraft;

public class class_4185 {
    public static final Object field_40754 = null;
    private final int x, y;
    public final int field_22758, field_22759;
    private final class_4241 onPress;
    private boolean hovered;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, Object narration) {
        this.x = x;
        this.y = y;
        field_22758 = width;
        field_22759 = height;
        this.onPress = onPress;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public boolean method_49606() {
        return hovered;
    }

    boolean isMouseOver(int mouseX, int mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        hovered = isMouseOver(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, delta);
    }

    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
    }

    /**
     * Presses whenever the point is inside, without Minecraft's active, visible and mouse-button
     * checks.
     */
    public void mouseClicked(int mouseX, int mouseY) {
        if (isMouseOver(mouseX, mouseY)) onPress.onPress(this);
    }

    public void method_47399(class_6382 builder) {
        method_37021(builder);
    }

    protected void method_37021(class_6382 builder) {
        builder.lines.add("Click to press");
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
