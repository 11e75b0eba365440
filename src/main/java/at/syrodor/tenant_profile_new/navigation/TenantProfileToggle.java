/*
 * Keeps an analytics client and a remote config provider. onToggleState launches
 * TenantProfileToggle$onToggleState$1 through CoroutineLauncher, with the client as its scope,
 * this toggle and the caller's callback.
 */
package at.syrodor.tenant_profile_new.navigation;

import kotlin.jvm.functions.Function1;

import unnamed.AnalyticsClient;
import unnamed.AppConfig;
import unnamed.CoroutineLauncher;
import unnamed.DataSource2;
import unnamed.RemoteConfigProvider;

public final class TenantProfileToggle {
    public final AnalyticsClient scope;
    public final RemoteConfigProvider store;

    public TenantProfileToggle(AnalyticsClient scope, AppConfig appConfig, RemoteConfigProvider store, DataSource2 context) {
        this.scope = scope;
        this.store = store;
    }

    public final void onToggleState(Function1 onToggle) {
        TenantProfileToggle$onToggleState$1 o = new TenantProfileToggle$onToggleState$1(this, onToggle, null);
        CoroutineLauncher.launch(this.scope, null, null, o, 3);
    }
}
