/*
 * Gives the mod-list integration a factory that returns the single shared config screen, recording
 * the calling screen with SetLastScreen on each request.
 */
package org.ralrinor.modmenu;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import org.ralrinor.client.UniversalLibClient;

public class ModMenuImpl implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return screen -> {
            UniversalLibClient.configScreen.SetLastScreen(screen);
            return UniversalLibClient.configScreen;
        };
    }
}
