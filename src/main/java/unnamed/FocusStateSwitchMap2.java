/*
 * Builds two lookup tables, indexed by ordinal, that give each listed constant of
 * CustomDestinationResult and FocusStateImpl a fixed case number from 1 to 4. Any ordinal not
 * listed keeps 0. Each entry catches NoSuchFieldError, so initialization continues when an enum
 * lacks that constant.
 */
package unnamed;

import androidx.compose.ui.focus.CustomDestinationResult;
import androidx.compose.ui.focus.FocusStateImpl;

public abstract class FocusStateSwitchMap2 {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult;
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // The array is sized by the enum's current constant count, so every ordinal indexes in
        // range and an unlisted one reads 0.
        int[] iArr = new int[CustomDestinationResult.values().length];
        try {
            iArr[CustomDestinationResult.None.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CustomDestinationResult.Redirected.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CustomDestinationResult.Cancelled.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[CustomDestinationResult.RedirectCancelled.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$androidx$compose$ui$focus$CustomDestinationResult = iArr;
        // This table is built after the first one is published, and the two are independent.
        int[] iArr2 = new int[FocusStateImpl.values().length];
        try {
            iArr2[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[FocusStateImpl.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[FocusStateImpl.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = iArr2;
    }
}
