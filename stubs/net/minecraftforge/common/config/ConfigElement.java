// Stand-in for Forge's ConfigElement: a category's screen entries.
package net.minecraftforge.common.config;

import java.util.List;

public class ConfigElement {
    private final List<Property> category;

    public ConfigElement(List<Property> category) {
        this.category = category;
    }

    public List<Property> getChildElements() {
        return category;
    }
}
