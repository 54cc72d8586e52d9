// Stand-in for Forge's EventPriority, first to last.
package net.minecraftforge.fml.common.eventhandler;

/**
 * Forge also has HIGH between these, and LOW and LOWEST after.
 */
public enum EventPriority {
    HIGHEST, NORMAL
}
