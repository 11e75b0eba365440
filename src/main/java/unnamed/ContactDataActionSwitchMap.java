/*
 * Lookup table from JobApplicationContactDataAction ordinals to case numbers: SAVE is 1, DELETE 2,
 * NO_ACTION 3.
 */
package unnamed;

import at.syrodor.models_new.jobapplication.JobApplicationContactDataAction;

public abstract class ContactDataActionSwitchMap {
    public static final int[] $SwitchMap$at$syrodor$models_new$jobapplication$JobApplicationContactDataAction;

    static {
        // Sized by the enum's constant count at run time; any constant not listed keeps 0, and
        // each NoSuchFieldError catch lets the table still build if a listed constant is absent.
        int[] map = new int[JobApplicationContactDataAction.values().length];
        try {
            map[JobApplicationContactDataAction.SAVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JobApplicationContactDataAction.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JobApplicationContactDataAction.NO_ACTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$at$syrodor$models_new$jobapplication$JobApplicationContactDataAction = map;
    }
}
