package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import at.syrodor.search_views.FilterBubblesView;

/**
 * Binding of the search navigation's layout (view_search_navigation): the toolbar and, in the
 * sliding navigation layout, the sub-bar's filter and sort cells split at the guideline with their
 * group, the row under them, the filter bubbles and the shadow. SearchNavigationView looks the
 * views up itself and hands them in.
 */
public final class SearchNavigationBinding {
    public final LinearLayout root;
    public final Guideline guideline;
    public final View divider;
    public final Group group;
    public final SellerProfileFilterButtonBinding filterBar;
    public final ConstraintLayout navigationLayout;
    public final SellerProfileFilterRowBinding filterRow;
    public final LinearLayout container;
    public final ProfileInfoBinding sortArea;
    public final FilterBubblesView filterBubbles;
    public final Toolbar toolbar;

    public SearchNavigationBinding(LinearLayout root, Guideline guideline, View divider, Group group, SellerProfileFilterButtonBinding filterBar, ConstraintLayout navigationLayout, SellerProfileFilterRowBinding filterRow, LinearLayout container, ProfileInfoBinding sortArea, FilterBubblesView filterBubbles, Toolbar toolbar) {
        this.root = root;
        this.guideline = guideline;
        this.divider = divider;
        this.group = group;
        this.filterBar = filterBar;
        this.navigationLayout = navigationLayout;
        this.filterRow = filterRow;
        this.container = container;
        this.sortArea = sortArea;
        this.filterBubbles = filterBubbles;
        this.toolbar = toolbar;
    }
}
