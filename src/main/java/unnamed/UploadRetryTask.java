/*
 * A Runnable that makes one upload attempt for a ScheduledEvent using the collaborators on an
 * ExchangeNotesBinding. It first runs a GuardedStoreAction on the event store through the guard.
 * It then uploads at once if there is a connected active network, or otherwise queues a
 * DeferredTaskRunner through the guard. A SynchronizationException reschedules the event with the
 * attempt raised by one, so attempt 2 becomes 3. The callback runs in every case.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class UploadRetryTask implements Runnable {

    public final Runnable callback;
    public final ScheduledEvent event;
    public final ExchangeNotesBinding context;
    public final int attempt;

    public UploadRetryTask(ExchangeNotesBinding context, ScheduledEvent ScheduledEvent, int attempt, Runnable callback) {
        this.context = context;
        this.event = ScheduledEvent;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ScheduledEvent event = this.event;
        int attempt = this.attempt;
        Runnable callback = this.callback;

        ExchangeNotesBinding context = this.context;
        DatabaseProvider store = (DatabaseProvider) context.guard;
        try {
            DatabaseProvider eventStore = (DatabaseProvider) context.eventStore;
            // A null event store throws NullPointerException before any guarded work; it is not
            // caught below, but the callback still runs.
            Objects.requireNonNull(eventStore);
            store.runGuarded(new GuardedStoreAction(eventStore, 1));
            ConnectivityManager cm = (ConnectivityManager) ((Context) context.appContext).getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network is treated the same as a disconnected one, and the upload is
            // deferred.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                context.upload(event, attempt);
            } else {
                store.runGuarded(new DeferredTaskRunner(context, event, attempt));
            }
        } catch (SynchronizationException e) {
            ((EntryStore) context.scheduler).schedule(event, attempt + 1, false);
        } finally {
            // Runs after an upload, a deferral, a reschedule or an uncaught exception.
            callback.run();
        }
    }
}
