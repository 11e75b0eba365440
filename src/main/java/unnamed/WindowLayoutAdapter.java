/*
 * Passes the window layout component and listener bridge unchanged to WindowLayoutBackend.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutAdapter extends WindowLayoutBackend {
	public WindowLayoutAdapter(WindowLayoutComponent component, WindowLayoutListenerBridge bridge) {
		super(component, bridge);
	}
}
