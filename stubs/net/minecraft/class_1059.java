// Stand-in for Minecraft 1.20.1's SpriteAtlasTexture.
package net.minecraft;

public class class_1059 extends class_1044 {
    public static final class_2960 field_5275 = new class_2960("minecraft", "textures/atlas/blocks.png");
}
