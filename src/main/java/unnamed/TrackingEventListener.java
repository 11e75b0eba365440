/*
 * Callback that receives a tracking event's source, name, parameter bundle and timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface TrackingEventListener {
   void onTrackingEvent(String source, String name, Bundle params, long timestamp);
}
