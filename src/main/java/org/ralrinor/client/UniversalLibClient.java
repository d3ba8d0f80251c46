/*
 * Client entry point that owns the single config screen used by the config code and a logger named
 * from the local name plus the environment. On client start it registers the library's settings.
 */
package org.ralrinor.client;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2588;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ralrinor.UniversalLib;
import org.ralrinor.client.gui.config.UniConfigScreen;

public class UniversalLibClient implements ClientModInitializer
{
    public static UniConfigScreen configScreen = new UniConfigScreen();
    public static Logger clientLogger = LogManager.getLogger(UniversalLib.metadata.getCustomValue("localname").getAsString() + "/" + UniversalLib.metadata.getEnvironment().toString());


    public void onInitializeClient() {
        ConfigManager.registerConfigs();
    }

    public static class_2588 getLocalizedText(String key) { return new class_2588(key); }
}
