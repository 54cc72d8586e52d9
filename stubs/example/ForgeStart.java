// Example: plays Forge's part to start the mod, then spawns a boat and opens the config screen.
package example;

import java.io.File;
import java.lang.reflect.Method;

import com.example.bloatdrops.BloatDropsMod;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ForgeStart {
    public static void main(String[] args) throws Exception {
        load(new File(args[0]));
        World world = new World(false);
        world.func_72838_d(new EntityBoat(world));
        System.out.println("Joined the server world: " + world.entities);
        GuiConfig screen = openConfig();
        System.out.println("Config screen: " + screen.title + " " + screen.configElements);
    }

    public static void load(File configDirectory) throws Exception {
        BloatDropsMod mod = new BloatDropsMod();
        for (Object event : new Object[] {new FMLPreInitializationEvent(configDirectory), new FMLInitializationEvent()}) {
            for (Method method : BloatDropsMod.class.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
    }

    public static GuiConfig openConfig() throws Exception {
        String factoryName = BloatDropsMod.class.getAnnotation(Mod.class).guiFactory();
        // Unlike Forge, this never calls initialize on the factory before using it.
        IModGuiFactory factory = (IModGuiFactory) Class.forName(factoryName).getDeclaredConstructor().newInstance();
        return (GuiConfig) factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(new GuiScreen());
    }
}
