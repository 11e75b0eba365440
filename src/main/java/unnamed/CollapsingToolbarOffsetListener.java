/*
 * Moves a collapsing toolbar's children and updates its two title controllers each time the app
 * bar's vertical offset changes. The offset is stored on the toolbar first. Then every child is
 * shifted by the mode in its layout params. Finally one set of fade and collapse values is
 * computed and given to both controllers.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CollapsingToolbarLayout toolbar;

    public CollapsingToolbarOffsetListener(CollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        CollapsingToolbarLayout collapsingToolbarLayout = toolbar;
        CollapsingTitleController secondaryTitle = collapsingToolbarLayout.m;
        CollapsingTitleController primaryTitle = collapsingToolbarLayout.l;
        collapsingToolbarLayout.B = verticalOffset;
        InsetsHolder insetsHolder = collapsingToolbarLayout.E;
        int insetTop = insetsHolder != null ? insetsHolder.getTopInset() : 0;
        int childCount = collapsingToolbarLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = collapsingToolbarLayout.getChildAt(i);
            WeightedFrameLayoutParams weightedFrameLayoutParams = (WeightedFrameLayoutParams) childAt.getLayoutParams();
            ViewOffsetTracker offsetTracker = CollapsingToolbarLayout.b(childAt);
            int i2 = weightedFrameLayoutParams.index;
            if (i2 == 1) {
                ViewOffsetTracker pinnedTracker = CollapsingToolbarLayout.b(childAt);
                FrameLayout.LayoutParams layoutParams = (WeightedFrameLayoutParams) childAt.getLayoutParams();
                // Mode 1 counter-shifts the child so it holds its place, bounded by the room left
                // below it: height 300, child top 50, child height 60 and bottom margin 10 give an
                // upper bound of 180.
                offsetTracker.setTopOffset(CacheKeys.clamp(-verticalOffset, 0, collapsingToolbarLayout.getHeight() - pinnedTracker.layoutTop - childAt.getHeight() - layoutParams.bottomMargin));
            } else if (i2 == 2) {
                // Mode 2 moves the child by a weighted share of the scroll: offset -100 with
                // weight 0.5 gives 50.
                offsetTracker.setTopOffset(Math.round(-verticalOffset * weightedFrameLayoutParams.weight));
            }
        }
        collapsingToolbarLayout.d();
        if (collapsingToolbarLayout.s != null && insetTop > 0) {
            collapsingToolbarLayout.postInvalidateOnAnimation();
        }
        int height = collapsingToolbarLayout.getHeight();
        // Collapsible range, the divisor used below: height 300, minimum height 100 and inset 20
        // give 180.
        int i3 = height - collapsingToolbarLayout.getMinimumHeight() - insetTop;
        int i4 = height - collapsingToolbarLayout.getScrimVisibleHeightTrigger();
        // Offset -60 with a range of 180 gives a title offset of 120.
        int i5 = collapsingToolbarLayout.B + i3;
        float f = Math.abs(verticalOffset);
        float f1 = i3;
        // Fraction of the range scrolled so far, for example 60 / 180 ≈ 0.33.
        float abs = f / f1;
        float f2 = i4 / f1;
        // Scrim trigger as a share of the range, capped at 1: height 300 and trigger 150 give 150
        // / 180 ≈ 0.83.
        float min = Math.min(1.0f, f2);
        primaryTitle.fadeThreshold = min;
        primaryTitle.fadeCenter = SharedUtils.scaleOffset(1.0f, min, 0.5f, min);
        primaryTitle.offset = i5;
        primaryTitle.setExpansionFraction(abs);
        float min1 = Math.min(1.0f, f2);
        secondaryTitle.fadeThreshold = min1;
        secondaryTitle.fadeCenter = SharedUtils.scaleOffset(1.0f, min1, 0.5f, min1);
        secondaryTitle.offset = i5;
        secondaryTitle.setExpansionFraction(abs);
    }
}
