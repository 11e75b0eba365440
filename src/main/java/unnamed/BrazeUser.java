/*
 * Sets one user's profile data: aliases, subscription groups, custom attributes, email and
 * notification subscription types. Each setter validates or normalizes its input. It then either
 * builds an entry through bo.app.e2.g and passes it to actionDispatcher's a method, or launches a
 * coroutine on bo.app.lg.a_6 with a bo.app task object holding this user and the value. Failures
 * inside the try blocks are logged at warning priority instead of being thrown. Null arguments are
 * rejected by getClass calls placed before those blocks, so they still throw NullPointerException.
 */
package unnamed;

import com.braze.enums.NotificationSubscriptionType;
import com.braze.support.BrazeLogger;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public final class BrazeUser {
    public final bo.app.ma actionDispatcher;
    public final bo.app.sg configProvider;
    public final bo.app.wi attributeStore;
    /**
     * Volatile, and read under lock by getUserId.
     */
    public volatile String userId;
    public final ReentrantLock lock;

    public BrazeUser(bo.app.wi attributeStore, bo.app.z2 actionDispatcher, String userId, bo.app.x2 sessionProvider, bo.app.sg configProvider) {
        // Each getClass call throws NullPointerException for a null argument before any field is
        // set.
        attributeStore.getClass();
        actionDispatcher.getClass();
        userId.getClass();
        sessionProvider.getClass();
        configProvider.getClass();
        this.attributeStore = attributeStore;
        this.actionDispatcher = actionDispatcher;
        this.userId = userId;
        this.configProvider = configProvider;
        this.lock = new ReentrantLock();
    }

    public final void addAlias(String alias, String label) {
        alias.getClass();
        label.getClass();
        try {
            // An alias that ValidationUtils rejects against configProvider.f() is logged and
            // dropped, and no entry is built.
            if (!ValidationUtils.isValidKey(alias, configProvider.f())) {
                LogUtil.logForObject$default(this, BrazeLogger.Priority.W, null, false, new UserMessageSupplier(8), 6);
                return;
            }
            // Both alias and label pass through StringUtils.normalize, while the validity check
            // above runs on the raw alias.
            String normalizedAlias = StringUtils.normalize(alias);
            String normalizedLabel = StringUtils.normalize(label);
            bo.app.ka storageEntry = bo.app.e2.g.a(normalizedAlias, normalizedLabel);
            // A null entry ends the call silently: nothing is passed on and nothing is logged.
            if (storageEntry == null) {
                return;
            }
            ((bo.app.z2) actionDispatcher).a(storageEntry);
        } catch (Exception e) {
            LogUtil.logForObject$default(this, BrazeLogger.Priority.W, e, false, new BrazeLogMessageSupplier2(alias, 6), 4);
        }
    }

    public final void addToSubscriptionGroup(String groupId) {
        groupId.getClass();
        try {
            // isBlank rejects empty and whitespace-only ids such as "  ". Unlike an alias, the
            // group id is not normalized before the entry is built.
            if (kotlin.text.StringsKt.isBlank(groupId)) {
                LogUtil.logForObject$default(this, BrazeLogger.Priority.W, null, false, new UserMessageSupplier(1), 6);
                return;
            }
            bo.app.ka storageEntry = bo.app.e2.g.a(groupId, bo.app.kh.SUBSCRIBED);
            if (storageEntry != null) {
                ((bo.app.z2) actionDispatcher).a(storageEntry);
            }
        } catch (Exception e) {
            LogUtil.logForObject$default(this, BrazeLogger.Priority.W, e, false, new BrazeLogMessageSupplier3(groupId, 25), 4);
        }
    }

    public final String getUserId() {
        ReentrantLock reentrantLock = this.lock;
        // The lock is released in finally, so a read can never leave it held.
        reentrantLock.lock();
        try {
            return this.userId;
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void removeAlias(String alias, String label) {
        alias.getClass();
        label.getClass();
        try {
            if (!ValidationUtils.isValidKey(alias, configProvider.f())) {
                LogUtil.logForObject$default(this, BrazeLogger.Priority.W, null, false, new BrazeMessageSupplier(28), 6);
                return;
            }
            String normalizedAlias = StringUtils.normalize(alias);
            String normalizedLabel = StringUtils.normalize(label);
            // Same steps as addAlias, but the entry is built with bo.app.e2.g.q instead of a.
            bo.app.ka storageEntry = bo.app.e2.g.q(normalizedAlias, normalizedLabel);
            if (storageEntry == null) {
                return;
            }
            ((bo.app.z2) actionDispatcher).a(storageEntry);
        } catch (Exception e) {
            LogUtil.logForObject$default(this, BrazeLogger.Priority.W, e, false, new BrazeLogMessageSupplier3(alias, 24), 4);
        }
    }

    public final void removeFromSubscriptionGroup(String groupId) {
        groupId.getClass();
        try {
            if (kotlin.text.StringsKt.isBlank(groupId)) {
                LogUtil.logForObject$default(this, BrazeLogger.Priority.W, null, false, new BrazeMessageSupplier(26), 6);
                return;
            }
            bo.app.ka storageEntry = bo.app.e2.g.a(groupId, bo.app.kh.UNSUBSCRIBED);
            if (storageEntry != null) {
                ((bo.app.z2) actionDispatcher).a(storageEntry);
            }
        } catch (Exception e) {
            LogUtil.logForObject$default(this, BrazeLogger.Priority.W, e, false, new BrazeLogMessageSupplier3(groupId, 20), 4);
        }
    }

    /**
     * Not wrapped in a try, so exceptions reach the caller. Returns false when the key is invalid
     * or VALUE_CONVERTER yields null. A converted JSONObject with useSet true becomes an entry
     * whose dispatch result is returned. Any other converted value, or useSet false, goes to a
     * bo.app.o3 coroutine, and true is returned before that work runs. Example: Boolean.TRUE with
     * useSet false takes the coroutine path and returns true.
     */
    public final boolean setCustomAttributeValue(Object value, String key, boolean useSet) {
        key.getClass();
        value.getClass();
        if (!ValidationUtils.isValidKey(key, configProvider.f())) {
            LogUtil.logForObject$default(this, BrazeLogger.Priority.W, null, false, new BrazeMessageSupplier(29), 6);
            return false;
        }
        String normalizedKey = StringUtils.normalize(key);
        Object convertedValue = ValidationUtils.VALUE_CONVERTER.convert(0, value);
        if (convertedValue == null) {
            LogUtil.logForObject$default(this, BrazeLogger.Priority.W, null, false, new BrazeLogMessageSupplier(0, value, key), 6);
            return false;
        }
        if (!(convertedValue instanceof JSONObject) || !useSet) {
            CoroutineUtils.launch(bo.app.lg.a_6, null, null, new bo.app.o3(this, normalizedKey, convertedValue, null), 3);
            return true;
        }
        bo.app.ka storageEntry = bo.app.e2.g.a(normalizedKey, (JSONObject) convertedValue);
        if (storageEntry != null) {
            return ((bo.app.z2) actionDispatcher).a(storageEntry);
        }
        // Reached only when a JSONObject value produced no entry; the log carries the converted
        // value and the normalized key.
        LogUtil.logForObject$default(this, BrazeLogger.Priority.W, null, false, new BrazeLogMessageSupplier(1, convertedValue, normalizedKey), 6);
        return false;
    }

    public final void setBooleanCustomAttribute(String key, boolean value) {
        key.getClass();
        try {
            // Passes useSet false, so a converted value always takes the coroutine path. The
            // boolean result is discarded, and exceptions are logged here.
            setCustomAttributeValue(Boolean.valueOf(value), key, false);
        } catch (Exception e) {
            LogUtil.logForObject$default(this, BrazeLogger.Priority.W, e, false, new BrazeLogMessageSupplier2(key, 8), 4);
        }
    }

    public final void setEmailNotificationSubscriptionType(NotificationSubscriptionType type) {
        type.getClass();
        try {
            // The subscription type is applied inside a coroutine that runs after this call
            // returns; only failures while launching are caught.
            CoroutineUtils.launch(bo.app.lg.a_6, null, null, new bo.app.r3(this, type, null), 3);
        } catch (Exception e) {
            LogUtil.logForObject$default(this, BrazeLogger.Priority.W, e, false, new BrazeLogMessageSupplier5(type, 0), 4);
        }
    }

    public final void setEmail(String email) {
        try {
            // Null passes this test and is launched like any address; only a non-null blank string
            // such as "" is logged and skipped. email gets no null check, unlike the other
            // parameters in this class.
            if (email == null || !kotlin.text.StringsKt.isBlank(email)) {
                CoroutineUtils.launch(bo.app.lg.a_6, null, null, new bo.app.s3(this, email, null), 3);
            } else {
                LogUtil.logForObject$default(this, BrazeLogger.Priority.W, null, false, new UserMessageSupplier(0), 6);
            }
        } catch (Exception e) {
            LogUtil.logForObject$default(this, BrazeLogger.Priority.W, e, false, new BrazeLogMessageSupplier3(email, 27), 4);
        }
    }

    public final void setPushNotificationSubscriptionType(NotificationSubscriptionType type) {
        type.getClass();
        try {
            // Same pattern as the email subscription type, with bo.app.z3 as the task.
            CoroutineUtils.launch(bo.app.lg.a_6, null, null, new bo.app.z3(this, type, null), 3);
        } catch (Exception e) {
            LogUtil.logForObject$default(this, BrazeLogger.Priority.W, e, false, new BrazeLogMessageSupplier5(type, 1), 4);
        }
    }
}
