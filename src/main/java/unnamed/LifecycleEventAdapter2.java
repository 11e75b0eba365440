/*
 * Lifecycle observer that does one of four jobs, chosen by kind. Kind 0 maps each event to the
 * matching LifecycleCallbacks method and then passes it to an optional second observer. Kind 1
 * waits for ON_START, unregisters itself and starts an EventRegistry. Kind 2 enables or disables a
 * back callback on start or stop and tears it down on destroy. Any other kind, which the
 * observer-only constructor sets to 3, runs the handler lists from a LifecycleCallbacksInfo.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter2 implements LifecycleEventObserver {
    public final int kind;
    public final Object target;
    public final Object delegate;

    public LifecycleEventAdapter2(int kind, Object target, Object delegate) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Sets up kind 2: target is the back callback and delegate is the lifecycle this adapter
     * removes itself from on ON_DESTROY.
     */
    public LifecycleEventAdapter2(BackCallbackAdapter callback, FlowAdapter flowAdapter, SourceModel lifecycle) {
        this.kind = 2;
        this.target = callback;
        this.delegate = lifecycle;
    }

    /**
     * Sets up kind 3. The callback info for the observer's class comes from CallbackInfoCache's
     * map, and createInfo is called only when that map has no entry.
     */
    public LifecycleEventAdapter2(LifecycleObserver observer) {
        this.kind = 3;
        this.target = observer;
        CallbackInfoCache info = CallbackInfoCache.INSTANCE;
        Class<?> clazz = observer.getClass();
        LifecycleCallbacksInfo callbacks = (LifecycleCallbacksInfo) info.callbackMap.get(clazz);
        this.delegate = callbacks != null ? callbacks : info.createInfo(clazz, null);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle$Event event) {
        switch (kind) {
            case 0: {
                LifecycleCallbacks callbacks = (LifecycleCallbacks) target;
                switch (event) {
                    case ON_CREATE:
                        callbacks.onCreate(source);
                        break;
                    case ON_START:
                        callbacks.onStart(source);
                        break;
                    case ON_RESUME:
                        callbacks.onResume(source);
                        break;
                    case ON_PAUSE:
                        callbacks.onPause(source);
                        break;
                    case ON_STOP:
                        callbacks.onStop(source);
                        break;
                    case ON_DESTROY:
                        callbacks.onDestroy(source);
                        break;
                    case ON_ANY:
                        // Raises a failure for ON_ANY, because a concrete lifecycle transition is
                        // always expected and ON_ANY has no matching callback method.
                        Failures.invalidArgument("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Failures.unexpectedValue();
                        return;
                }
                // optional observer that also receives the event
                LifecycleEventObserver interceptor = (LifecycleEventObserver) delegate;
                if (interceptor != null) {
                    interceptor.onStateChanged(source, event);
                }
                return;
            }
            case 1: {
                Lifecycle$Event event2 = event;
                if (event2 == Lifecycle$Event.ON_START) {
                    SourceModel lifecycle = (SourceModel) target;
                    // Removing itself first makes this a one-shot observer, so handleStart runs on
                    // the first ON_START only, even if the lifecycle starts again.
                    lifecycle.removeObserver(this);
                    EventRegistry registry = (EventRegistry) delegate;
                    registry.handleStart();
                }
                return;
            }
            case 2: {
                BackCallbackAdapter callback = (BackCallbackAdapter) target;
                switch (event) {
                    case ON_START:
                        callback.updateEnabled(true);
                        break;
                    case ON_STOP:
                        callback.updateEnabled(false);
                        break;
                    case ON_DESTROY:
                        // After detaching the callback, the adapter unregisters itself, so a
                        // destroyed lifecycle sends no more events to it.
                        callback.detach();
                        SourceModel lifecycle = (SourceModel) delegate;
                        lifecycle.removeObserver(this);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                LifecycleCallbacksInfo info = (LifecycleCallbacksInfo) delegate;
                LifecycleObserver observer = (LifecycleObserver) target;
                HashMap handlers = info.handlersByEvent;
                // Handlers for the concrete event run first, and then the ON_ANY handlers run.
                // Both receive the actual event, not ON_ANY.
                LifecycleCallbacksInfo.invokeCallbacks((List) handlers.get(event), source, event, observer);
                LifecycleCallbacksInfo.invokeCallbacks((List) handlers.get(Lifecycle$Event.ON_ANY), source, event, observer);
                return;
            }
        }
    }
}
