// Stand-in for Minecraft 1.20.1's TrackedData: the key of one tracked value.
package net.minecraft;

public class class_2940<T> {
}
