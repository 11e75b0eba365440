package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Base for targets told when a drawable is ready; onLoadStarted does nothing unless overridden.
 */
public abstract class TintTargetBase {
    public android.graphics.drawable.Animatable2.AnimationCallback callback;

    public abstract void onDrawableReady(Drawable drawable);

    public void onLoadStarted(Drawable drawable) {
    }
}
