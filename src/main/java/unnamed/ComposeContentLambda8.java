/*
 * Emits composable content chosen by an integer variant fixed at construction. Variant 18 renders
 * SurfaceComponent for an EmptyMarker and skips when Compose allows it; any other variant emits
 * nothing and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable content lambdas; the variant selects which content is emitted. The variant that files
// build (18) stands here; the others stand in ComposeContentLambda8Unused.
public final class ComposeContentLambda8 implements Function3 {
    public final int variant;

    public ComposeContentLambda8(int i5) {
        this.variant = i5;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 18:
                {
                    EmptyMarker marker = (EmptyMarker) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    marker.getClass();
                    // When bits 1 and 2 (mask 6) are both clear, the caller gave no stability
                    // info, so the composer is asked: 4 marks the marker changed, 2 marks it the
                    // same.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composer).changed(marker) ? 4 : 2;
                    }
                    // The group may skip only when bits 1 and 4 are set and bit 0 is clear; for
                    // example, changed 2 masks to 2, not 18, so it renders.
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if ((shouldRun || !impl.getSkipping())) {
                        // Only the marker's bits (mask 0xe) are passed on.
                        SurfaceComponent.Render(marker, null, impl, changed & 0xe, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        return unit;
    }
}
