/*
 * Handles message code 1 by asking the GoogleApiAvailability instance for a status. For four
 * particular status values, it hands a ConnectionResult carrying an optional PendingIntent back to
 * that same instance. Other message codes are dropped.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesHandler extends BaseHandler {
    public final GoogleApiAvailability availability;
    public final Context appContext;

    public PlayServicesHandler(GoogleApiAvailability availability, Context context) {
        // Uses the calling thread's Looper when it has one and falls back to the main Looper, so
        // construction also works on threads without a Looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 2);
        this.availability = availability;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            // Unknown message type: ignored.
            StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 39);
            return;
        }
        GoogleApiAvailability googleApiAvailability = this.availability;
        Context context = this.appContext;
        int status = googleApiAvailability.b(context, 17895000);
        // Read only to force class initialization.
        int clinitTrigger = PlayServicesUtil.clinitTrigger;
        // Only statuses 1, 2, 3 and 9 continue; any other status ends handling with no further
        // call.
        if (status != 1 && status != 2 && status != 3 && status != 9) {
            return;
        }
        Intent resolution = googleApiAvailability.a(status, context, "n");
        // When the resolution intent is null, the PendingIntent stays null, and the
        // ConnectionResult is still built with it.
        PendingIntent pendingIntent = resolution == null ? null : PendingIntent.getActivity(context, 0, resolution, 201326592);
        googleApiAvailability.f(context, new ConnectionResult(status, pendingIntent));
    }
}
