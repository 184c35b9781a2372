// Stand-in for Minecraft 1.20.1's GameRenderer.
package net.minecraft;

public class class_757 {
}
