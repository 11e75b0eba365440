/*
 * Relays the user-data-verification toggle to a ResultCallback5 by launching a coroutine block on
 * the held AppScope; the block receives this instance, from which it can reach the
 * RemoteConfigProvider store.
 */
package at.syrodor.convenience.navigationtoggles;

import unnamed.AppConfig;
import unnamed.AppScope;
import unnamed.CoroutineLauncher;
import unnamed.DataSource2;
import unnamed.RemoteConfigProvider;
import unnamed.ResultCallback5;

public final class UserDataVerificationToggle {
    public final AppScope scope;
    public final RemoteConfigProvider store;

    public UserDataVerificationToggle(AppScope scope, AppConfig configProvider, RemoteConfigProvider store, DataSource2 ktxFlow) {
        this.scope = scope;
        this.store = store;
    }

    /**
     * The block takes this and resultCallback5; the callback is invoked from that launched block,
     * not by this method.
     */
    public final void onToggleState(ResultCallback5 resultCallback5) {
        UserDataVerificationToggle$onToggleState$1 onToggleState$1 = new UserDataVerificationToggle$onToggleState$1(this, resultCallback5, null);
        CoroutineLauncher.launch(this.scope, null, null, onToggleState$1, 3);
    }
}
