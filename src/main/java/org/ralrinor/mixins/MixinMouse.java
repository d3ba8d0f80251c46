/*
 * Hooks three handlers of class_312 at their start, packs each call's arguments into a fresh map
 * and fires the matching EventHandler type before the original body runs. The button and scroll
 * hooks then read InputUtil flags and cancel the original when set. Because the flag is read after
 * listeners run, a listener that sets it cancels the very event it received. Cursor movement is
 * never cancelled.
 */
package org.ralrinor.mixins;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.ralrinor.client.util.InputUtil;
import org.ralrinor.event.EventHandler;

@Mixin(class_312.class)
public class MixinMouse {
    @Inject(method = "onMouseButton(JIII)V", at = @At("HEAD"), cancellable = true)
    public void onMouseButton(long window, int button, int action, int mods, CallbackInfo ci) {
        // Values are autoboxed: button, mods and action as Integer, window as Long, so listeners
        // must cast to those types.
        Map<String, Object> map = new HashMap<>();
        map.put("button", button);
        map.put("window", window);
        map.put("mods", mods);
        map.put("action", action);
        EventHandler.startEvents("mouseButton", map);
        if(InputUtil.blockMouse) {
            ci.cancel();
        }
    }
    @Inject(method = "onMouseScroll(JDD)V", at = @At("HEAD"), cancellable = true)
    public void onMouseScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        Map<String, Object> map = new HashMap<>();
        // Scroll offsets use the short keys "h" and "v", each holding a boxed Double.
        map.put("h", horizontal);
        map.put("v", vertical);
        map.put("window", window);
        EventHandler.startEvents("mouseScroll", map);
        if(InputUtil.blockMouseScroll) {
            ci.cancel();
        }
    }
    @Inject(method = "onCursorPos(JDD)V", at = @At("HEAD"))
    public void onCursorPos(long window, double x, double y, CallbackInfo ci) {
        Map<String, Object> map = new HashMap<>();
        map.put("x", x);
        map.put("y", y);
        map.put("window", window);
        EventHandler.startEvents("mouseMove", map);
    }
}
