// Stand-in for Minecraft's Registry, named only as a registry key's type.
package net.minecraft;

public interface class_2378<T> {
}
