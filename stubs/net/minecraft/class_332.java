// Stand-in for Minecraft's DrawContext.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> draws = new ArrayList<>();
    private final int width;
    private final int height;
    private float[] color = {1f, 1f, 1f, 1f};

    public class_332(int width, int height) { this.width = width; this.height = height; }
    public int method_51421() { return width; }
    public int method_51443() { return height; }
    public void method_51422(float r, float g, float b, float a) { color = new float[] {r, g, b, a}; }
    /**
     * Logs texture and colour instead of drawing; position and UV are ignored.
     */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int w, int h, int tw, int th) {
        draws.add(texture + " " + color[0] + " " + color[1] + " " + color[2] + " " + color[3]);
    }
    public void method_25294(int x1, int y1, int x2, int y2, int color) { draws.add("fill " + Integer.toHexString(color)); }
}
