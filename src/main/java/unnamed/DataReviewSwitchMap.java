/*
 * Translates the constants of two enums into fixed small integers so switch statements can branch
 * on them: each array is indexed by ordinal and holds 1, 2, 3 and upward in the order the
 * constants are listed here, and both arrays are filled once when the class initialises.
 */
package unnamed;

import at.syrodor.models.common.Dac7NotificationAttemptState;
import at.syrodor.models.common.PeriodicDataReviewBanner;

public abstract class DataReviewSwitchMap {
    /**
     * Indexed by Dac7NotificationAttemptState ordinal, so FIRST_REQUEST gives 1 and COMPLETED
     * gives 5; any constant not listed stays 0.
     */
    public static final int[] $SwitchMap$at$syrodor$dto$Dac7NotificationAttemptState;
    public static final int[] $SwitchMap$at$syrodor$dto$PeriodicDataReviewBanner;

    static {
        int[] attemptStates = new int[Dac7NotificationAttemptState.values().length];
        // Each assignment is wrapped separately, so a constant absent from the enum at run time
        // raises NoSuchFieldError for that entry only, leaving its slot 0 while the rest are still
        // filled.
        try {
            attemptStates[Dac7NotificationAttemptState.FIRST_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            attemptStates[Dac7NotificationAttemptState.FIRST_REMINDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            attemptStates[Dac7NotificationAttemptState.SECOND_REMINDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            attemptStates[Dac7NotificationAttemptState.PAYLIVERY_BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            attemptStates[Dac7NotificationAttemptState.COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$dto$Dac7NotificationAttemptState = attemptStates;
        int[] banners = new int[PeriodicDataReviewBanner.values().length];
        try {
            banners[PeriodicDataReviewBanner.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            banners[PeriodicDataReviewBanner.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            banners[PeriodicDataReviewBanner.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            banners[PeriodicDataReviewBanner.CRITICAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            banners[PeriodicDataReviewBanner.IMMINENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            banners[PeriodicDataReviewBanner.BLOCKED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$dto$PeriodicDataReviewBanner = banners;
    }
}
