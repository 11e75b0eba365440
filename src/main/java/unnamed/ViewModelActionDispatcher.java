/*
 * Turns a one-argument action callback into a no-argument function that sends a fixed action: kind
 * 0 sends the search history dismiss-reset-handled action, and any other kind sends the tenant
 * profile shadow map banner click.
 */
package unnamed;

import at.syrodor.search_history_new.SearchHistoryViewModel$Action$OnDismissResetHandled;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileExchangesTabViewModel$Action$ShadowMapBannerClick;

public final class ActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;

    public ActionDispatcher(int i, kotlin.jvm.functions.Function1 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // Unit is returned whatever the callback returns, so the callback's own result is dropped.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (i) {
            case 0:
                callback.invoke(SearchHistoryViewModel$Action$OnDismissResetHandled.INSTANCE);
                return unit;
            default:
                callback.invoke(TenantProfileExchangesTabViewModel$Action$ShadowMapBannerClick.INSTANCE);
                return unit;
        }
    }
}
