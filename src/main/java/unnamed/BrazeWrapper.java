/*
 * Wraps the Braze SDK so that each Braze operation is skipped until start() has stored an
 * instance, and no Exception thrown inside these operations reaches the caller. Each operation
 * reads brazeInstance and acts on it or on its current user. On failure it logs the error under
 * the APP category. It then passes the caught exception, or null when none was thrown, to
 * BrazeEndpointUtils.logSendError. String attributes that Braze accepts are mirrored in a private
 * shared-preferences file; setAttribute consults this file and changeUser clears it. Activity
 * lifecycle registration is tracked by its own flag so that add and remove stay paired.
 */
package unnamed;

import at.syrodor.whlog.WhLogger;

import android.app.Application;
import android.content.Context;

import at.syrodor.tracking.braze.endpoints.BrazeEndpointUtils;
import at.syrodor.whlog.LogCategory;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.events.IEventSubscriber;
import com.braze.models.cards.Card;
import com.braze.support.BrazeLogger;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class BrazeWrapper implements BrazeWrapperContract {
    /**
     * Created on the first registration and kept so that removeLifecycleCallbacks unregisters the
     * same object.
     */
    public BrazeActivityLifecycleCallbackListener lifecycleListener;
    /**
     * Null until start() succeeds; while it is null, every operation that reads it does nothing
     * and reports no error.
     */
    public com.braze.Braze brazeInstance;
    /**
     * Prevents registering the listener twice or unregistering one that was never registered.
     */
    public boolean lifecycleRegistered;
    public final Context context;

    public BrazeWrapper(Context context) {
        this.context = context;
    }

    public final void changeUser(String userId) {
        Exception e = null;
        try {
            com.braze.Braze actionContext = brazeInstance;
            if (actionContext != null) {
                var currentUser = actionContext.getCurrentUser();
                // The mirrored attributes belong to the previous user, so the file is cleared when
                // the id changes or there is no current user. Without this, setAttribute with
                // overrideExisting false would skip keys that the new user never received. The
                // same id leaves the file intact.
                if (currentUser == null || !Objects.equals(userId, currentUser.getUserId())) {
                    context.getSharedPreferences("braze_wrapper_attributes", Context.MODE_PRIVATE).edit().clear().apply();
                }
                actionContext.changeUser(userId);
            }
        } catch (Exception th) {
            e = th;
            LogCategory logCategory = LogCategory.APP;
            Object[] objArr = new Object[0];
            logCategory.getClass();
            WhLogger.INSTANCE.logError(logCategory, null, e, "Error while executing safe{} block", Arrays.copyOf(objArr, 0));
        }
        // Runs whether the call failed or not; e is null on success.
        BrazeEndpointUtils.logSendError(e);
    }

    public final boolean hasUserId() {
        Exception e = null;
        String userId = null;
        try {
            com.braze.Braze actionContext = brazeInstance;
            if (actionContext != null) {
                var userManager2 = actionContext.getCurrentUser();
                userId = userManager2 != null ? userManager2.getUserId() : null;
            }
        } catch (Exception th) {
            e = th;
            LogCategory logCategory = LogCategory.APP;
            Object[] objArr = new Object[0];
            logCategory.getClass();
            WhLogger.INSTANCE.logError(logCategory, null, e, "Error while executing safe{} block", Arrays.copyOf(objArr, 0));
        }
        BrazeEndpointUtils.logSendError(e);
        // A null, empty or whitespace-only id counts as no id. So do a missing instance and a
        // failed lookup, because userId then stays null.
        return (userId == null || kotlin.text.StringsKt.isBlank(userId)) ? false : true;
    }

    public final void logCustomEvent(String event, BrazeEventProperties properties) {
        // This check is outside the try, so a null event name throws NullPointerException to the
        // caller instead of being logged.
        event.getClass();
        Exception e = null;
        try {
            com.braze.Braze actionContext = brazeInstance;
            if (actionContext != null) {
                actionContext.logCustomEvent(event, BrazeEndpointUtils.toBrazeAttributes(properties));
            }
        } catch (Exception th) {
            e = th;
            LogCategory logCategory = LogCategory.APP;
            Object[] objArr = new Object[0];
            logCategory.getClass();
            WhLogger.INSTANCE.logError(logCategory, null, e, "Error while executing safe{} block", Arrays.copyOf(objArr, 0));
        }
        BrazeEndpointUtils.logSendError(e);
    }

    public final void requestContentCardsRefresh(String contentCardId) {
        Exception e = null;
        try {
            com.braze.Braze actionContext = brazeInstance;
            if (actionContext != null) {
                actionContext.requestContentCardsRefresh();
            }
        } catch (Exception th) {
            e = th;
            LogCategory logCategory = LogCategory.APP;
            Object[] objArr = new Object[0];
            logCategory.getClass();
            WhLogger.INSTANCE.logError(logCategory, null, e, "Error while executing safe{} block", Arrays.copyOf(objArr, 0));
        }
        BrazeEndpointUtils.logSendError(e);
    }

    public final void setCustomBooleanAttribute(String key, boolean value) {
        key.getClass();
        Exception e = null;
        try {
            com.braze.Braze actionContext = brazeInstance;
            if (actionContext != null) {
                var userManager2 = actionContext.getCurrentUser();
                if (userManager2 != null) {
                    // Boolean attributes are not mirrored in the preferences file, so setAttribute
                    // cannot see that they were set.
                    userManager2.setCustomUserAttribute(key, value);
                }
            }
        } catch (Exception th) {
            e = th;
            LogCategory logCategory = LogCategory.APP;
            Object[] objArr = new Object[0];
            logCategory.getClass();
            WhLogger.INSTANCE.logError(logCategory, null, e, "Error while executing safe{} block", Arrays.copyOf(objArr, 0));
        }
        BrazeEndpointUtils.logSendError(e);
    }

    /** A tag is the attribute of that name set to now (e.g. "Last motor buyer interest"). */
    public final void setTag(String key) {
        key.getClass();
        Exception e = null;
        try {
            com.braze.Braze actionContext = brazeInstance;
            if (actionContext != null) {
                var userManager2 = actionContext.getCurrentUser();
                if (userManager2 != null) {
                    userManager2.setCustomUserAttributeToNow(key);
                }
            }
        } catch (Exception th) {
            e = th;
            LogCategory logCategory = LogCategory.APP;
            Object[] objArr = new Object[0];
            logCategory.getClass();
            WhLogger.INSTANCE.logError(logCategory, null, e, "Error while executing safe{} block", Arrays.copyOf(objArr, 0));
        }
        BrazeEndpointUtils.logSendError(e);
    }

    /** Starts Braze: the instance for the app's context, on which every other call here acts. */
    public final void start() {
        Exception e = null;
        try {
            brazeInstance = com.braze.Braze.getInstance(context);
        } catch (Exception th) {
            e = th;
            LogCategory logCategory = LogCategory.APP;
            Object[] objArr = new Object[0];
            logCategory.getClass();
            WhLogger.INSTANCE.logError(logCategory, null, e, "Error while executing safe{} block", Arrays.copyOf(objArr, 0));
        }
        BrazeEndpointUtils.logSendError(e);
    }

    /** Registers Braze's activity lifecycle listener (sessions, in-app messages) once. */
    public final void addLifecycleCallbacks(Application application) {
        if (!lifecycleRegistered) {
            lifecycleListener = new BrazeActivityLifecycleCallbackListener();
            // The flag is set only after registration succeeds; if registration throws, the next
            // call tries again.
            application.registerActivityLifecycleCallbacks(lifecycleListener);
            lifecycleRegistered = true;
        }
    }

    public final void removeLifecycleCallbacks(Application application) {
        // The listener object stays in the field after removal, but the next add replaces it with
        // a new one.
        if (lifecycleRegistered) {
            application.unregisterActivityLifecycleCallbacks(lifecycleListener);
            lifecycleRegistered = false;
        }
    }

    public final List<Card> getContentCards() {
        Exception e = null;
        List<Card> cards = null;
        try {
            com.braze.Braze actionContext = brazeInstance;
            if (actionContext != null) {
                cards = actionContext.getCachedContentCards();
            }
        } catch (Exception th) {
            e = th;
            LogCategory logCategory = LogCategory.APP;
            Object[] objArr = new Object[0];
            logCategory.getClass();
            WhLogger.INSTANCE.logError(logCategory, null, e, "Error while executing safe{} block", Arrays.copyOf(objArr, 0));
        }
        BrazeEndpointUtils.logSendError(e);
        // Returns null, not an empty list, when Braze has not started or the read throws, so
        // callers must handle both.
        return cards;
    }

    public final void setFirstName(String firstName) {
        Exception e = null;
        try {
            com.braze.Braze actionContext = brazeInstance;
            if (actionContext != null) {
                var userManager2 = actionContext.getCurrentUser();
                if (userManager2 != null) {
                    userManager2.setFirstName(firstName);
                }
            }
        } catch (Exception th) {
            e = th;
            LogCategory logCategory = LogCategory.APP;
            Object[] objArr = new Object[0];
            logCategory.getClass();
            WhLogger.INSTANCE.logError(logCategory, null, e, "Error while executing safe{} block", Arrays.copyOf(objArr, 0));
        }
        BrazeEndpointUtils.logSendError(e);
    }

    public final void setCustomStringAttribute(String key, String value) {
        Exception e = null;
        try {
            com.braze.Braze actionContext = brazeInstance;
            if (actionContext != null) {
                var userManager2 = actionContext.getCurrentUser();
                // A key is mirrored only when setCustomUserAttribute returns true, so the file
                // records only values Braze accepted.
                if (userManager2 != null && userManager2.setCustomUserAttribute(key, value)) {
                    context.getSharedPreferences("braze_wrapper_attributes", Context.MODE_PRIVATE).edit().putString(key, value).apply();
                }
            }
        } catch (Exception th) {
            e = th;
            LogCategory logCategory = LogCategory.APP;
            Object[] objArr = new Object[0];
            logCategory.getClass();
            WhLogger.INSTANCE.logError(logCategory, null, e, "Error while executing safe{} block", Arrays.copyOf(objArr, 0));
        }
        BrazeEndpointUtils.logSendError(e);
    }

    /**
     * Braze reads back no attribute, so the wrapper keeps the keys that it has set: with overrideExisting
     * false a key set before keeps its value.
     */
    public final void setAttribute(String key, String value, boolean overrideExisting) {
        // Example: with overrideExisting false, the first call for key k sends and records it. A
        // second call for k finds it in the file and sends nothing, until changeUser clears the
        // file for a new user.
        if (overrideExisting || !context.getSharedPreferences("braze_wrapper_attributes", Context.MODE_PRIVATE).contains(key)) {
            setCustomStringAttribute(key, value);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void subscribeToNews(ResultCallback3 callback, Class<?> eventClass) {
        Exception e = null;
        try {
            com.braze.Braze actionContext = brazeInstance;
            if (actionContext != null) {
                // The callback is adapted to Braze's subscriber interface, and eventClass is
                // passed raw so one callback type can be subscribed to any event class.
                IEventSubscriber subscriber = callback::accept;
                actionContext.addSingleSynchronousSubscription(subscriber, (Class) eventClass);
            }
        } catch (Exception th) {
            e = th;
            LogCategory logCategory = LogCategory.APP;
            Object[] objArr = new Object[0];
            logCategory.getClass();
            WhLogger.INSTANCE.logError(logCategory, null, e, "Error while executing safe{} block", Arrays.copyOf(objArr, 0));
        }
        BrazeEndpointUtils.logSendError(e);
    }

    public final void subscribeToInAppMessages(ResultCallback3 callback) {
        Exception e = null;
        try {
            com.braze.Braze actionContext = brazeInstance;
            if (actionContext != null) {
                // Each call adds another subscription, so subscribing twice delivers each in-app
                // message to both callbacks.
                actionContext.subscribeToNewInAppMessages(callback::accept);
            }
        } catch (Exception th) {
            e = th;
            LogCategory logCategory = LogCategory.APP;
            Object[] objArr = new Object[0];
            logCategory.getClass();
            WhLogger.INSTANCE.logError(logCategory, null, e, "Error while executing safe{} block", Arrays.copyOf(objArr, 0));
        }
        BrazeEndpointUtils.logSendError(e);
    }

    /** An on-demand flush sends the queued data now; otherwise Braze flushes on its own schedule. */
    public final void flushData(boolean onDemand) {
        Exception e = null;
        try {
            com.braze.Braze actionContext = brazeInstance;
            if (actionContext != null) {
                if (onDemand) {
                    actionContext.requestImmediateDataFlush();
                }
            }
        } catch (Exception th) {
            e = th;
            LogCategory logCategory = LogCategory.APP;
            Object[] objArr = new Object[0];
            logCategory.getClass();
            WhLogger.INSTANCE.logError(logCategory, null, e, "Error while executing safe{} block", Arrays.copyOf(objArr, 0));
        }
        BrazeEndpointUtils.logSendError(e);
    }
}
