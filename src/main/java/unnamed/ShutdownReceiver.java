/*
 * One-shot broadcast receiver: on any broadcast it calls refresh on every registered
 * RegistrarSource while holding RegistrarSource.lock, then unregisters itself through the context
 * it was built with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {

    /**
     * Static reference shared by all instances, starting out holding null.
     */
    public static final AtomicReference receiverRef;
    public final Context context;

    public ShutdownReceiver(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (RegistrarSource.lock) {
            Collection values = RegistrarSource.instances.values();
            Iterator iterator = values.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                RegistrarSource registrar = (RegistrarSource) element;
                registrar.refresh();
            }
        }

        // Uses the stored context rather than the callback's, so the receiver must have been
        // registered through that same context.
        this.context.unregisterReceiver(this);
    }

    static {
        receiverRef = new AtomicReference();
    }
}
