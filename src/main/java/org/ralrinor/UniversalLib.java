/*
 * Common entry point of the library: its static fields read the mod's own metadata through the
 * Fabric loader when the class is first used, and initialization logs one line with the friendly
 * version string.
 */
package org.ralrinor;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UniversalLib implements ModInitializer
{
	public static String Mod_Id = "ulib";
	public static ModMetadata metadata = FabricLoader.getInstance().getModContainer(Mod_Id).get().getMetadata();
	public static String Version = metadata.getVersion().getFriendlyString();
	/**
	 * The logger is named from the custom metadata value localname, not from the mod id.
	 */
	public static Logger logger = LogManager.getLogger(metadata.getCustomValue("localname").getAsString());

	public static void main(String... args) {
		logger.log(Level.INFO, "UniversalLib Client " + Version + " is loaded.");
	}

	public void onInitialize() { main(); }
}
