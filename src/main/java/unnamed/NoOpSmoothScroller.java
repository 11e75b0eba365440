/*
 * A smooth scroller that reports zero horizontal and vertical distance for any view, and a null
 * scroll vector for any position.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public final class NoOpSmoothScroller extends BaseSmoothScroller {
    @Override
    public final int calculateDxToMakeVisible(View view, int i) {
        return 0;
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int i) {
        return 0;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        return null;
    }

    public NoOpSmoothScroller(Context context) {
        super(context);
    }
}
