// Stand-in for Forge's GuiConfig: entries and Done; nothing is drawn.
package net.minecraftforge.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class GuiConfig extends GuiScreen {
    public final List<Property> configElements;
    public final String modID;
    public final String title;

    public GuiConfig(GuiScreen parentScreen, List<Property> configElements, String modID,
            boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this.configElements = configElements;
        this.modID = modID;
        this.title = title;
    }

    /**
     * Always posts here; Forge's Done posts only after an edit, then shows the parent screen.
     */
    public void done() {
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
    }
}
