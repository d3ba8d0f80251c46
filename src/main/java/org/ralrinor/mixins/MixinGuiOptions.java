/*
 * Appends a button to class_429's screen at the end of its init(). Pressing it records the current
 * screen with SetLastScreen, then opens the shared config screen through field_22787.method_1507.
 */
package org.ralrinor.mixins;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_429;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.ralrinor.client.UniversalLibClient;

@Mixin(class_429.class)
public class MixinGuiOptions extends class_437 {

    protected MixinGuiOptions(class_2561 component) {
        super(component);
    }

    @Inject(at = @At("TAIL"), method = "init()V")
    protected void init(CallbackInfo ci) {
        // The button is 150 by 20 at x = field_22789/2 − 155 and y = field_22790/6 + 138; with 854
        // and 480 that gives (272, 218).
        this.method_37063(new class_4185(
                this.field_22789 / 2 - 155, this.field_22790 / 6 + 144 - 6, 150, 20, UniversalLibClient.getLocalizedText("options.uniconfig"), button -> {
            UniversalLibClient.configScreen.SetLastScreen(this);
            this.field_22787.method_1507(UniversalLibClient.configScreen);
        }));
    }
}
