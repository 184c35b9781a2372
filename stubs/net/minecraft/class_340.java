// Stand-in for Minecraft's DebugHud (the F3 screen).
package net.minecraft;

public class class_340 {
}
