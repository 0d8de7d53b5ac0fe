/* Stand-in for Forge's event bus: calls the @SubscribeEvent methods taking the event, HIGHEST first. */
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    private final List<Object[]> handlers = new ArrayList<>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            SubscribeEvent subscription = method.getAnnotation(SubscribeEvent.class);
            if (subscription != null) handlers.add(new Object[] {subscription.priority(), target, method});
        }
        handlers.sort(Comparator.comparing(handler -> (EventPriority) handler[0]));
    }

    public boolean post(Event event) {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[2];
            // Handlers run even after an event is canceled, while Forge skips canceled events for
            // handlers without receiveCanceled set to true.
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                method.setAccessible(true);
                method.invoke(handler[1], event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
