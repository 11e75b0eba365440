/*
 * Sets and reads the light appearance of the system bars for a Window. It uses the platform flag 8
 * for light status bars and 16 for light navigation bars.
 */
package unnamed;

import android.view.Window;

public final class SystemBarAppearanceController extends vxe {
	public SystemBarAppearanceController(Window window) {
		super(window);
	}

	@Override
	public final boolean h() {
		// Reports true only when bit 8 is set. Example: an appearance of 24 gives true, and 16
		// gives false.
		return (a.getSystemBarsAppearance() & 8) != 0;
	}

	@Override
	public final void i(boolean isLight) {
		// true passes 16 and false passes 0, while status bars in j use 8 instead.
		WindowCompatHelper.setLightNavigationBars(a, isLight ? 16 : 0);
	}

	@Override
	public final void j(boolean isLight) {
		WindowCompatHelper.setLightStatusBars(a, isLight ? 8 : 0);
	}
}
