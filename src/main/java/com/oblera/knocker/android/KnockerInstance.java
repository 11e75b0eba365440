/*
 * Holds the SDK's runtime wiring built from a KnockerConfig: token preferences, notification
 * storage, event tracking, the subscriber client and the notification handlers. A received
 * KnockerNotification is tracked and stored, then dispatched with the current foreground state to
 * the handler registered for its service id, or else to the default handler. A raw RemoteMessage
 * goes only to the fallback handler. Construction also asks Firebase for the instance id token,
 * which reaches Knocker.onTokenRefresh asynchronously. Handlers, the fallback, the token callback
 * and knockerUrl can be replaced through setters, and later dispatch, tracking and subscribe calls
 * read the current value.
 */
package com.oblera.knocker.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.oblera.knocker.android.api.subscribe.KnockerClientSubscriber;
import com.oblera.knocker.android.api.subscribe.KnockerRequestCallback;
import com.oblera.knocker.android.model.KnockerNotification;
import com.oblera.knocker.android.storage.KnockerStorage;
import com.oblera.knocker.android.storage.KnockerStorageDB;

import java.util.Map;

import q.w;

public class KnockerInstance {
    private static final String TAG = KnockerInstance.class.getSimpleName();
    /**
     * Queried at each dispatch, so handlers get the foreground state at the moment the
     * notification is handled, not at construction.
     */
    private ForegroundCheck foregroundCheck;
    private KnockerClientSubscriber knockerClientSubscriber;
    private KnockerNotificationHandler defaultKnockerNotificationHandler;
    /**
     * Keyed by service id; an entry here takes precedence over the default handler.
     */
    private Map<String, KnockerNotificationHandler> knockerNotificationHandlerList;
    private FallbackNotificationHandler fallbackNotificationHandler = null;
    /**
     * Read through getKnockerUrl on each subscribe, unsubscribe, read-tracking and
     * received-tracking call, so setKnockerUrl affects only calls made after it.
     */
    private w knockerUrl;
    private KnockerPreferences knockerPreferences;
    private KnockerStorage knockerStorage;
    private KnockerTracking knockerTracking;
    private KnockerTokenManagerCallback knockerTokenManagerCallback = null;

    /**
     * @param application The application in which this sdk is going to work under
     * @param config      The Knocker configuration (base url, storage solution, notification handlers & event tracking)
     */
    public KnockerInstance(Application application, KnockerConfig config) {
        knockerUrl = config.getBaseUrl();
        knockerPreferences = new KnockerPreferences(application);
        foregroundCheck = ForegroundCheck.init(application);
        knockerTracking = new KnockerTracking(config.getEventTrackers());

        // A config without storage falls back to a new KnockerStorageDB, so knockerStorage is
        // never null after construction.
        if (config.getKnockerStorage() == null) {
            this.knockerStorage = new KnockerStorageDB();
        } else {
            this.knockerStorage = config.getKnockerStorage();
        }

        knockerClientSubscriber = new KnockerClientSubscriber();
        defaultKnockerNotificationHandler = config.getDefaultKnockerNotificationHandler();
        knockerNotificationHandlerList = config.getKnockerNotificationHandlerList();
        fallbackNotificationHandler = config.getFallbackNotificationHandler();
        knockerTokenManagerCallback = config.getKnockerTokenManagerCallback();
        // Runs after every field is assigned; the token is delivered later from the success
        // listener, not during this constructor, and the listener is not called if the request
        // fails.
        initDeviceToken();
    }

    private KnockerNotificationHandler getDefaultKnockerNotificationHandler() {
        return defaultKnockerNotificationHandler;
    }

    /**
     * Requests the device token and passes it to {@link Knocker#onTokenRefresh(String)}
     */
    private void initDeviceToken() {
        //Retrieve the token
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
            Knocker.onTokenRefresh(instanceIdResult.getToken());
        });
    }

    public void clearStorage(Context context) {
        this.knockerStorage.clear(context);
    }

    /**
     * Removes only the saved token key; stored notifications are left alone (see clearStorage).
     */
    public void clearTokenCache() {
        knockerPreferences.clearToken();
    }

    /**
     * @return the fallback handler for remote messages
     */
    public FallbackNotificationHandler getFallbackNotificationHandler() {
        return fallbackNotificationHandler;
    }

    /**
     * @return a map that contains the handlers keyed by their service id
     */
    public Map<String, KnockerNotificationHandler> getKnockerNotificationHandlerList() {
        return knockerNotificationHandlerList;
    }

    public KnockerTokenManagerCallback getKnockerTokenManagerCallback() {
        return knockerTokenManagerCallback;
    }

    /**
     * @return the current Base Url that is finally used by the sdk
     */
    public w getKnockerUrl() {
        return knockerUrl;
    }

    public KnockerNotification getLastNotification(Context context) {
        return knockerStorage.getLastNotification(context);
    }

    public KnockerNotification getNotification(Context context, String defaultKey) {
        return knockerStorage.getNotification(context, defaultKey);
    }

    /**
     * Returns the last token passed to saveToken, or the preference default when none is saved or
     * after clearTokenCache.
     */
    public String getToken() {
        return knockerPreferences.getToken();
    }

    /**
     * Dismissal is only forwarded to tracking; unlike receipt, it does not touch storage or
     * handlers and takes no base url.
     */
    public void handleNotificationDismissed(Context context, KnockerNotification notification) {
        knockerTracking.onNotificationDismissed(context, notification);
    }

    public void handleNotificationRead(Context context, KnockerNotification notification) {
        knockerTracking.onNotificationRead(context, getKnockerUrl(), notification);
    }

    /**
     * Tracks, stores and dispatches a received notification
     */
    public void handleNotificationReceived(Context context, KnockerNotification notification) {
        // Same as passing true to the three-argument overload, so tracking and storage run before
        // dispatch.
        handleNotificationReceived(context, notification, true);
    }

    public void saveToken(String token) {
        knockerPreferences.setToken(token);
    }

    public void setDefaultKnockerNotificationHandler(KnockerNotificationHandler defaultKnockerNotificationHandler) {
        this.defaultKnockerNotificationHandler = defaultKnockerNotificationHandler;
    }

    public void setFallbackNotificationHandler(FallbackNotificationHandler fallbackNotificationHandler) {
        this.fallbackNotificationHandler = fallbackNotificationHandler;
    }

    public void setKnockerTokenManagerCallback(KnockerTokenManagerCallback knockerTokenManagerCallback) {
        this.knockerTokenManagerCallback = knockerTokenManagerCallback;
    }

    /**
     * @param baseUrl the new url that the sdk needs to start working with.
     */
    public void setKnockerUrl(w baseUrl) {
        this.knockerUrl = baseUrl;
    }

    public void subscribeUser(String siteName, String userId, String token, String channel, KnockerRequestCallback listener) {
        this.knockerClientSubscriber.subscribe(getKnockerUrl(), siteName, userId, token, channel, listener);
    }

    public void unsubscribeUser(String siteName, String userId, String token, KnockerRequestCallback listener) {
        this.knockerClientSubscriber.unsubscribe(getKnockerUrl(), siteName, userId, token, listener);
    }

    /**
     * When the flag is false, tracking and storage are skipped and the notification is only
     * dispatched to a handler.
     */
    public void handleNotificationReceived(Context context, KnockerNotification notification, boolean serviceId) {
        if (serviceId) {
            // Tracking runs before storing, so trackers see the notification before it is
            // persisted.
            knockerTracking.onNotificationReceived(context, getKnockerUrl(), notification);
            storeNotification(context, notification);
        }

        String currentServiceId = notification.getServiceId();
        // Example: with a handler registered only for "chat", a "chat" notification goes to that
        // handler and a "news" one goes to the default handler. If no default is set, the "news"
        // notification is tracked and stored but no handler sees it.
        if (getKnockerNotificationHandlerList().containsKey(currentServiceId)) {
            KnockerNotificationHandler handler = getKnockerNotificationHandlerList().get(currentServiceId);
            handler.handleNotificationReceived(context, notification, foregroundCheck.isForeground());
        } else if (getDefaultKnockerNotificationHandler() != null) {
            getDefaultKnockerNotificationHandler().handleNotificationReceived(context, notification, foregroundCheck.isForeground());
        }
    }

    /**
     * Calls FallbackNotificationHandler
     */
    public void handleNotificationReceived(Context context, RemoteMessage remoteMessage) {
        // Without a fallback handler the RemoteMessage is dropped; this path neither tracks nor
        // stores anything.
        if (getFallbackNotificationHandler() != null) {
            getFallbackNotificationHandler().handleNotification(context, remoteMessage, foregroundCheck.isForeground());
        }
    }

    public void storeNotification(Context context, KnockerNotification notification) {
        this.knockerStorage.storeNotification(context, notification);
    }

    /**
     * Wrapper for accessing the Knocker Preferences that the sdk used under the hood
     */
    public static class KnockerPreferences {

        /**
         * The token lives under one key in a private preferences file, so saving a new token
         * overwrites the previous one.
         */
        private static final String PREFERENCES_FILE = "knocker";
        private static final String TOKEN = "token";
        private final SharedPreferences preferences;

        public KnockerPreferences(Context context) {
            // getApplicationContext() ties the preferences to the application rather than to
            // whatever context was passed in.
            this.preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        }

        public void clearToken() {
            // apply() writes to disk asynchronously, but a read right after already sees the
            // change because the in-memory copy is updated at once.
            preferences.edit().remove(TOKEN).apply();
        }

        public String getToken() {
            return preferences.getString(TOKEN, "");
        }

        public void setToken(String token) {
            preferences.edit().putString(TOKEN, token).apply();
        }
    }
}
