/*
 * Indexes observer methods by the lifecycle event they handle and invokes them reflectively. The
 * constructor keeps the given method-to-event map and inverts it into one list per event.
 * invokeCallbacks then calls each handler in such a list with zero, one or two arguments, chosen
 * by the handler's paramIndex.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LifecycleCallbacksInfo
{
    public final HashMap eventByMethod;
    public final HashMap handlersByEvent;

    public LifecycleCallbacksInfo(HashMap handlerToEvent)
    {
        this.eventByMethod = handlerToEvent;
        this.handlersByEvent = new HashMap();
        // Inverting the map groups every key that shares an event into one list, in the map's
        // iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) handlerToEvent.entrySet())
        {
            Lifecycle$Event event = (Lifecycle$Event) entry.getValue();
            List<MethodKey> list = (List) this.handlersByEvent.get(event);
            if (list == null)
            {
                list = new ArrayList();
                this.handlersByEvent.put(event, list);
            }
            list.add((MethodKey) entry.getKey());
        }
    }

    public static void invokeCallbacks(List handlers, BackPressOwner source, Lifecycle$Event event,
                                LifecycleObserver target)
    {
        // A null list, meaning no handlers were registered for the event, does nothing.
        if (handlers != null)
        {
            // Handlers run from the last list entry to the first.
            for (int i = handlers.size() - 1; i >= 0; i--)
            {
                MethodKey handler = (MethodKey) handlers.get(i);
                Method method = handler.method;
                try
                {
                    // paramIndex 0 calls with no arguments, 1 passes the source, and 2 passes the
                    // source and the event. Any other value invokes nothing.
                    switch (handler.paramIndex)
                    {
                        case 0:
                            method.invoke(target, (Object[]) null);
                            break;
                        case 1:
                            method.invoke(target, source);
                            break;
                        case 2:
                            method.invoke(target, source, event);
                            break;
                    }
                }
                catch (InvocationTargetException e)
                {
                    // The observer's own exception is taken from the wrapper's cause and passed to
                    // ErrorFormatter.fail, and any handlers not yet run are skipped.
                    ErrorFormatter.fail("Failed to call observer method", e.getCause());
                    return;
                }
                catch (IllegalAccessException e)
                {
                    ThrowingHelper.throwRuntime(e);
                    return;
                }
            }
        }
    }
}
