/*
 * Maps LoadType ordinals to case numbers: PREPEND to 1, APPEND to 2 and any other constant to 0. A
 * constant missing at run time just leaves its slot 0.
 */
package unnamed;

import androidx.paging.LoadType;

public abstract class LoadTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        final int[] iArr = new int[LoadType.values().length];
        try {
            iArr[LoadType.PREPEND.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LoadType.APPEND.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$androidx$paging$LoadType = iArr;
    }
}
