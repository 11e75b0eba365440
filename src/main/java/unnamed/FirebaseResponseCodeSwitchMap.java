/*
 * Lookup tables that map Firebase installations response code constants, indexed by ordinal, to
 * small case numbers that a switch can dispatch on. Token result codes OK, BAD_CONFIG and
 * AUTH_ERROR map to 1, 2 and 3. Installation response codes OK and BAD_CONFIG map to 1 and 2.
 * Every other ordinal keeps 0.
 */
package unnamed;

import com.google.firebase.installations.remote.InstallationResponse$ResponseCode;
import com.google.firebase.installations.remote.TokenResult$ResponseCode;

public abstract class FirebaseResponseCodeSwitchMap {
    public static final int[] $SwitchMap$com$google$firebase$installations$remote$TokenResult$ResponseCode;
    public static final int[] $SwitchMap$com$google$firebase$installations$remote$InstallationResponse$ResponseCode;

    static {
        int[] iArr = new int[TokenResult$ResponseCode.values().length];
        $SwitchMap$com$google$firebase$installations$remote$TokenResult$ResponseCode = iArr;
        try {
            // Each assignment has its own try block. If a constant is missing from the enum at run
            // time, NoSuchFieldError leaves only that slot at 0 instead of failing class
            // initialization.
            iArr[TokenResult$ResponseCode.OK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$firebase$installations$remote$TokenResult$ResponseCode[TokenResult$ResponseCode.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        try {
            $SwitchMap$com$google$firebase$installations$remote$TokenResult$ResponseCode[TokenResult$ResponseCode.AUTH_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored3) {
        }
        int[] iArr2 = new int[InstallationResponse$ResponseCode.values().length];
        $SwitchMap$com$google$firebase$installations$remote$InstallationResponse$ResponseCode = iArr2;
        try {
            iArr2[InstallationResponse$ResponseCode.OK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored4) {
        }
        try {
            $SwitchMap$com$google$firebase$installations$remote$InstallationResponse$ResponseCode[InstallationResponse$ResponseCode.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored5) {
        }
    }
}
