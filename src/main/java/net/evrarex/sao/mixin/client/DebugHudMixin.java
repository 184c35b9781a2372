/*
 * As the debug screen's left-side text list is returned, adds one more line from
 * ClientRitual.debug, built with the client's current tick delta.
 */
package net.evrarex.sao.mixin.client;

import java.util.List;

import net.evrarex.sao.client.ClientRitual;
import net.minecraft.class_310;
import net.minecraft.class_340;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Linea de depuracion del ritual al final del texto izquierdo de F3. */
@Mixin(class_340.class)
public abstract class DebugHudMixin {
    @Inject(method = "method_1835()Ljava/util/List;", at = @At("RETURN"))
    private void sao$ritualLine(final CallbackInfoReturnable<List<String>> cir) {
        // Changes the returned list in place, so the line ends up last.
        cir.getReturnValue().add(ClientRitual.debug(class_310.method_1551().method_1488()));
    }
}
