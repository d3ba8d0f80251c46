package org.ralrinor.mixins;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_310;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.ralrinor.event.EventHandler;

@Mixin(class_310.class)
public class MixinClient {
    /**
     * Listeners get the new screen before it is set; null stands for closing the current one.
     */
    @Inject(method = "setScreen(Lnet/minecraft/class_437;)V", at = @At("HEAD"))
    public void setScreen(class_437 screen, CallbackInfo ci) {
        Map<String, Object> map = new HashMap<>();
        map.put("screen", screen);
        EventHandler.startEvents("screenChange", map);
    }
}
