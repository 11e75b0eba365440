/*
 * Registers and unregisters one NetworkChangeReceiver with a Context using a stored IntentFilter,
 * skipping the call when a needed reference is null.
 */
package com.oblera.domain.messaging.ui.actions;

import android.content.Context;
import android.content.IntentFilter;

import com.oblera.domain.messaging.ui.broadcast.receiver.NetworkChangeReceiver;
import com.oblera.domain.messaging.utils.Mockable;

@Mockable
public class RegisterToNetworkChangesReceiver {
    /**
     * The same instance goes to both calls, since unregisterReceiver must receive the object that
     * was registered.
     */
    private final NetworkChangeReceiver networkChangeReceiver;
    private final IntentFilter intentFilter;

    public RegisterToNetworkChangesReceiver(final NetworkChangeReceiver receiver, final IntentFilter filter) {
        this.networkChangeReceiver = receiver;
        this.intentFilter = filter;
    }

    public void register(Context context) {
        if (context != null && networkChangeReceiver != null && intentFilter != null) {
            context.registerReceiver(this.networkChangeReceiver, intentFilter);
        }
    }

    public void unregister(Context context) {
        // The filter is not needed here, so unregister still runs when it is null; Android throws
        // IllegalArgumentException if this receiver was never registered on the context.
        if (context != null && networkChangeReceiver != null) {
            context.unregisterReceiver(this.networkChangeReceiver);
        }
    }
}
