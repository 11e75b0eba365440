/*
 * ThreadLocal whose per-thread starting value is chosen by mode. The options are a frame-driven UI
 * dispatcher, several date formats, an executor for the current looper, path and buffer scratch
 * objects, random generators, a zeroed counter, or a thread-state record registered under its
 * thread. ThreadLocal builds this value on a thread's first get, so each thread holds its own
 * instance. That matters for SimpleDateFormat, Path and other objects with mutable state.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.welredor.android.common.moshi.DateAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.WeakHashMap;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int mode;

    public ThreadLocalFactory(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object initialValue() {
        switch (this.mode) {
            case 0: {
                Object frameKey = UiThreadDispatcher.MAIN;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                Object job;
                // A thread with no Looper fails through ThrowHelper.throwIllegalState. Otherwise
                // the dispatcher joins this thread's Choreographer with an async Handler on its
                // looper and is combined with its frame clock.
                if (looper != null) {
                    Handler handler = DebugClickCounter.createAsyncHandler(looper);
                    UiThreadDispatcher frameExecutor = new UiThreadDispatcher(choreographer, handler);
                    job = frameExecutor.plus(frameExecutor.frameClock);
                } else {
                    ThrowHelper.throwIllegalState("no Looper on this thread");
                    return null;
                }
                return job;
            }
            case 1: {
                DateAdapter dateAdapter = DateAdapter.a;
                Locale locale = Locale.US;
                // Pattern for timestamps with milliseconds and a literal Z, interpreted in UTC.
                // Locale.US keeps digits and month and day names fixed whatever the device locale.
                Object format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
                DateFormat dateFormat = (DateFormat) format;
                TimeZone zone = TimeZone.getTimeZone("UTC");
                dateFormat.setTimeZone(zone);
                return dateFormat;
            }
            case 2: {
                Locale locale = Locale.US;
                // Pattern for weekday, day, month name, year and time ending in a literal GMT.
                // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                // rolling them over.
                Object format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
                DateFormat dateFormat = (DateFormat) format;
                dateFormat.setLenient(false);
                TimeZone zone = ListUtils.GMT_ZONE;
                dateFormat.setTimeZone(zone);
                return dateFormat;
            }
            case 3: {
                // No time zone is set on this pattern or the next two, so they use the default
                // zone.
                Locale locale2 = Locale.US;
                return new SimpleDateFormat("yyyy:MM:dd", locale2);
            }
            case 4: {
                Locale locale3 = Locale.US;
                return new SimpleDateFormat("HH:mm:ss", locale3);
            }
            case 5: {
                Locale locale4 = Locale.US;
                return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", locale4);
            }
            case 6: {
                // The main thread gets the shared main executor, and another looper thread gets a
                // HandlerExecutor that posts to its own looper. A thread with no looper gets null,
                // which ThreadLocal keeps as that thread's value.
                Looper thisLooper = Looper.myLooper();
                Looper mainLooper = Looper.getMainLooper();
                if (thisLooper == mainLooper) {
                    Object mainExecutor = ViewUtils2.getMainExecutor();
                    return mainExecutor;
                }
                if (Looper.myLooper() != null) {
                    Looper runningLooper = Looper.myLooper();
                    Handler locked = new Handler(runningLooper);
                    Object executor = new HandlerExecutor(locked);
                    return executor;
                }
                return null;
            }
            case 7: {
                Locale locale5 = Locale.US;
                Object format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale5);
                DateFormat formatter = (DateFormat) format;
                TimeZone zone2 = TimeZone.getTimeZone("UTC");
                formatter.setTimeZone(zone2);
                return formatter;
            }
            case 8: {
                Locale locale6 = Locale.ROOT;
                // zzz appends the general time-zone name of the UTC zone after the milliseconds;
                // Locale.ROOT keeps the output independent of the device locale.
                Object format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSSzzz", locale6);
                DateFormat rootFormat = (DateFormat) format;
                TimeZone zone3 = TimeZone.getTimeZone("UTC");
                rootFormat.setTimeZone(zone3);
                return rootFormat;
            }
            case 9: {
                // Scratch objects for path measuring and drawing, one set per thread.
                return new PathMeasure();
            }
            case 10: {
                return new Path();
            }
            case 11: {
                return new Path();
            }
            case 12: {
                // A zero-filled four-element float array for each thread.
                return new float[4];
            }
            case 13: {
                Object result = new Random();
                return result;
            }
            case 14: {
                Object result2 = new Random();
                return result2;
            }
            case 15: {
                // Counter for this thread, starting at 0.
                Object holder = new IntHolder();
                IntHolder inner = (IntHolder) holder;
                inner.value = 0;
                return holder;
            }
            case 16: {
                return 0L;
            }
            default: {
                Thread currentThread = Thread.currentThread();
                AppUtils.isMainThread(currentThread);
                // A record that starts disabled with no payload is registered in
                // ThreadStateRegistry.STATES under the current thread. That WeakHashMap is shared
                // by all threads, so the put is done under its lock. Its weak keys let the entry
                // of a thread that is no longer referenced be dropped.
                LoginResource result3 = new LoginResource();
                result3.enabled = false;
                result3.payload = null;
                Thread ownerThread = Thread.currentThread();
                WeakHashMap values = ThreadStateRegistry.STATES;
                synchronized (values) {
                    values.put(ownerThread, result3);
                    return result3;
                }
            }
        }
    }
}
