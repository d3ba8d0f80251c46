package org.ralrinor.mixins;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.ralrinor.client.util.InputUtil;
import org.ralrinor.event.EventHandler;

@Mixin(class_309.class)
public class MixinKeyboard {
    /**
     * At HEAD, as in MixinMouse: listeners see presses, repeats and releases (action 1, 2, 0) before the
     * game, and blockKeyboard, read after they run, keeps the key from the game.
     */
    @Inject(method = "onKey(JIIII)V", at = @At("HEAD"), cancellable = true)
    public void onKey(long window, int key, int scancode, int action, int mods, CallbackInfo ci) {
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        map.put("scancode", scancode);
        map.put("action", action);
        map.put("mods", mods);
        map.put("window", window);
        EventHandler.startEvents("keyPress", map);
        if(InputUtil.blockKeyboard) {
            ci.cancel();
        }
    }
    /**
     * "char" is the character's code point, an Integer.
     */
    @Inject(method = "onChar(JII)V", at = @At("HEAD"), cancellable = true)
    public void onChar(long window, int codePoint, int mods, CallbackInfo ci) {
        Map<String, Object> map = new HashMap<>();
        map.put("char", codePoint);
        map.put("mods", mods);
        map.put("window", window);
        EventHandler.startEvents("charType", map);
        if(InputUtil.blockKeyboard) {
            ci.cancel();
        }
    }
}
