// Stand-in for JCraft's client utilities: Stands are always shown here.
package net.arna.jcraft.client.util;

public final class JClientUtils {
    public static boolean shouldRenderStands() { return true; }
}
