/*
 * A single Function1 implementation whose behaviour depends on mode, and which keeps an Android
 * view holder in step with its Compose layout node. Mode 1 runs when an owner is attached. It
 * registers the holder and node in both maps of an AndroidComposeView's views handler, adds the
 * holder as a child, installs an accessibility delegate and parents the wrapped view. Mode 0 runs
 * with new coordinates. It re-lays out the holder, then compares the old screen location and
 * position with the new ones and re-dispatches window insets on a move. Any other mode only
 * re-lays out the holder.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AndroidViewHolderUpdater implements Function1 {
    /**
     * Picks the branch in invoke; it is fixed at construction.
     */
    public final int mode;
    public final ComposeViewHolder holder;
    public final LayoutNode layoutNode;

    public AndroidViewHolderUpdater(ComposeViewHolder holder, LayoutNode layoutNode, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LayoutNode node = this.layoutNode;
        ComposeViewHolder holder = this.holder;
        switch (mode) {
            default:
                // Any mode other than 0 and 1 receives a DirectionalPainter but only re-lays out
                // the holder.
                DirectionalPainter painter = (DirectionalPainter) obj;
                ViewHolderLayout.updateLayout(holder, node);
                return unit;
            case 1:
                View view = (View) holder.view;
                ComposeOwner owner = (ComposeOwner) obj;
                AndroidComposeView composeView;
                // Only an AndroidComposeView owner gets registration and accessibility. Other
                // owners still receive the child view below.
                if (owner instanceof AndroidComposeView) {
                    composeView = (AndroidComposeView) owner;
                } else {
                    composeView = null;
                }
                if (composeView != null) {
                    ViewsHandler viewsHandler = composeView.getAndroidViewsHandler$androidx_compose_ui_ui();
                    viewsHandler.getClass();
                    // Both directions of the holder to node mapping are filled, so a lookup works
                    // from either side.
                    viewsHandler.getHolderToLayoutNode().put(holder, node);
                    viewsHandler.addView(holder);
                    viewsHandler.getLayoutNodeToHolder().put(node, holder);
                    // Value 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so accessibility services visit
                    // the holder through the delegate set next.
                    holder.setImportantForAccessibility(1);
                    ViewCompatHelper.setAccessibilityDelegate(holder, new AndroidComposeViewAccessibilityDelegate(composeView, node, composeView, viewsHandler));
                }
                // The check avoids adding the view a second time, which would throw because it
                // already has a parent.
                if (view.getParent() != holder) {
                    holder.addView(view);
                }
                return unit;
            case 0:
                PositionedCoordinates coordinates = (PositionedCoordinates) obj;
                ViewHolderLayout.updateLayout(holder, node);
                ((AndroidComposeView) holder.owner).F = true;
                // The previous screen coordinates are copied out before getLocationOnScreen
                // overwrites the same array with the new ones.
                int[] location = holder.locationOnScreen;
                int x = location[0];
                int y = location[1];
                View view2 = (View) holder.view;
                view2.getLocationOnScreen(location);
                // The old position is kept for the move check, and the new one is stored right
                // away for the next call.
                long previousPosition = holder.lastPosition;
                long position = coordinates.getPosition();
                holder.lastPosition = position;
                InsetsHolder insets = holder.insets;
                // Re-dispatch insets only when the view moved on screen
                if (!(insets == null || ((x == location[0] && y == location[1]) && Offset.isEqual(previousPosition, position)))) {
                    WindowInsets windowInsets = holder.adjustInsets(insets).toWindowInsets();
                    if (windowInsets != null) {
                        view2.dispatchApplyWindowInsets(windowInsets);
                    }
                }
                return unit;
        }
    }
}
