/*
 * Keeps process-wide startup state for the OM SDK and a small web view pool in static fields. init
 * reads readiness from the activator state and SdkSettings, seeds the pool, runs StartupTask and
 * brings up the OM SDK if needed. It also schedules work for a missing user agent or advertising
 * id and stores a weak application context. notifyReady posts a listener task to the main thread
 * only once all three readiness flags are true.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OmSdkBootstrap {
    public static Boolean prewarmWebViews = Boolean.TRUE;
    public static boolean omSdkReady = false;
    public static boolean userAgentReady = false;
    public static boolean advertisingIdReady = false;
    public static boolean skipStartupTask = false;
    public static boolean poolInitialized = false;
    public static final HashMap initState = new HashMap<>();

    public static void notifyReady(InitListener listener) {
        // All three flags must be true; if any is false, nothing is posted and the listener is not
        // called from here.
        if (listener != null && omSdkReady && userAgentReady && advertisingIdReady) {
            ExecutorHolder main = AppExecutors.main;
            ListenerTask task = new ListenerTask(listener, 22);
            ((HandlerExecutor) main.executor).handler.post(task);
        }
    }

    public static PooledWebView obtainWebView(Context context) {
        SdkSettings.getInstance().getClass();
        CopyOnWriteArrayList pool = SdkSettings.webViewPool;
        // Reuses the first pooled view when one exists, otherwise builds a fresh one for this
        // caller.
        PooledWebView webView = pool.size() > 0 ? (PooledWebView) pool.remove(0) : new PooledWebView(context);
        if (prewarmWebViews) {
            SdkSettings.getInstance().getClass();
            // Keep one web view ready for the next request.
            if (pool.size() == 0) {
                pool.add(new PooledWebView(context));
            }
        }
        return webView;
    }

    public static void init(Context context, BufferPool listener) {
        Boolean initialized = Boolean.TRUE;
        initState.put("init", initialized);
        ActivationState state = OmSdkActivator.state;
        omSdkReady = state.active;
        // Captures readiness before this call changes it. The final notify runs only when the SDK
        // was already active at entry, while the not-ready path notifies after bringing the SDK
        // up.
        boolean omSdkWasReady = omSdkReady;
        userAgentReady = !StringUtils.isEmpty(SdkSettings.getInstance().userAgent);
        advertisingIdReady = !StringUtils.isEmpty(SdkSettings.getInstance().advertisingId);
        // Later init calls skip seeding once poolInitialized is set.
        if (!poolInitialized) {
            poolInitialized = true;
            if (prewarmWebViews) {
                SdkSettings.getInstance().getClass();
                CopyOnWriteArrayList pool = SdkSettings.webViewPool;
                if (pool.size() == 0) {
                    pool.add(new PooledWebView(context));
                }
            }
        }
        boolean skip = skipStartupTask;
        if (!skip && !skip) {
            // StartupTask runs synchronously on the calling thread unless skipStartupTask is set.
            new StartupTask().run();
        }
        if (!omSdkReady) {
            EmptyMarker2 manager = EmptyMarker2.getInstance();
            Context applicationContext = context.getApplicationContext();
            manager.getClass();
            SdkSettings.getInstance().getClass();
            try {
                // Activation is attempted only when inactive; an IllegalArgumentException is
                // printed and init continues.
                if (!state.active) {
                    OmSdkActivator.activate(applicationContext);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            // Partner info is created only after activation and only while none exists; a failure
            // is printed and leaves partner null.
            if (state.active && EmptyMarker2.partner == null) {
                try {
                    Objects.requireNonNull(SdkSettings.getInstance());
                    androidx.core.util.Preconditions.checkStringNotEmpty("Microsoft", "Name is null or empty");
                    androidx.core.util.Preconditions.checkStringNotEmpty("9.10.1", "Version is null or empty");
                    EmptyMarker2.partner = new PartnerInfo(7);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // The script asset is read only while the stored script is empty; an IOException is
            // printed and leaves it unset.
            if (StringUtils.isEmpty(EmptyMarker2.omSdkScript)) {
                try {
                    EmptyMarker2.omSdkScript = StringUtils.readAsset(applicationContext, "apn_omsdk.js");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Marks the SDK ready before notifying, because notifyReady checks this flag.
            omSdkReady = true;
            notifyReady(listener);
        }
        if (!userAgentReady) {
            ExecutorHolder main = AppExecutors.main;
            ContextTask task = new ContextTask(context, 18, listener, false);
            ((HandlerExecutor) main.executor).handler.post(task);
        }
        Context applicationContext = context.getApplicationContext();
        WeakReference previous = ContextHolder.appContext;
        // A WeakReference keeps this static field from holding the application context alive.
        ContextHolder.appContext = new WeakReference<>(applicationContext);
        if (!advertisingIdReady) {
            BitmapUtils2.runWithContext(context, new ListenerCallback(listener, 11));
        }
        if (omSdkWasReady) {
            notifyReady(listener);
        }
    }
}
