package org.ralrinor.api;

import net.minecraft.class_310;

import org.ralrinor.client.gui.config.UniConfigScreen;
import org.ralrinor.client.util.ConfigTab;

/*
 * Warning: required being Client only
 */
public class ConfigScreenApi
{
    /**
     * Returns a ConfigScreen that can be displayed later.
     */
    public static UniConfigScreen createScreen(UniConfigScreen.RefreshAction refreshAction) {
        UniConfigScreen ucs = new UniConfigScreen();
        ucs.SetRefreshAction(refreshAction);
        return ucs;
    }

    /**
     * Register a ConfigTab to the given UniConfigScreen, and select the screen's first tab
     */
    public static void registerTabIn(UniConfigScreen screen, ConfigTab group) {
        // Tabs are keyed by their id, so registering a second tab with the same id replaces the
        // first.
        screen.tabList.put(group.id, group);
        screen.preInit();
    }

    /**
     * Open a ConfigScreen when on Client
     */
    public static void openScreen(UniConfigScreen screen) {
        class_310 mc = class_310.method_1551();
        // The current screen is remembered so that closing the config screen returns to it.
        screen.SetLastScreen(mc.field_1755);
        mc.method_1507(screen);
    }
}
