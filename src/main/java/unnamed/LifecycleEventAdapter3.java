/*
 * Observes lifecycle events and runs one of three handlers picked by kind. The four Object fields
 * mean something different for each kind. Kind 0 registers an activity-result callback while the
 * owner is started and delivers any result held for its key. Kind 1 passes resume and pause to an
 * ad view, and the default kind reports the current list of visible ad ids to a visibility tracker
 * on start and an empty list on stop.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import at.syrodor.advertising.WHAdView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class LifecycleEventAdapter3 implements jn7 {
    public final int kind;
    public final Object owner;
    public final Object key;

    public final Object callback;
    public final Object state;

    /**
     * Arguments are stored untyped and cast inside g according to kind, so callers must pass
     * objects whose types match the chosen kind.
     */
    public LifecycleEventAdapter3(Object owner, Object key, Object callback, Object state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void g(on7 lifecycleOwner, Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                a7 registry = (a7) owner;
                String key = (String) this.key;
                m6 activityResultCallback = (m6) callback;
                ActivityResultContract activityResultContract = (ActivityResultContract) state;
                
                Map activityResultCallbacks = registry.e_3;
                Bundle bundle = registry.g;
                LinkedHashMap resultMap = registry.f;
                
                // On start the callback is registered first. Then any result already stored for
                // the key, in the map or in the saved bundle, is removed and delivered, so each
                // stored result reaches the callback once.
                if (Lifecycle.Event.ON_START == event) {
                    activityResultCallbacks.put(key, new ModelPair(activityResultContract, activityResultCallback));
                    if (resultMap.containsKey(key)) {
                        Object obj = resultMap.get(key);
                        resultMap.remove(key);
                        activityResultCallback.a(obj);
                    }
                    // The bundle holds a raw result code and data, which the contract's c converts
                    // into the value the callback expects.
                    ParcelableEntryList entryList = (ParcelableEntryList) Logger4.getParcelable(bundle, key, ParcelableEntryList.class);
                    if (entryList != null) {
                        bundle.remove(key);
                        activityResultCallback.a(activityResultContract.c(entryList.getResultCode(), entryList.getData()));
                    }
                } else if (Lifecycle.Event.ON_STOP == event) {
                    // On stop only the callback entry is removed; the key itself is released only
                    // on destroy below.
                    activityResultCallbacks.remove(key);
                } else if (Lifecycle.Event.ON_DESTROY == event) {
                    registry.f(key);
                }
                break;
            }
            case 1: {
                String id = ((AdViewState) owner).id;
                WHAdView adView = (WHAdView) key;
                MutableStateHolder alreadyLoggedFlag = (MutableStateHolder) callback;
                MutableStateHolder stateHolder = (MutableStateHolder) state;
                switch (event) {
                    case ON_RESUME: {
                        // When the flag is set, one resume is skipped and the flag is cleared. For
                        // example, flag true means this resume only resets it to false, and the
                        // next resume calls onActivityResume.
                        Boolean flag = (Boolean) alreadyLoggedFlag.getValue();
                        if (flag) {
                            alreadyLoggedFlag.setValue(false);
                            break;
                        }
                        AdLifecycleLogger.logLifecycle("onResume called", id, adView);
                        adView.onActivityResume();
                        break;
                    }
                    case ON_PAUSE:
                        // On pause the state holder is cleared before the ad view itself is
                        // paused.
                        AdLifecycleLogger.logLifecycle("onPause called", id, adView);
                        stateHolder.setValue(false);
                        adView.onActivityPause();
                        break;
                }
                break;
            }
            default: {
                AnimatedValue animatedValue = (MutableStateHolder) owner;
                MutableStateHolder stateHolder = (MutableStateHolder) key;
                kotlin.jvm.functions.k listener = (kotlin.jvm.functions.k) callback;
                VisibilityTrackingData trackingData = (VisibilityTrackingData) state;
                switch (event) {
                    case ON_STOP: {
                        // On stop an empty list is reported. On start the list currently held by
                        // owner is reported, so the tracker sees no visible ads while stopped.
                        VisibilityTracker.track(stateHolder, listener, trackingData, EmptyList.INSTANCE);
                        break;
                    }
                    case ON_START: {
                        List<String> validAdIds = (List<String>) animatedValue.getValue();
                        VisibilityTracker.track(stateHolder, listener, trackingData, validAdIds);
                        break;
                    }
                }
            }
        }
    }
}
