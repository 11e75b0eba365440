/*
 * Builds a lookup table from each Dac7NotificationAttemptState ordinal to a dense case number,
 * FIRST_REQUEST 1 through COMPLETED 5, for switch statements over that enum.
 */
package unnamed;

import at.syrodor.models.common.Dac7NotificationAttemptState;

public abstract class Dac7NotificationAttemptStateSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$models$common$Dac7NotificationAttemptState;

    static {
        // The table is sized to the enum's constant count when the class loads, and slots for
        // constants not listed below stay 0, which matches no case.
        int[] arrn = new int[Dac7NotificationAttemptState.values().length];
        // Each assignment is guarded on its own, so a constant missing at runtime raises
        // NoSuchFieldError, which is swallowed, and the remaining entries are still filled.
        try {
            arrn[Dac7NotificationAttemptState.FIRST_REQUEST.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[Dac7NotificationAttemptState.FIRST_REMINDER.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[Dac7NotificationAttemptState.SECOND_REMINDER.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[Dac7NotificationAttemptState.PAYLIVERY_BLOCKED.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            arrn[Dac7NotificationAttemptState.COMPLETED.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$at$syrodor$models$common$Dac7NotificationAttemptState = arrn;
    }
}
