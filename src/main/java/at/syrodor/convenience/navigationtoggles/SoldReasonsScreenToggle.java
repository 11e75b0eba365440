/*
 * Relays the sold-reasons screen toggle to a ReasonsToggleListener by launching a coroutine block
 * on the held AppScope; the block is given this instance, from which it can reach the
 * RemoteConfigProvider store.
 */
package at.syrodor.convenience.navigationtoggles;

import unnamed.AppConfig;
import unnamed.AppScope;
import unnamed.CoroutineLauncher;
import unnamed.DataSource2;
import unnamed.ReasonsToggleListener;
import unnamed.RemoteConfigProvider;

public final class SoldReasonsScreenToggle {
    public final AppScope scope;
    public final RemoteConfigProvider store;

    public SoldReasonsScreenToggle(AppScope scope, AppConfig configProvider, RemoteConfigProvider store, DataSource2 ktxFlow) {
        this.scope = scope;
        this.store = store;
    }

    /**
     * listener goes into the launched block rather than being called here, so any result reaches
     * it from that block.
     */
    public final void onSoldReasonsScreenToggleState(ReasonsToggleListener listener) {
        SoldReasonsScreenToggle$onSoldReasonsScreenToggleState$1 onSoldReasonsScreenToggleState$1 = new SoldReasonsScreenToggle$onSoldReasonsScreenToggleState$1(listener, this, null);
        CoroutineLauncher.launch(this.scope, null, null, onSoldReasonsScreenToggleState$1, 3);
    }
}
