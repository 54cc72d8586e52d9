package com.example.bloatdrops;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;

/**
 * Factory class that tells Forge how to launch our configuration GUI.
 * Forge calls this factory when the player clicks the "Config" button in the Mod list.
 */
public class BloatDropsGuiFactory implements IModGuiFactory {

    @Override
    public void initialize(Minecraft minecraftInstance) {
        // No runtime initialization needed for this configuration factory.
    }

    @Override
    public Class<? extends GuiScreen> mainConfigGuiClass() {
        // Forge opens this screen when the player presses Config in the mod list; it must keep a
        // constructor taking only the parent screen.
        return BloatDropsConfigGui.class;
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
        // Returning null means the factory offers no runtime option categories.
        return null;
    }

    @Override
    public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element) {
        // With no runtime categories this handler is not used, so null is returned.
        return null;
    }

    // ─── Concrete Configuration Screen Implementation ─────────────────────────────

    /**
     * GuiConfig screen built from the properties of the "general" category
     * of our Configuration instance.
     */
    public static class BloatDropsConfigGui extends GuiConfig {
        public BloatDropsConfigGui(GuiScreen parentScreen) {
            // The elements are read from BloatDropsMod.config, so preInit must have created it
            // before this screen can be built.
            super(
                parentScreen,
                // Load configuration list elements dynamically from our static Configuration container
                new ConfigElement(BloatDropsMod.config.getCategory(Configuration.CATEGORY_GENERAL)).getChildElements(),
                BloatDropsMod.MODID,
                false,              // allRequireWorldRestart
                false,              // allRequireMcRestart
                "Impact-Proof Boats Settings" // GUI Title shown at top of screen
            );
        }
    }
}
