/*
 * Scrollable list of configuration rows for one ConfigTab. setTab rebuilds the rows as one
 * ConfigEntry per element, and each entry wraps a drawable widget made for the element's type.
 * Edits return in two steps: save has every widget store its value into its element, then saveTab
 * writes the tab through its file object. Presses and moves focus the row under the pointer, and
 * drags move the list only when the last press or release landed on a six-pixel strip near the
 * right side.
 */
package org.ralrinor.client.gui.config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_364;
import net.minecraft.class_4265;
import net.minecraft.class_4587;
import net.minecraft.class_6379;
import net.minecraft.class_6382;

import org.apache.logging.log4j.Level;
import org.jetbrains.annotations.Nullable;
import org.ralrinor.UniversalLib;
import org.ralrinor.client.ConfigManager;
import org.ralrinor.client.gui.config.elements.DrawableConfigElementBase;
import org.ralrinor.client.util.ConfigElementBase;
import org.ralrinor.client.util.ConfigTab;

public class ConfigList extends class_4265<ConfigList.ConfigEntry>
{
    public boolean isScrolling;
    public ConfigTab currentTab;

    /**
     * top and bottom bound the visible area while every row has the fixed height
     * DrawableConfigElementBase.ENTRY_H. The initial tab is loaded at once, so initTab must not be
     * null.
     */
    public ConfigList(class_310 client, int width, int height, int top, int bottom, ConfigTab initTab) {
        super(client, width, height, top, bottom, DrawableConfigElementBase.ENTRY_H);
        setTab(initTab);
    }

    /**
     * Rows follow the tab's element order, and each new entry reads its value from the element.
     * Unsaved widget edits in the previous rows are therefore lost unless save ran before.
     */
    public void setTab(ConfigTab initTab) {
        currentTab = initTab;
        method_25339();
        for (ConfigElementBase e : initTab.elements) {
            ConfigEntry c = new ConfigEntry(e, currentTab);
            method_25321(c);
        }
    }

    /**
     * Writes only when the tab has a file object. An IOException is caught and logged as a warning
     * only while the general tab's debug value is true.
     */
    public void saveTab() {
        try
        {
            if (currentTab.file() != null)
                currentTab.file().saveTab(currentTab);
        }
        catch (IOException e)
        {
            if ((boolean) ConfigManager.getConfigFrom("general", "debug").value)
                UniversalLib.logger.log(Level.WARN, "Cannot save config: " + currentTab.id);
        }
    }

    /**
     * Copies widget state into the config elements only. Nothing reaches disk until saveTab, which
     * is why callers run save and then saveTab.
     */
    public void save() {
        for (ConfigEntry c : method_25396()) {
            c.guiElement.save();
        }
    }

    /**
     * With field_22742 at 400, method_25329 gives 350, so only button 0 pressed at x from 350 up
     * to but not including 356 counts.
     */
    public void updateScrollingState(double mouseX, int button) {
        this.isScrolling = button == 0 && mouseX >= this.method_25329() && mouseX < this.method_25329() + 6;
    }

    protected int method_25329() {
        return this.field_22742 - 50;
    }

    @Override
    public void method_16014(double mouseX, double mouseY) {
        super.method_16014(mouseX, mouseY);
        for (ConfigEntry child : method_25396()) {
            if (child.method_25405(mouseX, mouseY))
                this.method_25395(child);
        }
    }

    /**
     * Rows are hit-tested against their last drawn bounds. The press goes to the row under the
     * pointer if that row takes it; otherwise button 0 on an empty spot calls method_25310, and
     * every other case reports whether the press hit the strip.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        this.updateScrollingState(mouseX, button);
        // The box has X from field_19088 to field_19087 and Y from field_19085 to field_19086,
        // with the lower bounds inclusive. A press outside it is never handled.
        if (mouseX >= this.field_19088 && mouseY >= this.field_19085 && mouseX < this.field_19087 && mouseY < this.field_19086)
        {
            for (ConfigEntry element : method_25396()) {
                if (element.method_25405(mouseX, mouseY))
                    this.method_25395(element);
            }

            if (!this.method_25405(mouseX, mouseY))
            {
                return false;
            }
            else {
                ConfigEntry entry = this.method_25308(mouseX, mouseY);
                if (entry != null) {
                    if (entry.method_25402(mouseX, mouseY, button)) {
                        this.method_25395(entry);
                        this.method_25398(true);
                        return true;
                    }
                } else if (button == 0) {
                    // X is taken relative to a column of width method_25322 centered in the list.
                    // For example, left 0, field_22742 400, method_25322 220 and mouseX 150 give
                    // 150 - (0 + 200 - 110) = 60.
                    method_25310((int) (mouseX - (this.field_19088 + this.field_22742 / 2 - this.method_25322() / 2)),(int) (mouseY - this.field_19085)+ (int)this.method_25341() - 4);
                    return true;
                }

                // Reached when the row declined the press or a non-zero button hit an empty spot.
                // It is true only for a press on the strip.
                return this.isScrolling;
            }
        } else
            return false;
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Recomputed on release, so releasing outside the strip or with another button stops the
        // drag.
        this.updateScrollingState(mouseX, button);
        return super.method_25406(mouseX, mouseY, button);
    }

    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (this.isScrolling) {
            // Above field_19085 the amount jumps to 0, and below field_19086 it jumps to
            // method_25331.
            if (mouseY < this.field_19085) {
                this.method_25307(0.0D);
            } else if (mouseY > this.field_19086) {
                this.method_25307(this.method_25331());
            } else {
                double maxScroll = Math.max(1, this.method_25331());
                int trackLength = this.field_19086 - this.field_19085;
                // Example: a track of 200 and method_25317 of 1000 give 40 before the limits 32
                // and 192. With method_25331 at 800, d = max(1, 800 / 160) = 5, so a 3 pixel drag
                // moves the amount by 15. Since d is at least 1, a drag always moves the amount by
                // at least deltaY.
                int scrollAmount = class_3532.method_15340((int)((float)(trackLength * trackLength) / (float)this.method_25317()), 32, trackLength - 8);
                double d = Math.max(1.0D, maxScroll / (trackLength - scrollAmount));
                this.method_25307(this.method_25341() + deltaY * d);
            }

            return true;
        } else
            return false;
    }

    public void tick() {
        for (ConfigEntry child : method_25396()) {
            child.tick();
        }
    }

    public void method_37020(class_6382 builder) {}

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        return super.method_25400(chr, modifiers);
    }

    @Override
    public boolean method_16803(int keyCode, int scanCode, int modifiers) {
        return super.method_16803(keyCode, scanCode, modifiers);
    }

    @Nullable
    public class_364 method_25399() {
        return super.method_25336();
    }

    /**
     * One row that draws the element's display name and hands all other work to one widget, its
     * only child. selectableChildren is not filled in this class, so method_37025 returns an empty
     * list.
     */
    public static class ConfigEntry extends class_4265.class_4266<ConfigEntry>
    {
        public String id;
        public int x, y, w, h;

        public DrawableConfigElementBase guiElement;
        public ConfigTab tab;

        public List<class_364> children = new ArrayList<>();
        public List<class_6379> selectableChildren = new ArrayList<>();

        public ConfigEntry(ConfigElementBase configElement, ConfigTab tab) {
            this.tab = tab;
            this.id = configElement.id;
            // Passes the element's type string, such as boolean, key or int from ConfigManager,
            // with the element and tab. updateValue then loads the element's current value into
            // the widget.
            this.guiElement = DrawableConfigElementBase.create(configElement.type, configElement, tab);
            guiElement.updateValue();
            children.add(guiElement);
        }

        @Override
        public void method_25395(class_364 focused) {
            super.method_25395(focused);
        }

        public List<? extends class_364> method_25396() {
            return children;
        }

        /**
         * The label goes at x 5 and a quarter of the row height down, ignoring the x passed in.
         * The bounds are stored because method_25405 tests against them, and a row not yet drawn
         * has all-zero bounds that contain no point.
         */
        public void method_25343(class_4587 matrices, int index, int y, int x, int w, int h, int mouseX, int mouseY, boolean hovered, float delta) {
            class_310.method_1551().field_1772.method_1729(matrices, guiElement.value.name.getString(), 5.0f, (float) (y + h * 0.25), 0xffffff);

            this.x = x; this.y = y; this.w = w; this.h = h;
            if (guiElement != null) {
                // The widget gets only y and the row height from here, so its vertical position
                // follows scrolling on every frame.
                guiElement.y = y;
                guiElement.entryH = h;
                guiElement.method_25394(matrices, mouseX, mouseY, delta);
            }
        }

        public void tick() {
            guiElement.tick();
        }

        @Override
        public void method_16014(double mouseX, double mouseY) {
            super.method_16014(mouseX, mouseY);
            for (class_364 child : children) {
                if (child.method_25405(mouseX, mouseY)) {
                    method_25395(child);
                }
            }
        }

        @Override
        public boolean method_25405(double mouseX, double mouseY) {
            return (mouseX >= x && mouseY >= y && mouseX < x + w && mouseY < y + h);
        }

        public List<? extends class_6379> method_37025() {
            return selectableChildren;
        }

        @Override
        public boolean method_25404(int keyCode, int scanCode, int modifiers) {
            // The element sees the event first. The key counts as handled when the element or super
            // takes it.
            return guiElement.method_25404(keyCode, scanCode, modifiers) | super.method_25404(keyCode, scanCode, modifiers);
        }

        @Override
        public boolean method_25400(char chr, int modifiers) {
            // Unlike key presses, the widget's result for typed characters is discarded, and only
            // super decides the return value.
            guiElement.method_25400(chr, modifiers);
            return super.method_25400(chr, modifiers);
        }
    }
}
