/*
 * Click listener that switches the bottom navigation bar to the tab fixed by tabIndex at
 * construction. Indices 0 to 3 map to FEED, SEARCH, AZA and PROFILE, and any other index selects
 * MESSAGING. One instance is meant per tab, since the index never changes after construction.
 */
package unnamed;

import android.view.View;

import at.syrodor.furbybottomnav.FurbyBottomNavBar;

public final class FurbyBottomNavClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the target tab. Values outside 0 to 3 are not rejected and fall through to
     * MESSAGING.
     */
    public final int tabIndex;
    public final FurbyBottomNavBar bar;

    public FurbyBottomNavClickListener(final FurbyBottomNavBar bar, final int tabIndex) {
        this.tabIndex = tabIndex;
        this.bar = bar;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(final View view) {
        switch (this.tabIndex) {
            // Reached for every index not listed below, for example 4 or -1.
            default: {
                final int marker = FurbyBottomNavBar.initMarker;
                final FurbyBottomNavBar navBar = this.bar;
                // The view argument is ignored, so the outcome depends only on tabIndex and bar.
                navBar.selectNav(FurbyBottomNavBar.Nav.MESSAGING);
                return;
            }
            case 3: {
                final int marker = FurbyBottomNavBar.initMarker;
                final FurbyBottomNavBar navBar = this.bar;
                navBar.selectNav(FurbyBottomNavBar.Nav.PROFILE);
                return;
            }
            case 2: {
                final int marker = FurbyBottomNavBar.initMarker;
                final FurbyBottomNavBar navBar = this.bar;
                navBar.selectNav(FurbyBottomNavBar.Nav.AZA);
                return;
            }
            case 1: {
                final int marker = FurbyBottomNavBar.initMarker;
                final FurbyBottomNavBar navBar = this.bar;
                navBar.selectNav(FurbyBottomNavBar.Nav.SEARCH);
                return;
            }
            case 0: {
                final int marker = FurbyBottomNavBar.initMarker;
                final FurbyBottomNavBar navBar = this.bar;
                navBar.selectNav(FurbyBottomNavBar.Nav.FEED);
                return;
            }
        }
    }
}
