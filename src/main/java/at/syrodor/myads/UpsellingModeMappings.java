/*
 * Builds a table that maps each upselling mode's ordinal to a case number from 1 to 4, sized to
 * the number of modes.
 */
package at.syrodor.myads;

public abstract class UpsellingModeMappings {
    public static final int[] $SwitchMap$at$syrodor$myads$MyAdsUpsellingInfoWidget$Mode;

    static {
        int[] mapping = new int[MyAdsUpsellingInfoWidget.Mode.values().length];
        // A mode constant that no longer exists raises NoSuchFieldError and is skipped, so its
        // slot stays 0, as does the slot of any mode not listed.
        try {
            mapping[MyAdsUpsellingInfoWidget.Mode.ACTIVE_BUNDLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MyAdsUpsellingInfoWidget.Mode.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MyAdsUpsellingInfoWidget.Mode.EXPIRED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MyAdsUpsellingInfoWidget.Mode.EDIT_SOFT_REJECTED_AD.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$at$syrodor$myads$MyAdsUpsellingInfoWidget$Mode = mapping;
    }
}
