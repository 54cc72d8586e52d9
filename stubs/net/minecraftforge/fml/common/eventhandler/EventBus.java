// Stand-in for Forge's EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> targets = new ArrayList<>();

    public void register(Object target) {
        targets.add(target);
    }

    public boolean post(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (Object target : targets) {
                for (Method handler : target.getClass().getMethods()) {
                    SubscribeEvent subscribed = handler.getAnnotation(SubscribeEvent.class);
                    // A canceled event reaches no later handler here; Forge still delivers it to
                    // handlers marked receiveCanceled.
                    if (subscribed != null && subscribed.priority() == priority && !event.isCanceled()
                            && handler.getParameterTypes()[0].isInstance(event)) {
                        try {
                            handler.invoke(target, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
        return event.isCanceled();
    }
}
