/*
 * An Animation whose per-frame step is chosen by mode. Mode 0 feeds the interpolated time to the
 * layout's animation progress, and mode 1 feeds it reversed. Mode 2 moves the target view by a
 * fraction of an offset range and sets the spinner drawable's progress to the remaining time. Any
 * other mode passes the time to the layout's k method.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {

    public final SwipeRefreshLayout layout;
    public final int mode;

    public SwipeRefreshAnimation(SwipeRefreshLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        int k = this.mode;
        SwipeRefreshLayout refreshLayout = this.layout;
        float time = interpolatedTime;
        switch(k) {
            case 0:
                refreshLayout.setAnimationProgress(time);
                break;
            case 1:
                time = 1.0F - time;
                refreshLayout.setAnimationProgress(time);
                break;
            case 2:
                // Example: x = 200 and w = -40 give an end value of 160 unless G is set, which
                // keeps 200. With v = 60 the range is 100, so at time 0.5 the view moves to 110.
                int targetTop = (refreshLayout.x - Math.abs(refreshLayout.w));
                boolean isTargetTopNegative = (refreshLayout.G);
                if (isTargetTopNegative) {
                    targetTop = refreshLayout.x;
                }
                int offset = (targetTop - refreshLayout.v);
                int offset1 = refreshLayout.v;
                // The view's current top is subtracted because setTargetOffsetTopAndBottom takes a
                // relative shift, not an absolute position.
                int targetTopFinal = (int) (offset * (interpolatedTime)) - refreshLayout.t.getTop();
                refreshLayout.setTargetOffsetTopAndBottom(offset1 + (targetTopFinal));

                SpinnerDrawable progressDrawable = refreshLayout.z;
                float progress = 1.0f - interpolatedTime;
                SpinnerDrawableState progressState = progressDrawable.state;
                // The progress field is written only when it changes, but the drawable is
                // invalidated on every frame.
                if (progress != progressState.progress) {
                    progressState.progress = progress;
                }
                progressDrawable.invalidateSelf();
                break;
            default:
                refreshLayout.k(time);

        }
    }
}
