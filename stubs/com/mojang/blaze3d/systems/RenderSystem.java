// Stand-in for Minecraft 1.20.1's RenderSystem: there is no renderer here, so blending changes nothing.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableBlend() {}
    public static void defaultBlendFunc() {}
    public static void disableBlend() {}
}
