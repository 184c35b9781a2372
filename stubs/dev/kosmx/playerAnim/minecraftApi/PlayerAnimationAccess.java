// Stand-in for PlayerAnimator's PlayerAnimationAccess.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.Map;
import java.util.WeakHashMap;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import net.minecraft.class_742;

public final class PlayerAnimationAccess {
    private static final Map<class_742, AnimationStack> STACKS = new WeakHashMap<>();

    /**
     * Never throws; PlayerAnimator throws for players without its stack.
     */
    public static AnimationStack getPlayerAnimLayer(class_742 player) { return STACKS.computeIfAbsent(player, p -> new AnimationStack()); }
}
