/*
 * Bridges Animatable2 animation callbacks to two optional Kotlin functions, calling onStart when a
 * drawable animation starts and onEnd when it ends; the drawable argument is ignored.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onEnd;

    public AnimationCallbackAdapter(final kotlin.jvm.functions.Function0 onStart, final kotlin.jvm.functions.Function0 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(final Drawable drawable) {
        final kotlin.jvm.functions.Function0 onEnd = this.onEnd;
        // Either function may be null, and then that callback does nothing.
        if (onEnd != null) {
            onEnd.invoke();
        }
    }

    @Override
    public final void onAnimationStart(final Drawable drawable) {
        final kotlin.jvm.functions.Function0 onStart = this.onStart;
        if (onStart != null) {
            onStart.invoke();
        }
    }
}
