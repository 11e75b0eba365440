/*
 * Keeps one process-wide measurement object. Its query methods each queue a task on the single
 * worker thread, block on a BundleReceiver until the task replies or the wait runs out, and fall
 * back to a default. Construction probes for the Firebase Analytics class only when an app id is
 * found. A missing class sets firebaseMissing and stops; otherwise an init task is queued and
 * activity lifecycle callbacks are registered.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Entry point that runs measurement operations on a single background thread.
 */
public final class MeasurementHolder {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile MeasurementHolder instance;
    public final ExecutorService executor;
    public final AppMeasurementSdk measurementSdk;
    public final ArrayList pendingTasks;
    public boolean firebaseMissing;
    public int eventIdCounter;
    public volatile MeasurementClient sessionState;
    public volatile long lastUpdateMillis;

    public MeasurementHolder(Context ctx, Bundle fb) {
        // One core and one maximum thread over an unbounded queue keep tasks in submission order.
        // The 60 second keep-alive, applied to the core thread as well, lets the thread end when
        // idle.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, 
        		  new LinkedBlockingQueue<>(), new MeasurementThreadFactory(this));
        threadPool.allowCoreThreadTimeOut(true);
        this.executor = Executors.unconfigurableExecutorService(threadPool);
        this.measurementSdk = new AppMeasurementSdk(this);
        this.pendingTasks = new ArrayList();
        boolean flag = true;
        try {
            if (ShareHelper.getGoogleAppId(ctx, WorkTimeCalculator.fromContext(ctx)) == null) {
                flag = false;
            }
        } catch (IllegalStateException e) {
            flag = false;
        }
        // The class probe runs only when an app id was found; a lookup that throws
        // IllegalStateException counts as no app id.
        if (flag)
            try {
                Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, MeasurementHolder.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                firebaseMissing = true;
                // Returning here skips both the init task and the lifecycle registration.
                return;
            }
        submit(new InitTask(this, ctx, fb));
        Application app = (Application)ctx.getApplicationContext();
        if (app == null) {
            return;
        } else {
            app.registerActivityLifecycleCallbacks(new ActivityCallbacksAdapter(this, 3));
        }
    }

    public static MeasurementHolder getInstance(Context ctx, Bundle fb) {
        Checks.checkNotNull(ctx);
        if (instance == null) {
            synchronized (MeasurementHolder.class) {
                // Second check under the lock, so only one thread builds the instance; later
                // callers get it unchanged, and their context and bundle are ignored. The bundle
                // is copied, or an empty one is made for null.
                if (instance == null)
                    instance = new MeasurementHolder(ctx, (fb != null) ? new Bundle(fb) : new Bundle());
            }
        }
        return instance;
    }

    public final Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        BundleReceiver receiver = new BundleReceiver();
        submit(new UserPropertiesTask(this, origin, prefix, includeInternal, receiver));
        BaseBundle bundle = receiver.awaitBundle(5000L);
        // A missing reply or an empty bundle yields the shared immutable empty map.
        if (bundle == null || bundle.size() == 0) {
            return Collections.EMPTY_MAP;
        }
        HashMap hashmap = new HashMap(bundle.size());
        Iterator iterator = bundle.keySet().iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            String key = (String) iterator.next();
            Object value = bundle.get(key);
            // Only Double, Long and String values are kept; a Boolean value, for instance, is
            // dropped.
            if ((value instanceof Double) || (value instanceof Long) || (value instanceof String)) {
                hashmap.put(key, value);
            }
        } while (true);
        return hashmap;
    }

    public final int getMaxUserProperties(String origin) {
        BundleReceiver receiver = new BundleReceiver();
        submit(new InitTask(this, origin, receiver));
        Integer integer = (Integer) BundleReceiver.castBundleValue(Integer.class, receiver.awaitBundle(10000L));
        // 25 is returned when no Integer reply arrives within the wait.
        if (integer == null) {
            return 25;
        } else {
            return integer.intValue();
        }
    }

    public final void submit(AsyncTask2 task) {
        executor.execute(task);
    }

    public final void handleException(Throwable throwable, boolean disable, boolean report) {
        // OR makes the flag sticky: a later call with disable false never clears it.
        firebaseMissing |= disable;
        if (!disable && report)
            submit(new AnalyticsTask(this, throwable));
    }

    public final List getConditionalUserProperties(String name, String prefix) {
        BundleReceiver receiver = new BundleReceiver();
        submit(new AnalyticsEventTask2(this, name, prefix, receiver));
        List list = (List) BundleReceiver.castBundleValue(List.class, receiver.awaitBundle(5000L));
        if (list == null) {
            return Collections.EMPTY_LIST;
        } else {
            return list;
        }
    }

    public final long generateEventId() {
        BundleReceiver receiver = new BundleReceiver();
        submit(new EventIdTask(this, receiver, 2));
        Long result = (Long) BundleReceiver.castBundleValue(Long.class, receiver.awaitBundle(500L));
        if (result == null) {
            // With no reply within the short 500 wait, the id is a time-seeded random long plus
            // the incremented counter, so the first fallback adds 1.
            return new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++eventIdCounter;
        } else {
            return result.longValue();
        }
    }
}
