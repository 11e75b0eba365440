/*
 * Builds an insets holder from a view's root window insets, attaches it, applies it to the root
 * view and returns it. It returns null when the view has no root insets, for example when the view
 * is not attached to a window.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper2 {
	public static InsetsHolder applyRootInsets(View view) {
		WindowInsets rootWindowInsets = view.getRootWindowInsets();
		if (rootWindowInsets == null) {
			return null;
		}
		InsetsHolder insets = InsetsHolder.fromWindowInsets(rootWindowInsets, null);
		InsetsImpl insetsImpl = insets.impl;
		insetsImpl.attachTo(insets);
		View rootView = view.getRootView();
		insetsImpl.setRootView(rootView);
		insetsImpl.applyToView(rootView);
		insetsImpl.finish();
		return insets;
	}
}
