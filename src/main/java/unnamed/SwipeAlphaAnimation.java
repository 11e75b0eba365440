/*
 * Animation that moves the alpha of the layout's z member linearly from startAlpha to endAlpha as
 * the interpolated time goes from 0 to 1.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;
    public final int startAlpha;
    public final int endAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout refreshLayout, int startAlpha, int endAlpha) {
        this.refreshLayout = refreshLayout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Interpolates and truncates to int. For example, start 76, end 255 and time 0.5 give 76 +
        // 179 × 0.5 = 165.5, which becomes 165.
        this.refreshLayout.z.setAlpha((int) (this.startAlpha + ((this.endAlpha - this.startAlpha) * interpolatedTime)));
    }
}
