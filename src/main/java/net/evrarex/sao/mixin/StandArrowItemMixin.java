/*
 * Cuts into the Stand Arrow's use at its start. Unless ArrowRitual's BYPASS flag is set, the
 * player only begins using the item in that hand, and the call returns with that hand's stack,
 * cancelling JCraft's own use. The ritual watches this held use. When the ritual sets BYPASS for
 * its own plunge, JCraft's original use runs.
 */
package net.evrarex.sao.mixin;

import net.arna.jcraft.common.item.StandArrowItem;
import net.evrarex.sao.ritual.ArrowRitual;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Using the arrow starts holding it, which the ritual watches; only the ritual's own plunge runs JCraft's use. */
@Mixin(StandArrowItem.class)
public abstract class StandArrowItemMixin {
    @Inject(method = "method_7836(Lnet/minecraft/class_1937;Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;)Lnet/minecraft/class_1271;",
            at = @At("HEAD"), cancellable = true)
    private void sao$hold(final class_1937 world, final class_1657 user, final class_1268 hand,
                          final CallbackInfoReturnable<class_1271<class_1799>> cir) {
        if (!ArrowRitual.BYPASS.get()) {
            user.method_6019(hand);
            cir.setReturnValue(class_1271.method_22428(user.method_5998(hand)));
        }
    }
}
