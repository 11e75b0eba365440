/*
 * Maps the ERROR, WARNING and DEBUG LogKind ordinals to case numbers 1, 2 and 3. Other kinds stay
 * 0, and a constant missing at runtime is skipped through the caught NoSuchFieldError.
 */
package unnamed;

import com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind;

public abstract class LogKindMapping {
    public static final int[] $SwitchMap$com$segment$analytics$kotlin$core$platform$plugins$logger$LogKind;

    static {
        int[] iArr = new int[LogKind.values().length];
        try {
            iArr[LogKind.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LogKind.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[LogKind.DEBUG.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$segment$analytics$kotlin$core$platform$plugins$logger$LogKind = iArr;
    }
}
