/*
 * Runs BloatDropsMod through the stubbed Forge and Minecraft classes: before each test
 * ForgeStart.load starts it on a new temporary config folder, and a server World gets one
 * EntityBoatSafe at index 0. Tests cover the defaults saved to bloatdrops.cfg, the DurableBoat
 * registration, the config screen and Done, vanilla boats replaced on joining, and the boat's
 * update, rider pickup, landing and hits. The static flags easyMobLoading and preventFallDamage
 * are shared state, set directly by tests or refreshed by the mod from the config.
 */
package com.example.bloatdrops;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.example.bloatdrops.BloatDropsMod.EntityBoatSafe;
import example.ForgeStart;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class BloatDropsModTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final World world = new World(false);
    private EntityBoatSafe boat;
    private File config;

    /**
     * Keeps the distance handed to its fall method, so tests see what the boat passes to its
     * rider.
     */
    static class Mob extends EntityLiving {
        float fall;

        Mob(World world) {
            super(world);
        }

        @Override
        public void func_180430_e(float distance, float damageMultiplier) {
            fall = distance;
        }
    }

    @Before
    public void loadTheModAndPlaceABoat() throws Exception {
        ForgeStart.load(folder.getRoot());
        config = new File(folder.getRoot(), "bloatdrops.cfg");
        boat = new EntityBoatSafe(world);
        world.func_72838_d(boat);
    }

    private String saved() throws Exception {
        return new String(Files.readAllBytes(config.toPath()));
    }

    @Test
    public void preInitWritesOnlyMissingDefaultsAndRegistersTheDurableBoat() throws Exception {
        assertTrue(saved().contains("general.preventFallDamage=true") && saved().contains("general.easyMobLoading=true"));
        assertEquals(EntityBoatSafe.class, EntityRegistry.registered.get("DurableBoat"));

        // With both keys present, the reload must read false yet not save, so the zeroed
        // lastModified stays 0.
        Files.write(config.toPath(), "general.preventFallDamage=true\ngeneral.easyMobLoading=false\n".getBytes());
        config.setLastModified(0);
        ForgeStart.load(folder.getRoot());
        assertFalse(BloatDropsMod.easyMobLoading);
        assertEquals(0, config.lastModified());
    }

    @Test
    public void theConfigButtonOpensTheSettingsScreen() throws Exception {
        GuiConfig screen = ForgeStart.openConfig();
        assertEquals("Impact-Proof Boats Settings bloatdrops", screen.title + " " + screen.modID);
        assertEquals("[easyMobLoading = true, preventFallDamage = true]", screen.configElements.toString());
    }

    @Test
    public void doneAppliesAnEditAtOnceAndAnotherModsEventChangesNothing() throws Exception {
        GuiConfig screen = ForgeStart.openConfig();
        // This edit alone must not change the flag, nor may an event for another mod ID; only
        // Done's event applies it.
        screen.configElements.get(0).set("false");
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertTrue(BloatDropsMod.easyMobLoading);
        screen.done();
        assertFalse(BloatDropsMod.easyMobLoading);
        assertTrue(saved().contains("general.easyMobLoading=false"));
    }

    @Test
    public void onlyAVanillaBoatInAServerWorldIsReplaced() {
        EntityBoat vanilla = new EntityBoat(world);
        vanilla.posX = 3;
        world.func_72838_d(vanilla);
        // Setup's boat plus, at index 1, an EntityBoatSafe at the vanilla boat's x of 3; the
        // vanilla boat is kept out.
        assertEquals(2, world.entities.size());
        assertEquals(EntityBoatSafe.class, world.entities.get(1).getClass());
        assertEquals(3, world.entities.get(1).posX, 0);

        World client = new World(true);
        client.func_72838_d(vanilla);
        assertEquals(Arrays.asList(vanilla), client.entities);
    }

    @Test
    public void aCrashLeavesTheBoatAliveWithNoWreckageButTheVoidLavaOrAnEarlierDeathKillIt() {
        // The stub EntityBoat update would kill a crashed boat and drop an item; here it must live
        // with nothing dropped, while lava still kills it.
        boat.crashed = true;
        boat.func_70071_h_();
        assertFalse(boat.field_70128_L);
        assertEquals(1, world.entities.size());
        boat.inLava = true;
        boat.func_70071_h_();
        assertTrue(boat.field_70128_L);

        boat.inLava = boat.field_70128_L = false;
        // -65 is below the stub's -64 limit.
        boat.posY = -65;
        boat.func_70071_h_();
        assertTrue(boat.field_70128_L);

        // field_70128_L stays true from the void; a crash must not clear it.
        boat.posY = 0;
        boat.crashed = true;
        boat.func_70071_h_();
        assertTrue(boat.field_70128_L);
    }

    @Test
    public void anEmptyBoatPullsInTheFirstFreeMobBesideItOnlyWithTheOptionOn() {
        Mob mob = new Mob(world);
        // Its box spans x 1.4 to 2.4, 0.9 clear of the boat's edge at 0.5, yet it must be picked,
        // after the plain Entity and the riding mob are passed over.
        mob.posX = 1.9;
        Mob riding = new Mob(world);
        riding.func_70078_a(new Entity(world));
        world.entities.addAll(Arrays.asList(new Entity(world), riding, mob));
        BloatDropsMod.easyMobLoading = false;
        boat.func_70071_h_();
        assertNull(boat.field_70153_n);

        BloatDropsMod.easyMobLoading = true;
        boat.func_70071_h_();
        assertSame(mob, boat.field_70153_n);
        // A free mob placed earlier in the list must not displace the seated one.
        world.entities.add(1, new Mob(world));
        boat.func_70071_h_();
        assertSame(mob, boat.field_70153_n);
    }

    @Test
    public void aLandingBoatSparesItsRiderOnlyWithPreventFallDamage() {
        Mob rider = new Mob(world);
        rider.func_70078_a(boat);
        // Off, the rider's fall method gets the landing's 10; on, it gets 0 and field_70143_R is
        // cleared.
        rider.field_70143_R = 10;
        BloatDropsMod.preventFallDamage = false;
        boat.func_180430_e(10, 1);
        assertEquals(10, rider.fall, 0);

        BloatDropsMod.preventFallDamage = true;
        boat.func_180430_e(10, 1);
        assertEquals(0, rider.fall, 0);
        assertEquals(0, rider.field_70143_R, 0);
    }

    @Test
    public void aPlayersHitBreaksTheBoatAtOnceAndDropsItOutsideCreative() {
        EntityPlayer player = new EntityPlayer(world);
        DamageSource hit = new DamageSource(player);
        boat.invulnerable = true;
        assertFalse(boat.func_70097_a(hit, 1));

        boat.invulnerable = false;
        // The boat item drops at index 1, after the boat.
        assertTrue(boat.func_70097_a(hit, 1));
        assertTrue(boat.field_70128_L);
        assertSame(Items.field_151124_az, ((EntityItem) world.entities.get(1)).stack.item);

        // A creative player's hit drops nothing more.
        player.field_71075_bZ.field_75098_d = true;
        boat.func_70097_a(hit, 1);
        assertEquals(2, world.entities.size());
    }
}
