// Stand-in for JCraft's Stand type registry, holding the two Stands this mod names.
package net.arna.jcraft.api.registry;

import java.util.List;
import java.util.function.Supplier;

import net.arna.jcraft.api.stand.StandType;

public final class JStandTypeRegistry {
    private static final StandType GE = new StandType("gold_experience");
    private static final StandType GER = new StandType("gold_experience_requiem");
    public static final Supplier<StandType> GOLD_EXPERIENCE = () -> GE;
    public static final Supplier<StandType> GOLD_EXPERIENCE_REQUIEM = () -> GER;
    public static final List<StandType> TYPES = List.of(GE, GER);
}
