package com.example.bloatdrops;

import java.io.File;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/**
 * Impact-Proof Boats (BloatDrops)
 * For Minecraft 1.8.9.
 */
@Mod(modid = BloatDropsMod.MODID, 
     name = BloatDropsMod.NAME, 
     version = BloatDropsMod.VERSION,
     guiFactory = "com.example.bloatdrops.BloatDropsGuiFactory",
     acceptedMinecraftVersions = "[1.8.9]")
public class BloatDropsMod {
    public static final String MODID = "bloatdrops";
    public static final String NAME = "Impact-Proof Boats";
    public static final String VERSION = "1.9";

    /**
     * Assigned in preInit; the config GUI and syncConfig both rely on it being non-null by then.
     */
    public static Configuration config;
    
    // Default configuration options (initialized statically so they are available before the config is loaded)
    public static boolean preventFallDamage = true;
    public static boolean easyMobLoading = true;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Initialize configuration from file
        File configFile = new File(event.getModConfigurationDirectory(), MODID + ".cfg");
        // The file is named after MODID, so the config screen and change events both key off the
        // same id.
        config = new Configuration(configFile);
        // This runs before the entity is registered so the boat code sees the loaded flag values
        // from its first tick.
        syncConfig();

        // Register the custom boat entity that replaces vanilla boats.
        EntityRegistry.registerModEntity(EntityBoatSafe.class, "DurableBoat", 1, this, 80, 3, true);

        // Register ourselves on the main MinecraftForge bus to catch entity join events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Register event handler to FML Common bus (where config change events fire)
        FMLCommonHandler.instance().bus().register(this);
    }

    /**
     * Synchronizes configuration settings.
     */
    public static void syncConfig() {
        preventFallDamage = config.getBoolean(
                "preventFallDamage", Configuration.CATEGORY_GENERAL, true,
                "No fall damage for boats/riders."
        );
        easyMobLoading = config.getBoolean(
                "easyMobLoading", Configuration.CATEGORY_GENERAL, true,
                "Pick up nearby mobs within 1.0 block."
        );

        // Saving only on change avoids rewriting the file when loading an unchanged config, while
        // still writing out newly added defaults.
        if (config.hasChanged()) {
            config.save();
        }
    }

    // ─── Native Mod List Configuration Support ───────────────────────────────

    /**
     * Detects when the player adjusts a setting via the config GUI
     * and syncs the changes without restarting.
     */
    @SubscribeEvent
    public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        // Config change events fire for every mod, so only our own id triggers a resync.
        if (event.modID.equals(MODID)) {
            syncConfig();
        }
    }

    // ─── Vanilla Boat Replacement ─────────────────────

    /**
     * Catches vanilla boats joining a server world at highest priority.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onEntityJoin(EntityJoinWorldEvent event) {
        // Replacement runs on the server side only; clients receive the new boat from the server.
        if (event.world.field_72995_K) return;

        // If a vanilla boat is attempting to spawn, swap it out for our custom one immediately.
        if (event.entity.getClass() == EntityBoat.class) {
            // The exact class check keeps our own EntityBoatSafe, a subclass, from being replaced
            // again and looping forever.
            EntityBoatSafe safeBoat = new EntityBoatSafe(event.world);
            safeBoat.func_82149_j(event.entity); // Copies position and rotation
            event.world.func_72838_d(safeBoat);
            // Cancelling stops the vanilla boat from joining, so only the safe copy remains.
            event.setCanceled(true);
        }
    }

    // ─── Entity Class Intercepts ──────────────────────────────────────

    /**
     * Overrides vanilla EntityBoat behavior.
     */
    public static class EntityBoatSafe extends EntityBoat {

        /** 
         * Set while the vanilla update runs, so that item drops it spawns are suppressed.
         */
        private boolean isUpdatingLogic = false;

        public EntityBoatSafe(World world) {
            super(world);
        }

        @Override
        public void func_70071_h_() {
            // The dead flag before the update separates a boat killed by this tick's vanilla logic
            // from one killed earlier, such as by a player hit.
            boolean wasDead = this.field_70128_L;
            // The flag is on only while the vanilla update runs, so drops spawned during it are
            // suppressed.
            this.isUpdatingLogic = true;
            super.func_70071_h_();
            this.isUpdatingLogic = false;
            
            // Revive if the vanilla update killed the boat, unless it was already dead, in the void or in lava.
            if (this.field_70128_L && !wasDead && this.posY >= -64.0D && !this.func_180799_ab()) {
                // A boat broken by vanilla update logic, such as a crash, is kept alive.
                this.field_70128_L = false;
            }

            // Pull the first nearby mob into the empty boat
            if (easyMobLoading && !this.field_70170_p.field_72995_K && this.field_70153_n == null) {
                // The search box is the boat's bounds grown by 1.0 block on each side.
                AxisAlignedBB huntBox = this.func_174813_aQ().func_72314_b(1.0D, 1.0D, 1.0D);
                List<Entity> nearEntities = this.field_70170_p.func_72839_b(this, huntBox);

                for (Entity ent : nearEntities) {
                    // Only a mob that rides nothing is pulled in as a rider.
                    if (!(ent instanceof net.minecraft.entity.EntityLiving) || ent.field_70154_o != null) continue;
                    ent.func_70078_a(this);
                    // Only one passenger fits, so the loop stops after the first mob mounts.
                    break;
                }
            }
        }

        // ── Item Drop Logic ────────────────────────────────────────────
        
        @Override
        public EntityItem func_145778_a(net.minecraft.item.Item itemIn, int size, float offsetY) {
            // Returning null drops nothing while the vanilla update is running.
            if (this.isUpdatingLogic) {
                return null;
            }
            return super.func_145778_a(itemIn, size, offsetY);
        }

        // ── Drop Fall Damage ─────────────────────────────────────────

        @Override
        public void func_180430_e(float distance, float damageMultiplier) {
            if (preventFallDamage) {
                // Clearing the rider's fall distance keeps them from taking the damage stored up
                // during the fall.
                if (this.field_70153_n != null) {
                    this.field_70153_n.field_70143_R = 0.0F;
                }
                // The vanilla handler still runs, but with zero distance and multiplier, so the
                // fall does no damage.
                super.func_180430_e(0, 0);
            } else {
                super.func_180430_e(distance, damageMultiplier);
            }
        }

        // ── Wreck Check (Drop & Delete) ──────────────────────────────

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            if (this.func_180431_b(source)) return false;

            if (!this.field_70170_p.field_72995_K && source.func_76346_g() instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) source.func_76346_g();
                
                // Cleared here so the boat item dropped below is not suppressed as an update-time
                // drop.
                this.isUpdatingLogic = false; 
                this.func_70106_y(); // Marks the entity as dead
                
                // Drop boat item for non-creative players
                if (!player.field_71075_bZ.field_75098_d) {
                    // One boat item drops, but only when the player is not in creative mode.
                    this.func_70099_a(new ItemStack(net.minecraft.init.Items.field_151124_az), 0.0F);
                }
                
                // Damage from a player always breaks the boat at once, whatever the amount.
                return true; // Handled here, bypassing vanilla damage handling
            }
            return super.func_70097_a(source, amount);
        }
    }
}
