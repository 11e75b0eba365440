/*
 * Static lookup table that maps each TenantProfileTabState.BannerType constant's ordinal to a
 * small case number: INITIAL 1, CONTINUATION 2, AVAILABLE 3, FAILURE 4. This lets a switch branch
 * on plain ints, and any constant not listed stays 0.
 */
package unnamed;

import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState;

public abstract class BannerTypeSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$tenant_profile_new$features$tenantprofile$state$TenantProfileTabState$BannerType;

    static {
        int[] is = new int[TenantProfileTabState.BannerType.values().length];
        // Each assignment has its own try, so if a constant is missing from the enum at run time,
        // the NoSuchFieldError leaves only that slot at 0.
        try {
            is[TenantProfileTabState.BannerType.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TenantProfileTabState.BannerType.CONTINUATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TenantProfileTabState.BannerType.AVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TenantProfileTabState.BannerType.FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$tenant_profile_new$features$tenantprofile$state$TenantProfileTabState$BannerType = is;
    }
}
