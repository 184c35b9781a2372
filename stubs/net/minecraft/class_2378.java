// Stand-in for Minecraft 1.20.1's Registry, named only as a registry key's type.
package net.minecraft;

public interface class_2378<T> {
}
