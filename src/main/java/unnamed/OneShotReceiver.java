/*
 * BroadcastReceiver that acts only on the first broadcast it sees. It flips a shared
 * AtomicBoolean, unregisters itself from appContext, passes task and executor to g.e, and hands
 * the returned future to resultFuture.w.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotReceiver extends BroadcastReceiver {
    public final AtomicBoolean completed;
    public final Context appContext;
    public final com.google.common.util.concurrent.i resultFuture;
    public final CompatWrapper task;
    public final Executor executor;

    public OneShotReceiver(AtomicBoolean completed, Context appContext, com.google.common.util.concurrent.i resultFuture, CompatWrapper task, Executor executor) {
        this.completed = completed;
        this.appContext = appContext;
        this.resultFuture = resultFuture;
        this.task = task;
        this.executor = executor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // compareAndSet lets only the first onReceive proceed, even across threads. Because the
        // flag is shared through the constructor, any other holder that sets it first also stops
        // this receiver.
        if (this.completed.compareAndSet(false, true)) {
            try {
                // An IllegalArgumentException here is swallowed, so the task is still submitted.
                this.appContext.unregisterReceiver(this);
            } catch (IllegalArgumentException ignored) {
                // Receiver already unregistered or not registered
            }

            com.google.common.util.concurrent.j childFuture = com.google.common.util.concurrent.g.e(
                    this.task,
                    this.executor
            );

            this.resultFuture.w(childFuture);
        }
    }
}
