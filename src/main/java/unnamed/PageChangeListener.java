/*
 * Forwards page-scroll events to a TabLayout held by weak reference, so the listener does not keep
 * it alive and does nothing once it is collected. It keeps the last two scroll states and derives
 * from them the flags that control tab updates during scrolling and selection.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class PageChangeListener extends PageChangeCallback {
    public final WeakReference tabLayoutRef;
    public int scrollState;
    public int previousScrollState;

    public PageChangeListener(TabLayout tabLayout) {
        tabLayoutRef = new WeakReference<>(tabLayout);
        scrollState = 0;
        previousScrollState = 0;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Shifting the old state into previousScrollState before overwriting it gives the two-step
        // history that both flag rules read.
        previousScrollState = this.scrollState;
        this.scrollState = state;
        TabLayout tabLayout = (TabLayout) tabLayoutRef.get();
        if (tabLayout != null) {
            tabLayout.V = this.scrollState;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = (TabLayout) tabLayoutRef.get();
        if (tabLayout != null) {
            int scrollState = this.scrollState;
            // Both flags are true except in state 2: text is skipped unless 2 came from 1, and the
            // indicator is skipped only when 2 came from 0. E.g. 0 then 2 turns both off, 1 then 2
            // keeps both on, and 2 then 2 keeps only the indicator.
            boolean updateSelectedText = !(scrollState == 2 && previousScrollState != 1);
            boolean updateIndicator = !(scrollState == 2 && previousScrollState == 0);
            tabLayout.n(position, positionOffset, updateSelectedText, updateIndicator, false);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout tabLayout = (TabLayout) tabLayoutRef.get();
        // Skips a tab that is already selected or a position past the last tab.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            int scrollState = this.scrollState;
            // True when idle at 0, or when state 2 followed 0 directly.
            boolean updateIndicator = scrollState == 0 || scrollState == 2 && previousScrollState == 0;
            tabLayout.l(tabLayout.h(position), updateIndicator);
        }
    }
}
