/*
 * Reads the device advertising ID and its limit-ad-tracking flag in the background, then stores
 * both in the AdvertisingIdStore singleton and notifies an optional listener. doInBackground calls
 * Google Play services' AdvertisingIdClient through reflection, so any failure there leaves the ID
 * null and the flag false instead of failing the task. onPostExecute runs after that and is the
 * only place the shared store is written.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public final class AdvertisingIdTask extends AsyncTask<Void, Void, Pair<String, Boolean>> {
    /**
     * Held weakly so the pending task does not keep the Context reachable; if it has been
     * collected, doInBackground skips the lookup and returns a null ID.
     */
    public final WeakReference<Context> contextRef;
    public final Listenable listener;

    public AdvertisingIdTask(Context context, Listenable listener) {
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    @Override
    public final Pair<String, Boolean> doInBackground(Void... voids) {
        Pair<String, Boolean> advertisingIdPair;
        Context context = this.contextRef.get();
        Boolean limitTracking = Boolean.FALSE;
        String id = null;

        // When the store is not enabled, no lookup happens and the result is (null, false).
        if (AdvertisingIdStore.getInstance().enabled) {
            Boolean enabledFlag = PiiSanitizer.enabled;
            AdvertisingIdStore.getInstance().getClass();
            AdvertisingIdStore.getInstance().getClass();
            if (context != null) {
                try {
                    Method getAdvertisingIdInfoMethod = AdvertisingIdClient.class
                            .getMethod("getAdvertisingIdInfo", new Class[]{Context.class});
                    Method getAdvertisingIdMethod = AdvertisingIdClient.Info.class.getMethod("getId", new Class[0]);
                    Method isLimitTracking = AdvertisingIdClient.Info.class.getMethod("isLimitAdTrackingEnabled", new Class[0]);

                    Object[] args = new Object[1];
                    args[0] = context;

                    Object invoked = getAdvertisingIdInfoMethod.invoke(null, args);
                    Object advertisingInfo = AdvertisingIdClient.Info.class.cast(invoked);
                    id = (String) getAdvertisingIdMethod.invoke(advertisingInfo, new Object[0]);
                    // The tracking flag has its own try, so a failure reading it still keeps the
                    // ID already read, with the flag left false.
                    try {
                        limitTracking = (Boolean) isLimitTracking.invoke(advertisingInfo, new Object[0]);
                    } catch (Exception ignored) {
                    }
                } catch (Exception ignored) {
                    // reflection failed, limit tracking stays false
                }
            }
        }
        advertisingIdPair = new Pair<>(id, limitTracking);
        return advertisingIdPair;
    }

    @Override
    public final void onPostExecute(Pair<String, Boolean> pair) {
        super.onPostExecute(pair);
        String advId = (String) pair.first;
        boolean limitTracking = (Boolean) pair.second;
        Boolean enabledFlag = PiiSanitizer.enabled;
        // Written every time, so a skipped or failed lookup replaces any earlier ID with null.
        AdvertisingIdStore.getInstance().advertisingId = advId;
        AdvertisingIdStore.getInstance().limitAdTracking = limitTracking;
        Listenable listener = this.listener;
        if (listener != null) {
            listener.onResult();
        }
    }
}
