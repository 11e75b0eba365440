package unnamed;

import at.syrodor.whlog.WhLogger;

import android.content.Context;

import at.syrodor.tracking.braze.endpoints.BrazeEndpointUtils;
import at.syrodor.whlog.LogCategory;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.support.BrazeLogger;

import java.util.Arrays;
import java.util.Date;

/**
 * Every public call swallows exceptions from the Braze instance, logs them, then passes the caught
 * exception (or null on success) to logSendError.
 */
public final class BrazeWrapper implements BrazeWrapperContract {
    public BrazeActivityLifecycleCallbackListener lifecycleListener;
    /**
     * Null until set elsewhere; while null every call here is a silent no-op.
     */
    public ActionContext brazeInstance;
    public boolean lifecycleRegistered;
    public final Context context;

    public BrazeWrapper(Context context) {
        this.context = context;
    }

    public final void changeUser(String userId) {
        Exception e = null;
        try {
            ActionContext actionContext = brazeInstance;
            if (actionContext != null) {
                // The user id is handed to both the log message and the block, so the change is
                // logged with the id it applies.
                ActionContext.run(actionContext, new LogMessageSupplier4(userId, 17), new ChangeUserBlock(userId, actionContext, null, 1), 14);
            }
        } catch (Exception th) {
            e = th;
            LogCategory logCategory = LogCategory.APP;
            Object[] objArr = new Object[0];
            logCategory.getClass();
            WhLogger.INSTANCE.logError(logCategory, null, e, "Error while executing safe{} block", Arrays.copyOf(objArr, 0));
        }
        // Runs on every call, including success, where it receives null.
        BrazeEndpointUtils.logSendError(e);
    }

    public final boolean hasUserId() {
        Exception e = null;
        String str = null;
        try {
            ActionContext actionContext = brazeInstance;
            if (actionContext != null) {
                UserManager2 userManager2 = actionContext.getCurrentUser();
                str = userManager2 != null ? userManager2.getUserId() : null;
            }
        } catch (Exception th) {
            e = th;
            LogCategory logCategory = LogCategory.APP;
            Object[] objArr = new Object[0];
            logCategory.getClass();
            WhLogger.INSTANCE.logError(logCategory, null, e, "Error while executing safe{} block", Arrays.copyOf(objArr, 0));
        }
        BrazeEndpointUtils.logSendError(e);
        // Returns false when there is no instance, no current user, an error, or a blank id such
        // as "  ".
        return (str == null || kotlin.text.StringsKt.isBlank(str)) ? false : true;
    }

    public final void logCustomEvent(String event, BrazeEventProperties properties) {
        // Fails fast on a null event name before any Braze work is attempted.
        event.getClass();
        Exception e = null;
        try {
            ActionContext actionContext = brazeInstance;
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
            ActionContext actionContext = brazeInstance;
            if (actionContext != null) {
                ActionContext.run(actionContext, new LogMessageSupplier4(contentCardId, 16), new RefreshBlock(actionContext, contentCardId, 0), 14);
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
            ActionContext actionContext = brazeInstance;
            if (actionContext != null) {
                UserManager2 userManager2 = actionContext.getCurrentUser();
                if (userManager2 != null) {
                    userManager2.setBooleanCustomAttribute(key, value);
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

    public final void setCustomDateAttribute(String key) {
        // Fails fast on a null key before any Braze work is attempted.
        key.getClass();
        Exception e = null;
        try {
            ActionContext actionContext = brazeInstance;
            if (actionContext != null) {
                UserManager2 userManager2 = actionContext.getCurrentUser();
                if (userManager2 != null) {
                    // Inner failures are logged at warning level against the user and do not reach
                    // the outer handler, so logSendError still receives null for them.
                    try {
                        long f = TimeUtils.currentTimeSeconds();
                        Date date = new Date();
                        // The clock is read in whole seconds, so the stored date has its
                        // sub-second part dropped; 1700000000 seconds becomes 1700000000000 ms.
                        date.setTime(f * 1000);
                        userManager2.setCustomAttributeValue(date, key, false);
                    } catch (Exception e2) {
                        com.braze.support.BrazeLogger.INSTANCE.brazelog(userManager2, BrazeLogger.Priority.W, e2, new MessageSupplier3(key, 7));
                    }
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
