/*
 * Runs one of four background steps, chosen by kind. Kinds 0, 1 and 2 each look for a stored
 * Adjust value through the Context: the third-party sharing result, the adid or the attribution.
 * If the value is found, it is posted to the main thread inside a TaskRunnable2. If it is missing,
 * the listener is queued through ActivityHandler with the stored timeout and the matching cached
 * timeout-callback collection of the AdjustInstance. Kind 3 checks whether a database record is
 * ready, then either delivers an item at once or parks a cache entry in the flusher's pending
 * list.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.AdjustThirdPartySharingResult;
import com.adjust.sdk.OnAdidReadListener;
import com.adjust.sdk.OnAttributionReadListener;
import com.adjust.sdk.OnThirdPartySharingSettingsReadListener;
import com.adjust.sdk.SharedPreferencesManager;
import com.adjust.sdk.Util;

public final class AdjustReadTask implements Runnable {

    /**
     * Chooses the branch in run. The first constructor takes it from the caller. The second always
     * sets 3, which falls to the default branch.
     */
    public final int kind;
    /**
     * For kinds 0 to 2 this is the AdjustInstance whose cached callback collections are used,
     * argument is the Context and listener is the read listener. For kind 3 they are the
     * ReadyItemsFlusher, the ReadyItem and the CacheEntry.
     */
    public final Object target;
    public final Object argument;
    public final Object listener;
    /**
     * For kinds 0 to 2 this is the timeout passed to the ActivityHandler queue calls. For kind 3
     * it is the record id looked up in the database.
     */
    public final long longValue;

    public AdjustReadTask(AdjustInstance adjustInstance, Context context, Object listener, long timeoutToApplyStartInDelay, int i) {
        this.kind = i;
        this.target = adjustInstance;
        this.argument = context;
        this.listener = listener;
        this.longValue = timeoutToApplyStartInDelay;
    }

    public AdjustReadTask(ReadyItemsFlusher readyItemsFlusher, long id, ReadyItem readyItem, CacheEntry entry) {
        this.kind = 3;
        this.target = readyItemsFlusher;
        this.longValue = id;
        this.argument = readyItem;
        this.listener = entry;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.argument;
                SharedPreferencesManager sharedPreferencesManager = SharedPreferencesManager.getDefaultInstance(context);
                AdjustThirdPartySharingResult thirdPartySharingResult = sharedPreferencesManager.getThirdPartySharingResult();
                // When nothing is stored yet, the listener is queued with the timeout and not
                // answered now, and nothing is posted to the main thread.
                if (thirdPartySharingResult == null) {
                    ActivityHandler.queueGetThirdPartySharingSettingsWithTimeout(this.longValue, (OnThirdPartySharingSettingsReadListener) this.listener, ((AdjustInstance) this.target).cachedThirdPartySharingTimeoutCallbacks, context);
                    return;
                }
                // A Handler on the main looper runs the TaskRunnable2 on the UI thread. The value
                // 17 is its kind for this branch, as 18 and 19 are for the branches below.
                new Handler(context.getMainLooper()).post(new TaskRunnable2(this, 17, thirdPartySharingResult, false));
                return;
            }
            case 1: {
                Context context = (Context) this.argument;
                String adidFromActivityStateFile = Util.getAdidFromActivityStateFile(context);
                if (adidFromActivityStateFile == null) {
                    ActivityHandler.queueGetAdidWithTimeout(this.longValue, (OnAdidReadListener) this.listener, ((AdjustInstance) this.target).cachedAdidReadTimeoutCallbacks, context);
                    return;
                }
                new Handler(context.getMainLooper()).post(new TaskRunnable2(this, 18, adidFromActivityStateFile, false));
                return;
            }
            case 2: {
                Context context = (Context) this.argument;
                AdjustAttribution attributionFromAttributionFile = Util.getAttributionFromAttributionFile(context);
                if (attributionFromAttributionFile == null) {
                    ActivityHandler.queueGetAttributionWithTimeout(this.longValue, (OnAttributionReadListener) this.listener, ((AdjustInstance) this.target).cachedAttributionReadTimeoutCallbacks, context);
                    return;
                }
                new Handler(context.getMainLooper()).post(new TaskRunnable2(this, 19, attributionFromAttributionFile, false));
                return;
            }
            default: {
                ReadyItemsFlusher flusher = (ReadyItemsFlusher) this.target;
                // The record found by id decides the path: a ready record sends the ReadyItem
                // straight to inbound, and otherwise the CacheEntry is kept for later.
                if (flusher.source.database.findById(this.longValue).isReady()) {
                    flusher.inbound.deliver((ReadyItem) this.argument);
                } else {
                    // Locking the list's own monitor stops this add from interleaving with other
                    // code that locks flusher.pending.
                    synchronized (flusher.pending) {
                        flusher.pending.add((CacheEntry) this.listener);
                    }
                }
                return;
            }
        }
    }
}
