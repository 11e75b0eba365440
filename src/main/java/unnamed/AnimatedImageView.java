/*
 * An ImageView that reports its own animation start and end to an optional listener field, and
 * whose background colour setter only recolours a ShapeDrawable background.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedImageView extends ImageView {
    public int backgroundColor;
    public Animation.AnimationListener animationListener;

    @Override
    public final void setBackgroundColor(int color) {
        // For any other background the call is ignored, backgroundColor keeps its old value and
        // the super implementation is never invoked.
        if (this.getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable)this.getBackground()).getPaint().setColor(color);
            this.backgroundColor = color;
        }
    }

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        // The listener receives the view's current animation, which may be null if none is set.
        Animation.AnimationListener listener = this.animationListener;
        if (listener != null) {
            listener.onAnimationEnd(this.getAnimation());
        }

    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener listener = this.animationListener;
        if (listener != null) {
            listener.onAnimationStart(this.getAnimation());
        }

    }

    public AnimatedImageView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
