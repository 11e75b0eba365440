/*
 * Relays a toggle state to a caller-supplied function by launching a coroutine block on the held
 * AppScope.
 */
package at.syrodor.convenience.navigationtoggles;

import unnamed.AppConfig;
import unnamed.AppScope;
import unnamed.CoroutineLauncher;
import unnamed.DataSource2;

public final class AdDetailToggle {
    public final AppScope scope;

    public AdDetailToggle(AppScope scope, AppConfig configProvider, DataSource2 ktxFlow) {
        this.scope = scope;
    }

    /**
     * Passes switchingLambda and this into the block and launches it; the lambda is called from
     * that block, not from this method.
     */
    public final void onAdDetailToggleState(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> switchingLambda) {
        AdDetailToggle$onAdDetailToggleState$1 adDetailToggleState$1 = new AdDetailToggle$onAdDetailToggleState$1(switchingLambda, this, null);
        CoroutineLauncher.launch(this.scope, null, null, adDetailToggleState$1, 3);
    }
}
