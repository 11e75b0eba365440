/*
 * Slides a view toward one edge, chosen by the number given at construction: edge 0 moves it down
 * along Y, edge 1 moves it left along X, and any other value moves it right. measureWithMargins
 * gives the view's height or width plus the margin on that side, and getSlideMode reports a mode
 * number for the edge.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class EdgeSlideAnimator extends ImageSizeUtils {

    public final int edge;

    public EdgeSlideAnimator(int edge) {
        super();
        this.edge = edge;
    }

    @Override
    public final int getSlideMode() {
        // Edge 0 maps to mode 1, edge 1 to mode 2, and any other edge to mode 0.
        switch (edge) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final int measureWithMargins(View v, ViewGroup.MarginLayoutParams lp) {
        switch (edge) {
            case 0:
                // For a view 120 pixels tall with a bottom margin of 8 this returns 128.
                return v.getMeasuredHeight() + lp.bottomMargin;
            case 1:
                return v.getMeasuredWidth() + lp.leftMargin;
            default:
                return v.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    public final ViewPropertyAnimator animateSlide(View v, int dist) {
        switch (edge) {
            case 0:
                return v.animate().translationY(dist);
            case 1:
                // The distance is negated so edge 1 moves toward negative X; dist 128 gives
                // translationX -128.
                return v.animate().translationX(-dist);
            default:
                return v.animate().translationX(dist);
        }
    }
}
