/*
 * Zero-argument function that computes one of four values from the same g instance, chosen by the
 * kind number fixed at construction. Kind 0 yields a current value resolved from h, the offset in
 * f and the anchors, kind 1 a fraction between two anchor positions, kind 2 the result of c(), and
 * any other kind a pair of c() and e's value.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.gestures.g;

public final /* synthetic */ class AnchoredDragStateReader implements Function0 {

    public final /* synthetic */ int kind;
    public final /* synthetic */ g state;

    public /* synthetic */ AnchoredDragStateReader(g gVar, int kind) {
        this.kind = kind;
        this.state = gVar;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        g gVar = this.state;
        switch (n) {
            case 0: {
                // A non-null value in h is returned as is; only a null falls through to the
                // offset-based lookup below.
                Object current = gVar.h.getValue();
                if (current == null) {
                    float offset = gVar.f.getFloatValue();
                    ValueProvider anchor = gVar.c;
                    // A NaN offset gives no position to compare, so the value from the field c is
                    // returned directly.
                    if (Float.isNaN(offset)) {
                        current = anchor.getValue();
                    }
                    else {
                        AnchorMap anchors = (AnchorMap) gVar.c();
                        Object anchorValue = anchor.getValue();
                        float anchorPosition = anchors.anchorPosition(anchorValue);
                        // If that value's anchor position is unknown (NaN) or the offset already
                        // sits on it, the value is kept; otherwise the anchor nearest the offset
                        // wins, with the same fallback when none is found.
                        if (Float.isNaN(anchorPosition) || offset == anchorPosition) {
                            current = anchor.getValue();
                        }
                        else {
                            current = ((AnchorMap) gVar.c()).nearestAnchor(offset);
                            if (current == null) {
                                current = anchor.getValue();
                            }
                        }
                    }
                }
                return current;
            }
            case 1: {
                // progress between the two anchors, clamped to [0, 1]
                float startPosition = ((AnchorMap) gVar.c()).anchorPosition(gVar.d.getValue());
                float distance = ((AnchorMap) gVar.c()).anchorPosition(gVar.e.getValue()) - startPosition;
                float abs = Math.abs(distance);
                float fraction = 1.0f;
                // A span that is NaN or at most 1e-6 leaves the fraction at 1; for example start
                // 0, end 200 and e() of 50 give 0.25, while results under 1e-6 become 0 and
                // results over 0.999999 stay 1.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    float progress = (gVar.e() - startPosition) / distance;
                    if (progress < 1.0E-6f) {
                        fraction = 0.0f;
                    }
                    else if (!(progress > 0.999999f)) {
                        fraction = progress;
                    }
                }
                return fraction;
            }
            case 2:
                return gVar.c();
            default:
                return new Pair<>(gVar.c(), gVar.e.getValue());
        }
    }
}
