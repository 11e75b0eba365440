/*
 * Maps each VisitorIDType ordinal to a case number from 1 to 5 for switch statements over that
 * enum; the array is sized from the enum's constant count at run time.
 */
package unnamed;

import io.piano.android.analytics.model.VisitorIDType;

public abstract class VisitorIdSwitchMappings {
    public static final int[] $SwitchMap$io$piano$android$analytics$model$VisitorIDType;

    static {
        int[] visitorIdTypeMap = new int[VisitorIDType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught, so its slot
        // stays 0 and the remaining entries are still filled.
        try {
            visitorIdTypeMap[VisitorIDType.ADVERTISING_ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visitorIdTypeMap[VisitorIDType.CUSTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visitorIdTypeMap[VisitorIDType.GOOGLE_ADVERTISING_ID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            visitorIdTypeMap[VisitorIDType.HUAWEI_OPEN_ADVERTISING_ID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            visitorIdTypeMap[VisitorIDType.UUID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$piano$android$analytics$model$VisitorIDType = visitorIdTypeMap;
    }
}
