/*
 * Immutable value holding the performance and crashlytics collection states plus the session
 * sampling rate, with value-based equality, hashing and a readable string.
 */
package unnamed;

import com.google.firebase.sessions.DataCollectionState;

public final class DataCollectionStatus {
   public final DataCollectionState performanceState;
   public final DataCollectionState crashlyticsState;
   public final double sessionSamplingRate;

   public DataCollectionStatus(DataCollectionState performanceState, DataCollectionState crashlyticsState, double sessionSamplingRate) {
      this.performanceState = performanceState;
      this.crashlyticsState = crashlyticsState;
      this.sessionSamplingRate = sessionSamplingRate;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DataCollectionStatus)) {
         return false;
      } else {
         DataCollectionStatus that = (DataCollectionStatus)other;
         if (this.performanceState != that.performanceState) {
            return false;
         } else if (this.crashlyticsState != that.crashlyticsState) {
            return false;
         } else {
            // Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 unequal, matching
            // Double.hashCode so equal objects hash alike.
            return Double.compare(this.sessionSamplingRate, that.sessionSamplingRate) == 0;
         }
      }
   }

   public int hashCode() {
      // Combines the crashlytics state, performance state and rate with multiplier 31; a null
      // state makes this throw NullPointerException, although equals accepts it.
      return (this.crashlyticsState.hashCode() + this.performanceState.hashCode() * 31) * 31 + Double.hashCode(this.sessionSamplingRate);
   }

   public String toString() {
      return "DataCollectionStatus(performance=" + this.performanceState + ", crashlytics=" + this.crashlyticsState + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
   }
}
