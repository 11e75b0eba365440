/*
 * Moves and shrinks a view as an AppBarLayout collapses. Over the first 30% of the scroll range
 * the view only follows the offset at half speed; beyond that it scales down toward 40% size while
 * sliding toward a top-left target set 10dp in from the left inset and at the top inset. The start
 * position and travel distances are captured on a callback where initialX or initialY is still 0
 * and reused afterward.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final View view;
    public float deltaY;
    public float deltaX;
    public float initialX;
    public float initialY;
    public float collapseOffset;
    public int targetX;
    public int targetY;

    public AppBarOffsetListener(final View view) {
        this.view = view;
        // A top-left pivot makes scaling shrink toward the view's top-left corner, which is the
        // point the translation moves to the target.
        view.setPivotX(0.0f);
        view.setPivotY(0.0f);
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int offset) {
        final View v = this.view;
        final WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(v);
        Insets insets;
        if (rootInsets != null) {
            insets = rootInsets.getInsets(647);
        }
        else {
            insets = null;
        }
        this.targetX = ViewUtils5.dpToPxInt(v, 10) + ((insets != null) ? insets.left : 0);
        this.targetY = (insets != null) ? insets.top : 0;
        // Capture runs while either initial coordinate is still 0; once both are non-zero the
        // start values stay fixed.
        if (this.initialX == 0.0f || this.initialY == 0.0f) {
            // Equals the translation reached when the first phase ends; a scroll range of 200
            // gives 200 × 0.3 × 0.5 = 30 px, matching offset -60 × 0.5.
            this.collapseOffset = appBarLayout.getTotalScrollRange() * 0.3f * 0.5f;
            this.initialX = v.getX();
            this.initialY = v.getY() - this.collapseOffset;
            this.deltaX = targetX - initialX;
            this.deltaY = targetY - initialY;
        }
        final float progress = (float)Math.abs(offset) / appBarLayout.getTotalScrollRange();
        if (progress < 0.3f) {
            v.setTranslationX(0.0f);
            v.setTranslationY(offset * 0.5f);
            v.setScaleX(1.0f);
            v.setScaleY(1.0f);
            return;
        }
        // Maps progress 0.3 to 1 onto 0 to 1; progress 0.65 gives 0.5 and a scale of 0.7, and full
        // collapse gives 0.4.
        final float collapseProgress = (progress - 0.3f) / 0.7f;
        final float scale = (float)(1.0 - collapseProgress * 0.6);
        v.setScaleX(scale);
        v.setScaleY(scale);
        v.setTranslationX(deltaX * collapseProgress);
        // Subtracting collapseOffset makes this phase start at -collapseOffset, exactly where the
        // half-speed phase ended, so the view does not jump at 30%.
        v.setTranslationY(deltaY * collapseProgress - collapseOffset);
    }
}
