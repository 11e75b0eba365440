/*
 * Maps EntryPoint constants by ordinal to case numbers 1 to 3 for switch statements; any other
 * constant keeps 0. Each NoSuchFieldError catch lets a constant absent at run time leave its slot
 * at 0 without failing class initialization.
 */
package unnamed;

import at.syrodor.deeplink_entrypoints.EntryPoint;

public abstract class EntryPointSwitchMap2 {
    public static final int[] $SwitchMap$at$syrodor$deeplink_entrypoints$EntryPoint;

    static {
        int[] iArr = new int[EntryPoint.values().length];
        try {
            iArr[EntryPoint.USER_ALERT_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[EntryPoint.AD_DETAIL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[EntryPoint.CONVERSATION.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$at$syrodor$deeplink_entrypoints$EntryPoint = iArr;
    }
}
