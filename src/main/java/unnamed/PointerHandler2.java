/*
 * A pointer input handler that ignores its scope and continuation and returns kotlin.v.a
 * immediately, so both shared instances behave identically whatever kind they hold.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler2 implements PointerInputEventHandler {
    public static final PointerHandler2 TOUCH = new PointerHandler2(0);
    public static final PointerHandler2 MOUSE = new PointerHandler2(1);
    public final int kind;

    public PointerHandler2(int i) {
        this.kind = i;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(ScopedEffect scopedEffect, kotlin.coroutines.e eVar) {
        return kotlin.v.a;
    }
}
