// Stand-in for Minecraft 1.20.1's DebugHud (the F3 screen).
package net.minecraft;

public class class_340 {
}
