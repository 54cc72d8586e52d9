// Stand-in for Forge's Configuration: a java.util.Properties file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

public class Configuration {
    public static final String CATEGORY_GENERAL = "general";
    final Properties values = new Properties();
    boolean changed;
    private final File file;

    public Configuration(File file) {
        this.file = file;
        if (file.exists()) {
            try (FileReader in = new FileReader(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The comment is dropped and an unparsable value reads as false; Forge stores the comment and
     * returns the default for a non-boolean value.
     */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String key = category + "." + name;
        if (!values.containsKey(key)) {
            new Property(this, key).set(String.valueOf(defaultValue));
        }
        return Boolean.parseBoolean(values.getProperty(key));
    }

    public List<Property> getCategory(String category) {
        return values.stringPropertyNames().stream().filter(key -> key.startsWith(category + ".")).sorted()
                .map(key -> new Property(this, key)).collect(Collectors.toList());
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        try (FileWriter out = new FileWriter(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        changed = false;
    }
}
