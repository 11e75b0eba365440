/*
 * Relays the personalization toggle to a callback by launching a coroutine block on the held
 * AppScope; the block gets this instance, from which it can reach the RemoteConfigProvider store.
 */
package at.syrodor.convenience.navigationtoggles;

import kotlin.jvm.functions.k;

import unnamed.AppConfig;
import unnamed.AppScope;
import unnamed.CoroutineLauncher;
import unnamed.DataSource2;
import unnamed.RemoteConfigProvider;

public final class PersonalizationToggle {
    public final AppScope scope;
    public final RemoteConfigProvider store;

    public PersonalizationToggle(AppScope scope, AppConfig configProvider, RemoteConfigProvider store, DataSource2 ktxFlow) {
        this.scope = scope;
        this.store = store;
    }

    /**
     * The block takes this before the callback; the callback is invoked from the launched block,
     * not here, and this method returns nothing.
     */
    public final void onPersonalizationToggleState(k callback) {
        PersonalizationToggle$onPersonalizationToggleState$1 onPersonalizationToggleState$1 = new PersonalizationToggle$onPersonalizationToggleState$1(this, callback, null);
        CoroutineLauncher.launch(this.scope, null, null, onPersonalizationToggleState$1, 3);
    }
}
