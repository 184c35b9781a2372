// Stand-in for JCraft's client utilities.
package net.arna.jcraft.client.util;

public final class JClientUtils {
    public static boolean shouldRenderStands() { return true; }
}
