/*
 * Callback contract delivering events, request results and request status, each with a Bundle
 * payload.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void notifyEvent(int eventId, Bundle data);

    void notifyResult(int resultCode, int requestId, Bundle data);

    void notifyStatus(int requestId, Bundle data);
}
