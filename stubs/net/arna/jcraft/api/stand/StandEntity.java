// Stand-in for JCraft's Stand entity.
package net.arna.jcraft.api.stand;

import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class StandEntity<A, B> extends class_1309 {
    private final StandType type;
    private int skin;
    private class_1309 user;

    public StandEntity(StandType type, class_1937 world) { super(null, world); this.type = type; }
    public StandType getStandType() { return type; }
    public void setSkin(int skin) { this.skin = skin; }
    public class_1309 getUser() { return user; }
    public void setUser(class_1309 user) { this.user = user; }
}
