// Stand-in for JCraft's Stand component.
package net.arna.jcraft.common.component;

import net.arna.jcraft.api.stand.StandType;
import net.minecraft.class_1309;

public class StandComponent {
    private final class_1309 user;
    private StandType type;
    private int skin;

    public StandComponent(class_1309 user) { this.user = user; }
    public class_1309 getUser() { return user; }
    public StandType getType() { return type; }
    public void setType(StandType type) { this.type = type; }
    public int getSkin() { return skin; }
    public void setSkin(int skin) { this.skin = skin; }
}
