// Stand-in for Minecraft 1.20.1's KeyBinding: each press is queued until wasPressed() takes it.
package net.minecraft;

public class class_304 {
    private boolean pressed;
    private int timesPressed;

    public boolean method_1434() { return pressed; }
    public boolean method_1436() { boolean queued = timesPressed > 0; if (queued) timesPressed--; return queued; }
    public void method_23481(boolean p) { if (p && !pressed) timesPressed++; pressed = p; }
}
