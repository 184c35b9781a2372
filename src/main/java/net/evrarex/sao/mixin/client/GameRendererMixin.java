/*
 * Lets ClientRitual.applyCamera transform the world render's matrix stack with the frame's tick
 * delta. The hook sits directly after the hurt-tilt call inside that render method.
 */
package net.evrarex.sao.mixin.client;

import net.evrarex.sao.client.ClientRitual;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** The ritual's roll and shake, right after the view's hurt tilt. */
@Mixin(class_757.class)
public abstract class GameRendererMixin {
    @Inject(method = "method_3188(FJLnet/minecraft/class_4587;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_757;method_3198(Lnet/minecraft/class_4587;F)V", shift = At.Shift.AFTER))
    private void sao$ritualCamera(final float tickDelta, final long limitTime, final class_4587 matrices, final CallbackInfo ci) {
        // Shift.AFTER places this after the hurt tilt has changed the stack, so the ritual's roll
        // and shake are added on top of it.
        ClientRitual.applyCamera(matrices, tickDelta);
    }
}
