/*
 * Routes ValueAnimator updates to one of six UI targets. The id given to the constructor decides
 * both how the target is cast and what is written to it on each frame. One listener class thus
 * serves several animations. An id that does not match the target's type fails with
 * ClassCastException on the first update.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public final Object target;

    public AnimatorUpdateHandler(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 0: {
                // Writes the animated value into the shape state only when it differs. It then
                // marks both path caches dirty so they are rebuilt before the invalidated drawable
                // redraws. A null shape skips the frame.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ShapeBackground shape = ((BottomSheetBehavior) obj).j;
                if (shape != null) {
                    ShapeBackgroundState state = shape.state;
                    if (state.interpolation != floatValue) {
                        state.interpolation = floatValue;
                        shape.pathDirty = true;
                        shape.strokePathDirty = true;
                        shape.invalidateSelf();
                    }
                }
                return;
            }
            case 1:
                ((CollapsingToolbarLayout) obj).setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 2: {
                // Maps an animated value in 0..1 to a 0..255 alpha by truncating, so 0.5 gives
                // 127.5, which casts to 127.
                int alpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                AlphaTarget alphaTarget = (AlphaTarget) obj;
                alphaTarget.togglePasswordButton.setAlpha(alpha);
                alphaTarget.toggleFrameLayout.setAlpha(alpha);
                alphaTarget.editTextFrameLayout.invalidate();
                return;
            }
            case 3:
                ((FractionHolder) obj).fraction = valueAnimator.getAnimatedFraction();
                return;
            case 4:
                ((TabLayout) obj).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            default:
                ((TextInputLayout) obj).B1.A(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
