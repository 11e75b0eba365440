/*
 * Holds the ColorDtoType serializer, which is created on first access of lazyValue without any
 * locking, so it suits single-threaded use.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyConstants {
    public static final Lazy lazyValue;

    static {
        lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ColorDtoType.Companion.serializer());
    }
}
