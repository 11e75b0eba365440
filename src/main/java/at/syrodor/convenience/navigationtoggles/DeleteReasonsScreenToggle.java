/*
 * Relays the delete-reasons screen toggle to a ReasonsToggleListener by launching a coroutine
 * block on the held AppScope; the block is given this instance, from which it can reach the
 * RemoteConfigProvider store.
 */
package at.syrodor.convenience.navigationtoggles;

import unnamed.AppConfig;
import unnamed.AppScope;
import unnamed.CoroutineLauncher;
import unnamed.DataSource2;
import unnamed.ReasonsToggleListener;
import unnamed.RemoteConfigProvider;

public final class DeleteReasonsScreenToggle {
    public final AppScope scope;
    public final RemoteConfigProvider store;

    public DeleteReasonsScreenToggle(AppScope scope, AppConfig configProvider, RemoteConfigProvider store, DataSource2 ktxFlow) {
        this.scope = scope;
        this.store = store;
    }

    /**
     * listener is not called here; it goes to the launched block, so any result reaches it from
     * there, not as a return value.
     */
    public final void onDeleteReasonsScreenToggleState(ReasonsToggleListener listener) {
        DeleteReasonsScreenToggle$onDeleteReasonsScreenToggleState$1 onDeleteReasonsScreenToggleState$1 = new DeleteReasonsScreenToggle$onDeleteReasonsScreenToggleState$1(listener, this, null);

        CoroutineLauncher.launch(this.scope, null, null, onDeleteReasonsScreenToggleState$1, 3);
    }
}
