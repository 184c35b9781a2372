// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
    private boolean pressed;
    private int timesPressed;

    public boolean method_1434() { return pressed; }
    public boolean method_1436() { boolean queued = timesPressed > 0; if (queued) timesPressed--; return queued; }
    /**
     * Also queues a press, unlike Minecraft.
     */
    public void method_23481(boolean p) { if (p && !pressed) timesPressed++; pressed = p; }
}
