// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private final class_5819 random = class_5819.method_43049(method_5628());
    private float health = 20f;
    private class_1268 activeHand;
    private int useTime;
    public float field_6283, field_6220, field_6241, field_6259;

    protected class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    @Override protected void method_5693() {}
    @Override protected void method_5749(class_2487 nbt) {}
    @Override protected void method_5652(class_2487 nbt) {}
    @Override public class_2596<class_2602> method_18002() { return new class_2604(this); }
    /**
     * Health is not clamped here, unlike Minecraft, which clamps it between 0 and max health.
     */
    public void method_6033(float health) { this.health = health; }
    @Override public boolean method_5805() { return health > 0; }
    public class_5819 method_6051() { return random; }
    /**
     * Always true and overwrites any earlier effect of the type, whereas Minecraft may refuse or
     * merge.
     */
    public boolean method_6092(class_1293 effect) { effects.put(effect.type, effect); return true; }
    public boolean method_6016(class_1291 type) { return effects.remove(type) != null; }
    public boolean method_6059(class_1291 type) { return effects.containsKey(type); }
    public class_1293 method_6112(class_1291 type) { return effects.get(type); }
    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }
    public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }
    public void method_6019(class_1268 hand) { activeHand = hand; useTime = 0; }
    public void method_6021() { activeHand = null; useTime = 0; }
    public boolean method_6115() { return activeHand != null && !method_5998(activeHand).method_7960(); }
    public class_1799 method_6030() { return method_6115() ? method_5998(activeHand) : class_1799.field_8037; }
    public class_1268 method_6058() { return activeHand == null ? class_1268.field_5808 : activeHand; }
    public int method_6048() { return method_6115() ? useTime : 0; }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_6115()) useTime++;
        effects.values().removeIf(effect -> --effect.duration <= 0);
    }
}
