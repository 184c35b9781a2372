// Stand-in for Minecraft's NativeImage.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class class_1011 {
    private final int width;
    private final int height;
    private final int[] pixels;

    private class_1011(int width, int height) { this.width = width; this.height = height; this.pixels = new int[width * height]; }

    public static class_1011 method_4309(InputStream in) throws IOException {
        BufferedImage png = ImageIO.read(in);
        if (png == null) throw new IOException("Not a PNG");
        class_1011 image = new class_1011(png.getWidth(), png.getHeight());
        for (int y = 0; y < image.height; y++) {
            for (int x = 0; x < image.width; x++) {
                int argb = png.getRGB(x, y);
                image.method_4305(x, y, argb & 0xFF00FF00 | (argb & 0xFF) << 16 | argb >> 16 & 0xFF);
            }
        }
        return image;
    }

    public int method_4307() { return width; }
    public int method_4323() { return height; }
    /**
     * No bounds check: x past the width reads the next row; Minecraft's NativeImage throws
     * IllegalArgumentException.
     */
    public int method_4315(int x, int y) { return pixels[y * width + x]; }
    public void method_4305(int x, int y, int abgr) { pixels[y * width + x] = abgr; }
}
