// Stand-in for Minecraft 1.20.1's ServerChunkManager: a packet to an entity's trackers reaches the one client there is.
package net.minecraft;

public class class_3215 {
    @SuppressWarnings("unchecked")
    public void method_18751(class_1297 entity, class_2596<?> packet) { ((class_2596<class_2602>) packet).method_11054(null); }
}
