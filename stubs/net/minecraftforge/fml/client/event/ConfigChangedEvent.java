// Stand-in for Forge's ConfigChangedEvent.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ConfigChangedEvent extends Event {
    public static class OnConfigChangedEvent extends ConfigChangedEvent {
        public final String modID;

        /**
         * Forge's also carries a config ID and restart flags.
         */
        public OnConfigChangedEvent(String modID) {
            this.modID = modID;
        }
    }
}
