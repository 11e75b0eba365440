/*
 * Lookup table for switching on OtpRequestedForType by ordinal: CHANGE_PHONE_NUMBER maps to 1 and
 * every other constant maps to 0.
 */
package unnamed;

import at.syrodor.user_profile.profile.OtpRequestedForType;

public abstract class OtpRequestedForTypeMapping {
    public static final int[] $SwitchMap$at$syrodor$user_profile$profile$OtpRequestedForType;

    static {
        int[] map = new int[OtpRequestedForType.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is caught so that the table
        // still builds.
        try {
            map[OtpRequestedForType.CHANGE_PHONE_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant not present at runtime
        }
        $SwitchMap$at$syrodor$user_profile$profile$OtpRequestedForType = map;
    }
}
