// Stand-in for Minecraft's ServerChunkManager.
package net.minecraft;

public class class_3215 {
    // The one client here stands for the entity's own player and every tracker.
    @SuppressWarnings("unchecked")
    public void method_18751(class_1297 entity, class_2596<?> packet) { ((class_2596<class_2602>) packet).method_11054(null); }
}
