/*
 * An entity that carries two integers, skin and stage, in its data tracker so clients can draw the
 * shell without a packet of their own. Both start at 0 when the tracker is built. They are written
 * to and read from NBT under "Skin" and "Stage", so a saved shell reloads at the same stage.
 * GerAwakening sets the skin once at spawn, then moves the stage along with its owner's ritual
 * phase.
 */
package net.evrarex.sao.ger;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

/**
 * The empty shell of Gold Experience, left where its user took the arrow. Skin and stage are tracked
 * so clients draw it; the stage goes from 0 (whole) through 3 (cracking) to 4 (hollow).
 */
public class StandShellEntity extends class_1297 {
    private static final class_2940<Integer> SKIN = class_2945.method_12791(StandShellEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> STAGE = class_2945.method_12791(StandShellEntity.class, class_2943.field_13327);

    public StandShellEntity(final class_1299<?> type, final class_1937 world) {
        super(type, world);
    }

    /**
     * Declares both tracked values with their defaults, so a new shell is skin 0 and stage 0 until
     * a setter runs.
     */
    @Override
    protected void method_5693() {
        this.field_6011.method_12784(SKIN, 0);
        this.field_6011.method_12784(STAGE, 0);
    }

    /**
     * A tag missing from the save reads as 0, so a shell saved without Stage comes back whole.
     */
    @Override
    protected void method_5749(final class_2487 nbt) {
        setSkin(nbt.method_10550("Skin"));
        setStage(nbt.method_10550("Stage"));
    }

    @Override
    protected void method_5652(final class_2487 nbt) {
        nbt.method_10569("Skin", getSkin());
        nbt.method_10569("Stage", getStage());
    }

    @Override
    public class_2596<class_2602> method_18002() {
        return new class_2604(this);
    }

    public int getSkin() {
        return this.field_6011.method_12789(SKIN);
    }

    public void setSkin(final int skin) {
        this.field_6011.method_12778(SKIN, skin);
    }

    public int getStage() {
        return this.field_6011.method_12789(STAGE);
    }

    /**
     * There is no range check: any int is stored and synced. GerAwakening passes the ritual phase
     * or HOLLOW (4).
     */
    public void setStage(final int stage) {
        this.field_6011.method_12778(STAGE, stage);
    }
}
