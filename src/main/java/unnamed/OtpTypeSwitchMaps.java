/*
 * Lookup tables for switch statements over two enums: each array is indexed by a constant's
 * ordinal and holds its case number, 1 or 2, with 0 for any constant not listed. Both are filled
 * once in the static initializer.
 */
package unnamed;

import at.syrodor.network_usecases.user.RequestNewUserLoginDataUseCase;
import at.syrodor.user_profile.profile.ReceiveOtpType;

public abstract class OtpTypeSwitchMaps {
    public static final int[] $SwitchMap$at$syrodor$user_profile$profile$ReceiveOtpType;
    public static final int[] $SwitchMap$at$syrodor$network_usecases$user$RequestNewUserLoginDataUseCase$Type;

    static {
        // Sized from values() at run time, so every ordinal of the loaded enum is a valid index.
        int[] receiveOtpTypeMap = new int[ReceiveOtpType.values().length];
        try {
            // NoSuchFieldError is caught so that a constant missing from the loaded enum just
            // leaves its slot at 0 instead of failing class initialization; BY_EMAIL would still
            // map to 2.
            receiveOtpTypeMap[ReceiveOtpType.BY_SMS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            receiveOtpTypeMap[ReceiveOtpType.BY_EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$at$syrodor$user_profile$profile$ReceiveOtpType = receiveOtpTypeMap;
        int[] loginDataTypeMap = new int[RequestNewUserLoginDataUseCase.Type.values().length];
        try {
            loginDataTypeMap[RequestNewUserLoginDataUseCase.Type.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            loginDataTypeMap[RequestNewUserLoginDataUseCase.Type.PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$at$syrodor$network_usecases$user$RequestNewUserLoginDataUseCase$Type = loginDataTypeMap;
    }
}
