/*
 * Static bridges that cast untyped arguments to AnimatedVectorDrawable and
 * Animatable2.AnimationCallback, then register or unregister the callback.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;

public abstract class AnimatedVectorDrawableCallbackHelper {
	public static void registerAnimationCallback2(Object drawable, Object callback) {
		((AnimatedVectorDrawable)drawable).registerAnimationCallback(((Animatable2.AnimationCallback)callback));
	}

	/**
	 * Passes back the platform's boolean result of the unregister call.
	 */
	public static boolean unregisterAnimationCallback2(Object drawable, Object callback) {
		return ((AnimatedVectorDrawable)drawable).unregisterAnimationCallback(((Animatable2.AnimationCallback)callback));
	}
}
