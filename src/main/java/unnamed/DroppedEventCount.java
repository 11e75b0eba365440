/*
 * Immutable pair holding how many log events were dropped and the LogEventDropped reason for
 * dropping them.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

public final class DroppedEventCount {
  public final long count;
  public final LogEventDropped$Reason reason;

  public DroppedEventCount(long count, LogEventDropped$Reason reason) {
    this.count = count;
    this.reason = reason;
  }
}
