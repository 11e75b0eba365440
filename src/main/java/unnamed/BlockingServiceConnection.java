/*
 * Turns an asynchronous service binding into one blocking wait. onServiceConnected puts the
 * delivered binder into a one-slot queue, and take() waits up to timeoutMs for it. take() may be
 * called only once per instance.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BlockingServiceConnection implements ServiceConnection {

    public final long timeoutMs;

    /**
     * Set by the first take() so that a second call fails instead of waiting again.
     */
    public boolean connected = false;

    /**
     * Capacity 1: a second connect before take() blocks in put until the slot is emptied.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    public BlockingServiceConnection(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        try {
            binderQueue.put(binder);
        } catch (InterruptedException e) {
            // ignore
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // ignore
    }

    public final IBinder take() throws InterruptedException {
        if (!this.connected) {
            this.connected = true;
            // poll returns null when no binder arrives within timeoutMs.
            return binderQueue.poll(timeoutMs, TimeUnit.MILLISECONDS);
        } else {
            // Reached on any call after the first.
            MultiFactory.throwIllegalState();
            return null;
        }
    }
}
