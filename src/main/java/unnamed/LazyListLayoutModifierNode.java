/*
 * Measures its child without change and answers whether beyond-bounds layout can go further in a
 * given direction. canScrollBeyondBounds first rejects directions that do not fit the orientation.
 * It then asks isForwardDirection which end of the list to test against the item count from
 * itemProvider. isForwardDirection reads reverseLayout and, for directions 3 and 4, the node's
 * layout direction.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyListLayoutModifierNode extends ModifierNode implements androidx.compose.ui.node.a {
    public static final LazyListLayoutCompanion Companion = new LazyListLayoutCompanion();
    public ItemCountProvider itemProvider;
    public BeyondBoundsState beyondBoundsState;
    public boolean reverseLayout;
    public Orientation orientation;

    @Override // androidx.compose.ui.node.a
    public final ListStateHolder2 R(MeasureScope2 scope, Measurable measurable, long constraints) {
        SizeAwareLayoutNode placeable = measurable.measure(constraints);
        // The placeable's own width and height are reported, so this node adds no size of its own.
        return MeasureScope2.layout(scope, placeable.width, placeable.height, new LayoutLambdas(placeable, 11));
    }

    public final boolean canScrollBeyondBounds(BeyondBoundsInterval interval, int direction) {
        // Directions 5 and 6 are refused for Horizontal lists and 3 and 4 for Vertical lists,
        // while 1 and 2 are accepted for both. Any other value reports an illegal state.
        if (direction == 5 || direction == 6) {
            if (this.orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            ThrowHelper.illegalState("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Example: with 10 items, a forward interval ending at 8 returns true and one ending at 9
        // returns false. Backward, an interval starting at 0 returns false.
        if (isForwardDirection(direction) ? interval.end < this.itemProvider.itemCount() - 1 : interval.start > 0) {
            return true;
        }
        return false;
    }

    public final boolean isForwardDirection(int direction) {
        // Direction 1 always gives false and direction 2 always true. Direction 5 gives
        // reverseLayout and direction 6 its inverse, reaching the shared return true when
        // reverseLayout is false.
        if (direction != 1) {
            if (direction != 2) {
                if (direction == 5) {
                    return this.reverseLayout;
                }
                if (direction != 6) {
                    if (direction == 3) {
                        // For direction 3, a left-to-right layout gives reverseLayout and a
                        // right-to-left layout gives its inverse. Direction 4 below is the mirror
                        // image.
                        LayoutDirection layoutDirection = BuiltinSerializers.requireLayoutNode(this).layoutDirection;
                        switch (layoutDirection) {
                            case Ltr:
                                return this.reverseLayout;
                            case Rtl:
                                return !this.reverseLayout;
                            default:
                                ThrowHelper.unreachable();
                                break;
                        }
                    } else if (direction == 4) {
                        LayoutDirection layoutDirection = BuiltinSerializers.requireLayoutNode(this).layoutDirection;
                        switch (layoutDirection) {
                            case Ltr:
                                return !this.reverseLayout;
                            case Rtl:
                                return this.reverseLayout;
                            default:
                                ThrowHelper.unreachable();
                                break;
                        }
                    } else {
                        ThrowHelper.illegalState("Lazy list does not support beyond bounds layout for the specified direction");
                    }
                    return false;
                }
                if (this.reverseLayout) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
