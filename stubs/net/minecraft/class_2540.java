// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class class_2540 {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Reads never see writes, unlike Minecraft's single buffer.
     */
    private final ByteBuffer in;

    public class_2540() { this(new byte[0]); }
    public class_2540(byte[] bytes) { in = ByteBuffer.wrap(bytes); }
    public byte[] bytes() { return out.toByteArray(); }
    public class_2540 writeInt(int value) { out.writeBytes(ByteBuffer.allocate(4).putInt(value).array()); return this; }
    public int readInt() { return in.getInt(); }
}
