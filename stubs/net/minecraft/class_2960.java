// Stand-in for Minecraft's resource id (class_2960).
package net.minecraft;

public class class_2960 {
    public final String namespace, path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /**
     * Accepts any text, unlike Minecraft, which rejects invalid id characters.
     */
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }
}
