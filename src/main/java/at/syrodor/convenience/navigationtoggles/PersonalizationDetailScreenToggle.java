/*
 * Relays the personalization-detail screen toggle to a ScreenToggleListener by launching a
 * coroutine block on the held AppScope; the block receives this instance, from which it can reach
 * the RemoteConfigProvider store.
 */
package at.syrodor.convenience.navigationtoggles;

import unnamed.AppConfig;
import unnamed.AppScope;
import unnamed.CoroutineLauncher;
import unnamed.DataSource2;
import unnamed.RemoteConfigProvider;
import unnamed.ScreenToggleListener;

public final class PersonalizationDetailScreenToggle {
    public final AppScope scope;
    public final RemoteConfigProvider store;

    public PersonalizationDetailScreenToggle(AppScope scope, AppConfig configProvider, RemoteConfigProvider store, DataSource2 ktxFlow) {
        this.scope = scope;
        this.store = store;
    }

    /**
     * The block takes the listener and this instance and is launched on scope; this method calls
     * neither the listener nor store itself, and returns nothing.
     */
    public final void onPersonalizationDetailScreenToggleState(ScreenToggleListener listener) {
        PersonalizationDetailScreenToggle$onPersonalizationDetailScreenToggleState$1 onPersonalizationDetailScreenToggleState$1 = new PersonalizationDetailScreenToggle$onPersonalizationDetailScreenToggleState$1(listener, this, null);
        CoroutineLauncher.launch(this.scope, null, null, onPersonalizationDetailScreenToggleState$1, 3);
    }
}
