/*
 * Lookup table from PrimitiveOperation.Op ordinals to switch case numbers: ADD maps to 1, MUL to
 * 2, MIN to 3 and MAX to 4. Ordinals of any other constant keep the array default 0, which matches
 * no case.
 */
package unnamed;

import com.welredor.queryengine.state.PrimitiveOperation;

public abstract class PrimitiveOpOrdinalMap {
    public static final int[] $SwitchMap$com$welredor$queryengine$state$PrimitiveOperation$Op;

    static {
        int[] ordinals = new int[PrimitiveOperation.Op.values().length];
        // Catching NoSuchFieldError means a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[PrimitiveOperation.Op.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveOperation.Op.MUL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveOperation.Op.MIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PrimitiveOperation.Op.MAX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welredor$queryengine$state$PrimitiveOperation$Op = ordinals;
    }
}
