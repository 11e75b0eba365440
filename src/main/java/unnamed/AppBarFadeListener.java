/*
 * Fades three views as an AppBarLayout collapses. The content and footer fade out once the bar has
 * scrolled at least 30% of its range and fade back in below that. The header fades in at 90% or
 * more and fades out below 90%. Two flags record the last target for each group, so a fade starts
 * only when a threshold is crossed, not on every offset callback.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarFadeListener implements AppBarLayout.OnOffsetChangedListener {

    public boolean contentVisible;

    public boolean headerVisible;

    public final View headerView;

    public final View contentView;

    public final View footerView;

    public AppBarFadeListener(View headerView, View content, View footer) {
        this.headerView = headerView;
        this.contentView = content;
        this.footerView = footer;
        this.headerVisible = true;
        this.contentVisible = true;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // The offset is made positive, so for example -60 over a scroll range of 200 gives 0.3. A
        // scroll range of zero makes this NaN, and every comparison below is then false.
        float scrollFraction = Math.abs((float) verticalOffset) / (float) appBarLayout.getTotalScrollRange();

        if (scrollFraction >= 0.3f) {
            if (this.contentVisible) {
                this.contentView.animate().alpha(0f);
                this.footerView.animate().alpha(0f);
                this.contentVisible = false;
            }
        } else if (!this.contentVisible) {
            this.contentView.animate().alpha(1f);
            this.footerView.animate().alpha(1f);
            this.contentVisible = true;
        }

        // The header works the opposite way: it is hidden below 0.9 and shown at or above it.
        if (scrollFraction >= 0.9f) {
            if (!this.headerVisible) {
                this.headerView.animate().alpha(1f);
                this.headerVisible = true;
            }
        } else if (this.headerVisible) {
            this.headerView.animate().alpha(0f);
            this.headerVisible = false;
        }
    }
}
