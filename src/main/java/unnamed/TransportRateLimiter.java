/*
 * Sends crash reports through a transport and tracks a backpressure level from 0 to 100, based on
 * whether the queue of a single-thread executor is full. The constructor sizes the queue from the
 * configured rate and records the creation time. dispatch wraps each report in a highest-priority
 * event and hands it to the sender. The send callback is told whether the limiter was created less
 * than two seconds earlier.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.datatransport.Priority;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TransportRateLimiter {
    public final ConverterCallback storage;
    public final double ratePerSecond;
    public final double burstRate;
    public final BuyerProtectionItemBinding logger;
    public final long createdAtMillis;
    public final long intervalMillis;
    public final int queueCapacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public int level;
    public long lastUpdateMillis;

    public final int currentLevel() {
        if (this.lastUpdateMillis == 0L) {
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        // Example: with a 60-second interval and 150 seconds since the last change, 2 intervals
        // have elapsed; a full queue moves level 5 to 7, and a queue that is not full moves it to
        // 3. An interval of 0 seconds makes this division throw ArithmeticException.
        int elapsedIntervals = (int)((System.currentTimeMillis() - this.lastUpdateMillis) / this.intervalMillis);
        int queued = this.queue.size();
        int current = this.level;
        int next;
        if (queued == this.queueCapacity) {
            next = Math.min(100, current + elapsedIntervals);
        } else {
            next = Math.max(0, current - elapsedIntervals);
        }
        if (this.level != next) {
            this.level = next;
            // The clock restarts only when the level changes, so partial intervals keep adding up
            // while the level stays the same.
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        return next;
    }

    public TransportRateLimiter(BuyerProtectionItemBinding iJwtVerifier, RateLimitConfig rateLimitConfig, ConverterCallback converterCallback) {
        double rate = rateLimitConfig.ratePerSecond;
        double burst = rateLimitConfig.burstRate;
        long interval = rateLimitConfig.intervalSeconds * 1000L;
        this.ratePerSecond = rate;
        this.burstRate = burst;
        this.intervalMillis = interval;
        this.logger = iJwtVerifier;
        this.storage = converterCallback;
        this.createdAtMillis = SystemClock.elapsedRealtime();
        // Truncates the rate, so 2.9 gives a capacity of 2; ArrayBlockingQueue rejects any
        // capacity below 1.
        this.queueCapacity = (int)this.ratePerSecond;
        this.queue = new ArrayBlockingQueue<>(this.queueCapacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.level = 0;
        this.lastUpdateMillis = 0L;
    }

    public final void dispatch(CrashlyticsReportWithSessionId crashlyticsReportWithSessionId, ResultCallback2 resultCallback2) {
        Log.isLoggable("FirebaseCrashlytics", 3);
        boolean recentlyCreated = SystemClock.elapsedRealtime() - this.createdAtMillis < 2000L;
        CrashlyticsReport report = crashlyticsReportWithSessionId.report;
        EventRequest eventRequest = new EventRequest(report, Priority.HIGHEST, null);
        SendCallback sendCallback = new SendCallback(this, resultCallback2, recentlyCreated, crashlyticsReportWithSessionId);
        this.logger.send(eventRequest, sendCallback);
    }
}
