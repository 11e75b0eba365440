/*
 * Animation listener that acts when the animation ends. It then posts a task to the container
 * carrying the container, the animated view and the stored info, rather than doing the work inside
 * the callback. The start callback only checks the log level, and the repeat callback does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.util.Objects;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    public final androidx.fragment.app.j0 operation;
    public final ViewGroup container;
    public final View view;
    public final androidx.fragment.app.d animationInfo;

    public FragmentAnimationListener(androidx.fragment.app.j0 operation, ViewGroup viewGroup, View view, androidx.fragment.app.d animationInfo) {
        this.operation = operation;
        this.container = viewGroup;
        this.view = view;
        this.animationInfo = animationInfo;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View containerView = this.container;
        View animatedView = this.view;
        androidx.fragment.app.d info = this.animationInfo;
        // View.post runs the task on a later pass of the container's looper, after onAnimationEnd
        // has returned.
        containerView.post(new MultiTaskRunnable2(containerView, 9, animatedView, info));
        if (androidx.fragment.app.c0.M(2)) {
            Objects.toString(this.operation);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (androidx.fragment.app.c0.M(2)) {
            Objects.toString(this.operation);
        }
    }
}
