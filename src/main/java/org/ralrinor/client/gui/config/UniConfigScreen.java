/*
 * Configuration screen that shows a row of tab buttons above one ConfigList for the selected tab,
 * plus fixed buttons for paging, back, refresh and save. Tabs live in tabList keyed by id,
 * selectedTab names the shown one, and firstTab indexes the first tab button in the map's key
 * order. Switching tabs, paging, closing and saving first push widget values into the elements and
 * write the tab. Refresh instead runs the RefreshAction and then reloads the list.
 */
package org.ralrinor.client.gui.config;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_LEFT;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_RIGHT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.ralrinor.client.UniversalLibClient;
import org.ralrinor.client.util.ConfigTab;

@Environment(EnvType.CLIENT)
public class UniConfigScreen extends class_437
{
    private class_437 lastScreen;
    /**
     * This is the index of the first tab button shown, and next and prev move it; it does not
     * select a tab.
     */
    public int firstTab = 0;
    public String selectedTab;
    public RefreshAction refreshAction;

    public ConfigList configList;
    public List<class_4185> buttonList = new ArrayList<>();
    public List<class_4185> tabButtonList = new ArrayList<>();
    public Map<String, ConfigTab> tabList = new HashMap<>();
    public class_310 mc;

    public UniConfigScreen() {
        super(new class_2588("config.title"));
    }

    public UniConfigScreen(class_2561 title) {
        super(title);
    }

    /**
     * Takes the first key in the HashMap's iteration order, not in registration order. With an
     * empty tabList, get(0) throws IndexOutOfBoundsException. selectedTab must be set this way
     * before method_25426, which builds the list from tabList.get(selectedTab).
     */
    public void preInit() {
        selectedTab = tabList.keySet().stream().toList().get(0);
    }

    public void SetLastScreen(class_437 screen) {
        this.lastScreen = screen;
    }

    public void SetRefreshAction(RefreshAction action) {
        this.refreshAction = action;
    }

    public void method_25393() {
        configList.tick();
    }

    /**
     * ConfigManager's action replaces tabList and rebuilds the tab buttons. The list is then
     * pointed at the new tab object with the same id, and unsaved edits are discarded.
     */
    public void refresh() {
        refreshAction.onRefresh(this);
        configList.setTab(tabList.get(selectedTab));
    }

    public boolean method_25422() {
        return false;
    }

    /**
     * This runs again on each rebuild, so buttonList is cleared here, while the tab buttons are
     * cleared in onTabChangedNoSave. The list is made 45 pixels wider than the screen and starts
     * 50 pixels down.
     */
    public void method_25426() {
        this.method_37067();
        mc = class_310.method_1551();
        buttonList.clear();
        // Paging buttons sit 10 wide at y 30 on both edges, which is the row the tab buttons use
        // from x 20.
        buttonList.add(new class_4185(5, 30, 10, 20, UniversalLibClient.getLocalizedText("config.prev"), button -> prev()));
        buttonList.add(new class_4185(this.field_22789 - 15, 30, 10, 20, UniversalLibClient.getLocalizedText("config.next"), button -> next()));

        buttonList.add(new class_4185(5, 5, 20, 20, UniversalLibClient.getLocalizedText("config.back"), button -> method_25419()));
        buttonList.add(new class_4185(this.field_22789 - 55, 5, 50, 20, UniversalLibClient.getLocalizedText("config.refresh"), button -> refresh()));
        // Writes the current tab, then rebuilds the tab buttons without saving again.
        buttonList.add(new class_4185(this.field_22789 - 110, 5, 50, 20, UniversalLibClient.getLocalizedText("config.save"), button -> {
            configList.save();
            configList.saveTab();
            onTabChangedNoSave();
        }));

        configList = new ConfigList(mc, this.field_22789 + 45, this.field_22790 - 50, 50, this.field_22790, tabList.get(selectedTab));

        method_37063(configList);

        // This must come after configList exists, because onTabChanged saves through it; on the
        // first open it may write the freshly loaded tab back to its file.
        onTabChanged();
        for (class_4185 bw : buttonList) {
            method_37063(bw);
        }
    }

    @Override
    public void method_16014(double mouseX, double mouseY) {
        super.method_16014(mouseX, mouseY);
        for (class_364 child : method_25396()) {
            if (child.method_25405(mouseX, mouseY))
                this.method_25395(child);
        }
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        return super.method_25400(chr, modifiers);
    }

    /**
     * selectedTab changes first, but configList still holds the old tab, so the save goes to the
     * tab being left. Every button's field_22763 is set true, and the clicked one sets its own
     * back to false in its handler.
     */
    public void setTab(String tabId) {
        this.selectedTab = tabId;
        configList.save();
        configList.saveTab();
        configList.setTab(tabList.get(selectedTab));
        for (class_4185 bw : tabButtonList) {
            bw.field_22763 = true;
        }
    }

    public void next() {
        // The bound keeps at least one tab in the sublist that onTabChangedNoSave lays out.
        if (firstTab + 1 < tabList.size()) {
            firstTab++;
            onTabChanged();
        }
    }

    public static void registerConfigTab(ConfigTab tab) {
        UniversalLibClient.configScreen.tabList.put(tab.id, tab);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // The focused row, such as a text field moving its cursor, takes the key before the tabs.
        if (super.method_25404(keyCode, scanCode, modifiers)) return true;
        if (keyCode == GLFW_KEY_RIGHT) { next(); return true; }
        if (keyCode == GLFW_KEY_LEFT) { prev(); return true; }
        return false;
    }

    public void prev() {
        if (firstTab > 0) {
            firstTab--;
            // The list is rebuilt from the elements, so the edits are kept there first.
            configList.save();
            // method_25426 creates a new ConfigList and runs onTabChanged itself; the call below
            // then saves and rebuilds the tab buttons once more.
            method_25426();
            onTabChanged();
        }
    }

    public void onTabChanged() {
        configList.save();
        configList.saveTab();
        onTabChangedNoSave();
    }

    /**
     * Old tab buttons are removed from the screen before the list is cleared. New buttons are then
     * placed left to right from firstTab, 5 pixels apart.
     */
    public void onTabChangedNoSave() {
        for (class_4185 bw : tabButtonList) {
            this.method_37066(bw);
        }
        tabButtonList.clear();
        int x = 20;

        // firstTab indexes the HashMap's key order, so it points at the same tab only while
        // tabList is unchanged.
        for (String tab : tabList.keySet().stream().toList().subList(firstTab, tabList.size())) {
            ConfigTab tb = tabList.get(tab);
            final int buttonWidth = class_310.method_1551().field_1772.method_1727(tb.name.getString()) + 10;
            // A button must end at least 20 pixels before the right edge, and x advances even for
            // a skipped tab. On a 300 wide screen with widths of 100, buttons at 20 and 125 fit
            // (140 and 245), and one at 230 would need 350, so it is dropped.
            if (!(x + 20 + buttonWidth > this.field_22789)) {
                tabButtonList.add(new class_4185(x, 30, buttonWidth, 20, tb.name, button -> {
                    setTab(tab);
                    button.field_22763 = false;
                }));

                // Gives the selected tab's button field_22763 false, the same state setTab leaves
                // after a click.
                if (Objects.equals(selectedTab, tab))
                    tabButtonList.get(tabButtonList.size() - 1).field_22763 = false;
            }
            x = x + 5 + buttonWidth;
        }
        for (class_4185 bw : tabButtonList) {
            method_37063(bw);
        }
    }


    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        super.method_25394(matrices, mouseX, mouseY, delta);
        method_27534(matrices, this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);
    }

    /**
     * Saves and writes the current tab, then shows lastScreen, which openScreen records. If it was
     * never set, method_1507 receives null.
     */
    public void method_25419() {
        configList.save();
        configList.saveTab();
        this.mc.method_1507(lastScreen);
    }


    /**
     * Receives the screen being refreshed, and ConfigManager's action casts it to UniConfigScreen.
     */
    public interface RefreshAction {
        void onRefresh(class_437 screen);
    }
}
