/*
 * After the camera has been set up each frame, adds ClientRitual's extra pitch and position
 * offset, both read at the frame's tickDelta. The shadowed members are the camera's own rotation
 * setter, position setter, angles and position. The ritual view is therefore laid on top of
 * whatever the normal update chose.
 */
package net.evrarex.sao.mixin.client;

import net.evrarex.sao.client.ClientRitual;
import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_243;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** The ritual's view: looking down at the arrow and lowered while kneeling. */
@Mixin(class_4184.class)
public abstract class CameraMixin {
    @Shadow
    protected abstract void method_19325(float yaw, float pitch);

    @Shadow
    protected abstract void method_19322(class_243 pos);

    @Shadow
    private float field_18718;

    @Shadow
    private float field_18717;

    @Shadow
    public abstract class_243 method_19326();

    @Inject(method = "method_19321(Lnet/minecraft/class_1922;Lnet/minecraft/class_1297;ZZF)V", at = @At("TAIL"))
    private void sao$ritualView(final class_1922 area, final class_1297 focusedEntity, final boolean thirdPerson,
                                final boolean inverseView, final float tickDelta, final CallbackInfo ci) {
        // Keeps the yaw just computed and adds the ritual's pitch on top, for example 35 degrees
        // at the start of the kneel in the tests.
        this.method_19325(this.field_18718, this.field_18717 + ClientRitual.lookDown(tickDelta));
        // Moves the camera from the position it was just given. The zero vector returned outside a
        // ritual leaves it where it was.
        this.method_19322(this.method_19326().method_1019(ClientRitual.cameraOffset(tickDelta)));
    }
}
