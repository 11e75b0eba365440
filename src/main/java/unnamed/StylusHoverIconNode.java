/*
 * A pointer gesture node that reports a fixed stylus hover icon name and accepts only pointer
 * types 3 and 4. When a tap is confirmed, it stores the given semantics owner as the icon of the
 * current pointer icon service.
 */
package unnamed;

public final class StylusHoverIconNode extends PointerGestureNode {
    @Override // unnamed.PointerGestureNode
    public final Object getPointerIconName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    // Only the stylus-like pointer types 3 and 4 are handled.
    @Override // unnamed.PointerGestureNode
    public final boolean isPointerHit(int i) {
        return i == 3 || i == 4;
    }

    @Override // unnamed.PointerGestureNode
    public final void onTapConfirmed(SemanticsOwner semanticsOwner) {
        // When no provider is present, nothing happens. A present provider must be a
        // ComposeViewOwner, because of the cast.
        SemanticsProvider semanticsProvider = (SemanticsProvider) AnkoViewUtil.currentValueOf(this, AndroidComposeLocals_androidKt.LocalPointerIconService);
        if (semanticsProvider != null) {
            ((ComposeViewOwner) semanticsProvider).icon = semanticsOwner;
        }
    }

    public StylusHoverIconNode(HoverIcon icon, TouchBoundsExpansion touchBoundsExpansion) {
        super(icon, touchBoundsExpansion);
    }
}
