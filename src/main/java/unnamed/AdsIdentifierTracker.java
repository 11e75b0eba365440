/*
 * Sends one tracking event through an API client bound to a fixed service key, but only when no
 * request time is stored or the stored one is more than thirty minutes old. This class only reads
 * lastRequestTime. Each submitted task gets an ElapsedTimeListener, holding the current time, run
 * on the main executor.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class AdsIdentifierTracker {
   public static final Duration interval = Duration.ofMinutes(30L);
   public static final Object lock = new Object();
   public static volatile AdsIdentifierTracker instance;
   public final ApiClient client;
   /**
    * -1 means no request has been recorded yet, which lets the first call through.
    */
   public final AtomicLong lastRequestTime = new AtomicLong(-1L);

   public AdsIdentifierTracker(Context context) {
      ServiceKey serviceKey = new ServiceKey("ads_identifier:api");
      this.client = new ApiClient(context, ApiClient.DEFAULT_API, serviceKey, LooperHolder.mainInstance);
   }

   public final synchronized void reportEvent(int eventCode, int detail, long startMillis, long endMillis) {
      AtomicLong lastTime = this.lastRequestTime;
      long now = SystemClock.elapsedRealtime();
      this.lastRequestTime.get();
      // The comparison is strict: with a stored time of 1,000,000 ms, a call at 2,800,000 is
      // skipped and one at 2,800,001 submits.
      if (this.lastRequestTime.get() == -1L || now - this.lastRequestTime.get() > interval.toMillis()) {
         TrackingEvent2 event = new TrackingEvent2(35401, eventCode, 0, startMillis, endMillis, null, null, 0, detail);
         ApiTask task = this.client.submit(new ItemListParcel(0, Arrays.asList(new TrackingEvent2[]{event})));
         ElapsedTimeListener listener = new ElapsedTimeListener(this, now, 2);
         task.getClass();
         task.addListener(MainExecutor.INSTANCE, listener);
      }

   }
}
