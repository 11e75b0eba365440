/*
 * Holds shared animation constants built once in the static initializer: two cubic Bézier easing
 * curves and a MultiFactory size spec created with 23.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class AnimationSpecs {
	public static final CubicBezierEasing standardEasing;
	public static final CubicBezierEasing emphasizedEasing;
	public static final MultiFactory defaultSizeSpec;
	static {
		standardEasing = new CubicBezierEasing(0.4f, 0f, 0.2f, 1f);
		CubicBezierEasing cubicBezierEasing = new CubicBezierEasing(0f, 0f, 0.2f, 1f);
		emphasizedEasing = new CubicBezierEasing(0.4f, 0f, 1f, 1f);
		defaultSizeSpec = new MultiFactory(23);
	}
}
