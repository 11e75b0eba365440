/*
 * Placement callback invoked with a DirectionalPainter: it places the captured placeable at a
 * negative offset read from the captured state object. The variant picks the axis, 0 using the
 * placeable's width and offsetting along x, any other value using its height and offsetting along
 * y. Each call reads the selection and layout direction fresh, passes them with the container size
 * and the placeable's extent to the state's o1 first, and only then places.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class CursorDrawAction implements kotlin.jvm.functions.k {
    public final int variant;
    public final androidx.compose.foundation.text.input.internal.c cursorAnimationState;
    public final int containerSize;
    public final SizeAwareLayoutNode textDelegate;
    public final MeasureScope2 density;

    public CursorDrawAction(androidx.compose.foundation.text.input.internal.c cursorAnimationState, int containerSize, SizeAwareLayoutNode textDelegate, MeasureScope2 density, int variant) {
        this.variant = variant;
        this.cursorAnimationState = cursorAnimationState;
        this.containerSize = containerSize;
        this.textDelegate = textDelegate;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.k
    public final Object invoke(Object obj) {
        kotlin.v unit = kotlin.v.a;
        SizeAwareLayoutNode placeable = this.textDelegate;
        // density is used only for its layout direction, which is read again on every call.
        MeasureScope measureScope = this.density;
        androidx.compose.foundation.text.input.internal.c state = this.cursorAnimationState;
        switch (this.variant) {
            case 0:
                DirectionalPainter painter = (DirectionalPainter) obj;
                int width = placeable.width;
                long selection = state.t.f().d;
                LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                // o1 receives the container size, the placeable's width, the long from
                // state.t.f().d and the layout direction, and runs before placement so the offset
                // read next comes after it.
                state.o1(painter, this.containerSize, width, selection, layoutDirection);
                // horizontal scrolling: shift left by the scroll offset
                DirectionalPainter.place(painter, placeable, -state.x.a.getIntValue(), 0);
                return unit;
            default:
                DirectionalPainter painter2 = (DirectionalPainter) obj;
                int height = placeable.height;
                long selection2 = state.t.f().d;
                LayoutDirection layoutDirection2 = measureScope.getLayoutDirection();
                // Same call with the height instead of the width; e.g. a value of 40 from
                // state.x.a places the placeable at (0, -40).
                state.o1(painter2, this.containerSize, height, selection2, layoutDirection2);
                // vertical scrolling: shift up by the scroll offset
                DirectionalPainter.place(painter2, placeable, 0, -state.x.a.getIntValue());
                return unit;
        }
    }
}
