/*
 * Abstract callback for dialog cancellation that also requires subclasses to supply the hosting
 * Activity and handle a ConnectionResult with an int argument.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionErrorListener implements DialogInterface.OnCancelListener {
    public abstract Activity getActivity();

    public abstract void onConnectionError(ConnectionResult connectionResult, int i);
}
