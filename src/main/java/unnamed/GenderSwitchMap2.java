/*
 * Maps each Gender ordinal to a switch label: MALE to 1, FEMALE to 2, any other constant to 0.
 * Each store is guarded, so a missing constant leaves its slot at 0 rather than failing class
 * initialization.
 */
package unnamed;

import at.syrodor.models.common.Gender;

public abstract class GenderSwitchMap2 {
    public static final int[] $SwitchMap$at$syrodor$models$common$Gender;

    static {
        int[] iArr = new int[Gender.values().length];
        try {
            iArr[Gender.MALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Gender.FEMALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$at$syrodor$models$common$Gender = iArr;
    }
}
