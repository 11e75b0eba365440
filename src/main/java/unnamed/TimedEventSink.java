/*
 * Subclasses receive each event as a long, a string and a Date.
 */
package unnamed;

import java.util.Date;

public abstract class TimedEventSink {

    public abstract void onTimedEvent(long j10, String str, Date date);
}
