/*
 * Reads the cached deeplink string from an AdjustInstance on the executor's background path,
 * parses it into a Uri and hands the result to a listener when the task finishes. doInBackground
 * produces the Uri and onPostExecute delivers it, so the listener gets a value only after the
 * background step returns.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.OnLastDeeplinkReadListener;
import com.adjust.sdk.scheduler.AsyncTaskExecutor;

public final class DeeplinkReader extends AsyncTaskExecutor<Void, Void, Uri> {
    public final AdjustInstance adjustInstance;
    public final Context context;
    public final OnLastDeeplinkReadListener deeplinkListener;

    public DeeplinkReader(AdjustInstance adjustInstance, Context context, OnLastDeeplinkReadListener onLastDeeplinkReadListener) {
        super();
        this.adjustInstance = adjustInstance;
        this.context = context;
        this.deeplinkListener = onLastDeeplinkReadListener;
    }

    @Override
    public final Uri doInBackground(Void[] voidArr) {
        // Runs outside the try, so a failure here bypasses the null fallback below.
        String cachedDeeplink = this.adjustInstance.getCachedDeeplink(this.context);
        // Any exception thrown while parsing becomes a null result, so the listener receives null
        // instead of an error.
        try {
            return Uri.parse(cachedDeeplink);
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final void onPostExecute(Uri uri) {
        this.deeplinkListener.onLastDeeplinkRead(uri);
    }
}
