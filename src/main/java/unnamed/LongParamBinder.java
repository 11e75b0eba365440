/*
 * Adapts a stored long into a two-argument composable callback. invoke takes the Composer and an
 * Integer, and kind selects which of two material3 functions receives the value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongParamBinder implements Function2 {

    public final long value;

    public final int kind;

    public LongParamBinder(long value, int ignored, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        long value = this.value;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kind 0 calls h; every other kind calls g, both with changed flags built from 1.
        switch (kind) {
            case 0:
                androidx.compose.material3.j.h(value, composer, ComposeUtils.changedFlags(1));
                break;
            default:
                androidx.compose.material3.j.g(value, composer, ComposeUtils.changedFlags(1));
                break;
        }
        return unit;
    }
}
