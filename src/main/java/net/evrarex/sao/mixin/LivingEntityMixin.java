/*
 * Before a living entity's movement is applied, its input vector becomes the zero vector when the
 * entity is a player whose ritual state locks movement. Because this runs on both sides, kneeling
 * and awakening players stand still everywhere, and other entities keep their input.
 */
package net.evrarex.sao.mixin;

import net.evrarex.sao.ritual.RitualStates;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/** A kneeling or awakening player does not move, on either side. */
@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @ModifyVariable(method = "method_6091(Lnet/minecraft/class_243;)V", at = @At("HEAD"), argsOnly = true)
    private class_243 sao$lockMovement(final class_243 movementInput) {
        return (Object) this instanceof class_1657 player && RitualStates.locksMovement(player) ? class_243.field_1353 : movementInput;
    }
}
