// Stand-in for JCraft's Stand type.
package net.arna.jcraft.api.stand;

import net.minecraft.class_1937;

public record StandType(String name) {
    public StandEntity<?, ?> createEntity(class_1937 world) { return new StandEntity<>(this, world); }
    @Override public String toString() { return name; }
}
