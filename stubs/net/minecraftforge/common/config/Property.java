// Stand-in for Forge's Property: one config entry.
package net.minecraftforge.common.config;

public class Property {
    private final Configuration config;
    private final String key;

    Property(Configuration config, String key) {
        this.config = config;
        this.key = key;
    }

    public void set(String value) {
        config.values.setProperty(key, value);
        config.changed = true;
    }

    @Override
    public String toString() {
        return key.substring(key.indexOf('.') + 1) + " = " + config.values.getProperty(key);
    }
}
