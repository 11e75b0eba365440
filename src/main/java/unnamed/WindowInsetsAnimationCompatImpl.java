/*
 * Adapts a platform WindowInsetsAnimation, available from API 30, to the xwe base. Each override
 * forwards to the wrapped animation: alpha, duration, interpolated fraction, type mask and setting
 * the fraction. The base is built with 0, null and 0L, and these overrides read the wrapped
 * animation rather than those base values.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationCompatImpl extends xwe {
	public final WindowInsetsAnimation animation;

	public WindowInsetsAnimationCompatImpl(WindowInsetsAnimation animation) {
		super(0, null, 0L);
		this.animation = animation;
	}

	@Override
	public final float a() {
		return animation.getAlpha();
	}

	@Override
	public final long b() {
		return animation.getDurationMillis();
	}

	@Override
	public final float c() {
		return animation.getInterpolatedFraction();
	}

	@Override
	public final int d() {
		return animation.getTypeMask();
	}

	@Override
	public final void e(float f) {
		animation.setFraction(f);
	}
}
