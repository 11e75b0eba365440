/*
 * Forwards child add and remove events from a CoordinatorLayout to the listener in its q field,
 * when one is set. On removal it calls n(2) on the layout before the forwarded callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

	public final CoordinatorLayout layout;

	public CoordinatorHierarchyListener(final CoordinatorLayout layout) {
		this.layout = layout;
	}

	@Override
	public final void onChildViewAdded(final View p0, final View p1) {
		final var listener = this.layout.q;
		if (listener != null) {
			listener.onChildViewAdded(p0, p1);
		}
	}

	@Override
	public final void onChildViewRemoved(final View p0, final View p1) {
		this.layout.n(2);
		final var listener = this.layout.q;
		if (listener != null) {
			listener.onChildViewRemoved(p0, p1);
		}
	}
}
