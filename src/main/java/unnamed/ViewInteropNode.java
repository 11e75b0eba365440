/*
 * Modifier node that passes the object built in its constructor to onView when it attaches and
 * passes null when it detaches, so the callback holds that object only while the node is attached.
 */
package unnamed;

public final class ViewInteropNode extends ModifierNode {
    public InteropViewAction onView;
    public final androidx.compose.ui.viewinterop.c interopView;

    public ViewInteropNode(InteropViewAction interopView0) {
        this.onView = interopView0;
        this.interopView = new androidx.compose.ui.viewinterop.c(this);
    }

    @Override
    public final void onAttach() {
        this.onView.invoke(this.interopView);
    }

    @Override
    public final void onDetach() {
        this.onView.invoke(null);
    }
}
