/*
 * Starts a named background thread as soon as it is built. The thread waits up to timeoutMillis on
 * a one-shot latch, and if the wait times out or is interrupted it calls a() on the client,
 * provided the client is still reachable. Counting the latch down before the deadline means a() is
 * not called.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdIdAutoDisconnectThread extends Thread {
    public final WeakReference clientRef;
    public final CountDownLatch latch;
    public final long timeoutMillis;

    public AdIdAutoDisconnectThread(AdvertisingIdClient client, long timeoutMillis) {
        super("AdIdClientAutoDisconnectThread");
        // A weak reference, so the waiting thread does not keep the client alive.
        this.clientRef = new WeakReference(client);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        start();
    }

    @Override
    public final void run() {
        WeakReference weakRef = this.clientRef;
        try {
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                AdvertisingIdClient client = (AdvertisingIdClient) weakRef.get();
                if (client != null) {
                    client.a();
                }
            }
        } catch (InterruptedException e) {
            AdvertisingIdClient client2 = (AdvertisingIdClient) weakRef.get();
            if (client2 != null) {
                client2.a();
            }
        }
    }
}
