/*
 * Maps TenantProfileExchangesTabState.ShareState ordinals to switch case numbers: DISABLED to 1,
 * REVOKE to 2 and SHARE to 3.
 */
package unnamed;

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileExchangesTabState;

public abstract class ShareStateMap {
    public static final int[] $SwitchMap$at$syrodor$tenant_profile_new$features$tenantprofile$state$TenantProfileExchangesTabState$ShareState;

    static {
        // The array is sized by values().length so every ordinal has a slot. Constants not listed
        // below read 0.
        int[] iArr = new int[TenantProfileExchangesTabState.ShareState.values().length];
        // Each NoSuchFieldError is swallowed, so the class still loads if a constant is missing at
        // runtime, leaving its slot at 0.
        try {
            iArr[TenantProfileExchangesTabState.ShareState.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TenantProfileExchangesTabState.ShareState.REVOKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TenantProfileExchangesTabState.ShareState.SHARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$at$syrodor$tenant_profile_new$features$tenantprofile$state$TenantProfileExchangesTabState$ShareState = iArr;
    }
}
