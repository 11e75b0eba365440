/*
 * LinearLayout layout params with three extra public fields: an ErrorHandler2 animation spec, an
 * interpolator and an int position. Each constructor only passes its argument to the matching
 * LinearLayout.LayoutParams constructor, so the fields start as null, null and zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class AnimatedLinearLayoutParams extends LinearLayout.LayoutParams {
    public ErrorHandler2 animationSpec;
    public Interpolator interpolator;
    public int position;

    public AnimatedLinearLayoutParams(LinearLayout.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public AnimatedLinearLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AnimatedLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public AnimatedLinearLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public AnimatedLinearLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
