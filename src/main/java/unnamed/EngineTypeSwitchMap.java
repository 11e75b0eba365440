/*
 * Switch-map table that sends each EngineType ordinal to a case number: Core gets 1, Legacy gets
 * 2, and other ordinals stay 0. A constant that is missing at runtime is skipped through the
 * NoSuchFieldError catches.
 */
package unnamed;

import com.welredor.android.engine.EngineType;

public abstract class EngineTypeSwitchMap {
    public static final int[] $SwitchMap$com$welredor$android$engine$EngineType;

    static {
        int[] ordinals = new int[EngineType.values().length];
        try {
            ordinals[EngineType.Core.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[EngineType.Legacy.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$welredor$android$engine$EngineType = ordinals;
    }
}
