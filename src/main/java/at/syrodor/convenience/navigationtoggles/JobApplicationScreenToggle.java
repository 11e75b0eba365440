/*
 * Relays the job-application screen toggle to a ScreenToggleListener by launching a coroutine
 * block on the held AppScope; the block gets this instance, from which it can reach the
 * RemoteConfigProvider store.
 */
package at.syrodor.convenience.navigationtoggles;

import unnamed.AppConfig;
import unnamed.AppScope;
import unnamed.CoroutineLauncher;
import unnamed.DataSource2;
import unnamed.RemoteConfigProvider;
import unnamed.ScreenToggleListener;

public final class JobApplicationScreenToggle {
    public final AppScope scope;
    public final RemoteConfigProvider store;

    public JobApplicationScreenToggle(AppScope scope, AppConfig configProvider, RemoteConfigProvider store, DataSource2 ktxFlow) {
        this.scope = scope;
        this.store = store;
    }

    /**
     * listener is handed to the launched block rather than called here, so this method returns
     * nothing and any result arrives through the listener.
     */
    public final void onJobApplicationScreenToggleState(ScreenToggleListener listener) {
        JobApplicationScreenToggle$onJobApplicationScreenToggleState$1 onJobApplicationScreenToggleState$1 = new JobApplicationScreenToggle$onJobApplicationScreenToggleState$1(listener, this, null);

        CoroutineLauncher.launch(this.scope, null, null, onJobApplicationScreenToggleState$1, 3);
    }
}
