/*
 * Adds session and update analytics properties to every event in a list. transformItems reads
 * counters and timestamps from the analytics object once per call and builds seven session
 * properties. It adds three update properties only when analytics.a() is not 1 and the
 * since-update counter is exactly 1. It then passes each event through copy(), adds both property
 * sets to the builder and builds the result. A shared static formatter turns stored millisecond
 * timestamps into integer year-month-day values.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.reflect.KProperty;

public final class PianoEventEnricher implements ListTransformer {
   /**
    * Pattern yyyyMMdd gives an eight-digit string that is later parsed with Integer.parseInt; the
    * fixed English locale keeps the digits ASCII so parsing does not fail.
    */
   public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
   public final io.piano.android.analytics.e analytics;

   public PianoEventEnricher(io.piano.android.analytics.e analytics) {
      this.analytics = analytics;
   }

   @Override
   public final List transformItems(List items) {
      String firstSessionKey = AnalyticsEventType.isFirstSession;
      io.piano.android.analytics.e analytics = this.analytics;
      int sessionCount = analytics.a();
      DatePreferenceDelegate updateTimestamp = analytics.g;
      LongPreferenceDelegate lastSessionTimestamp = analytics.f_3;
      IntPreferenceDelegate sessionCountSinceUpdate = analytics.e;
      // isFirstSession is true exactly when analytics.a() returns 1.
      AnalyticsProperty firstSessionProperty = new AnalyticsProperty(firstSessionKey, sessionCount == 1);
      String firstSessionAfterUpdateKey = AnalyticsEventType.isFirstSessionAfterUpdate;
      // True only when analytics.a() is not 1 and the since-update counter, delegated property
      // index 1, equals 1.
      boolean firstSessionAfterUpdate = analytics.a() != 1
            && ((Number) sessionCountSinceUpdate.getValue(analytics, io.piano.android.analytics.e.i_2[1])).intValue() == 1;
      AnalyticsProperty[] sessionProperties = new AnalyticsProperty[7];
      sessionProperties[0] = firstSessionProperty;
      sessionProperties[1] = new AnalyticsProperty(firstSessionAfterUpdateKey, firstSessionAfterUpdate);
      String sessionCountKey = AnalyticsEventType.sessionCount;
      int currentSessionCount = analytics.a();
      sessionProperties[2] = new AnalyticsProperty(sessionCountKey, currentSessionCount);
      String daysSinceFirstSessionKey = AnalyticsEventType.daysSinceFirstSession;
      long now = System.currentTimeMillis();
      io.piano.android.analytics.b firstSessionStore = analytics.a;
      // 86400000 ms make one day
      long daysSinceFirstSession = Math.abs(now - ((Number) firstSessionStore.g.d(firstSessionStore, io.piano.android.analytics.b.r[3])).longValue())
            / 86400000L;
      AnalyticsProperty daysSinceFirstSessionProperty = new AnalyticsProperty(daysSinceFirstSessionKey, daysSinceFirstSession);
      String daysSinceLastSessionKey = AnalyticsEventType.daysSinceLastSession;
      long nowForLastSession = System.currentTimeMillis();
      KProperty[] delegatedProperties = io.piano.android.analytics.e.i_2;
      // Same day arithmetic against the stored value at delegated property index 2.
      long daysSinceLastSession = Math.abs(nowForLastSession - ((Number) lastSessionTimestamp.getValue(analytics, delegatedProperties[2])).longValue()) / 86400000L;
      AnalyticsProperty daysSinceLastSessionProperty = new AnalyticsProperty(daysSinceLastSessionKey, daysSinceLastSession);
      String lastSessionDateKey = AnalyticsEventType.lastSessionDate;
      long lastSessionMillis = ((Number) lastSessionTimestamp.getValue(analytics, delegatedProperties[2])).longValue();
      Date lastSessionDate = new Date(lastSessionMillis);
      DateFormat dateFormat = PianoEventEnricher.dateFormat;
      String formattedLastSessionDate = dateFormat.format(lastSessionDate);
      // The formatted value is always eight digits here, so it fits in an int.
      int lastSessionDateValue = Integer.parseInt(formattedLastSessionDate);
      AnalyticsProperty lastSessionDateProperty = new AnalyticsProperty(lastSessionDateKey, lastSessionDateValue);
      sessionProperties[3] = daysSinceFirstSessionProperty;
      sessionProperties[4] = daysSinceLastSessionProperty;
      sessionProperties[5] = lastSessionDateProperty;
      String appVersionKey = AnalyticsEventType.appVersion;
      String appVersion = analytics.h;
      sessionProperties[6] = new AnalyticsProperty(appVersionKey, appVersion);
      Set sessionPropertySet = kotlin.collections.o.O0(sessionProperties);
      Set updatePropertySet;
      // Repeats the firstSessionAfterUpdate condition; otherwise EmptySet makes the later addAll a
      // no-op.
      if (analytics.a() != 1 && ((Number) sessionCountSinceUpdate.getValue(analytics, delegatedProperties[1])).intValue() == 1) {
         AnalyticsProperty[] updateProperties = new AnalyticsProperty[3];
         String sessionCountSinceUpdateKey = AnalyticsEventType.sessionCountSinceUpdate;
         int sessionsSinceUpdate = ((Number) sessionCountSinceUpdate.getValue(analytics, delegatedProperties[1])).intValue();
         updateProperties[0] = new AnalyticsProperty(sessionCountSinceUpdateKey, sessionsSinceUpdate);
         String updateDateKey = AnalyticsEventType.updateDate;
         long updateMillis = ((Number) updateTimestamp.getValue(analytics, delegatedProperties[3])).longValue();
         String formattedUpdateDate = dateFormat.format(new Date(updateMillis));
         int updateDateValue = Integer.parseInt(formattedUpdateDate);
         updateProperties[1] = new AnalyticsProperty(updateDateKey, updateDateValue);
         String daysSinceUpdateKey = AnalyticsEventType.daysSinceUpdate;
         // Days since the timestamp at delegated property index 3, truncated like the other day
         // counts.
         long daysSinceUpdate = Math.abs(System.currentTimeMillis() - ((Number) updateTimestamp.getValue(analytics, delegatedProperties[3])).longValue()) / 86400000L;
         updateProperties[2] = new AnalyticsProperty(daysSinceUpdateKey, daysSinceUpdate);
         updatePropertySet = kotlin.collections.o.O0(updateProperties);
      } else {
         updatePropertySet = EmptySet.INSTANCE;
      }
      int capacity = kotlin.collections.v.r0(items, 10);
      ArrayList result = new ArrayList<>(capacity);
      // An empty input still reads all stored values above and returns an empty list.
      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
         EventBuilder builder = ((Event) iterator.next()).copy();
         // Both sets are computed once per call, so every output event in a batch carries
         // identical session values.
         Set eventProperties = builder.properties;
         eventProperties.addAll(sessionPropertySet);
         eventProperties.addAll(updatePropertySet);
         result.add(builder.build());
      }
      return result;
   }
}
