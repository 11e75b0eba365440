package at.syrodor.favorites.screens.favoriteads.base.filterview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import at.syrodor.favorites.screens.favoriteads.base.BaseFavoriteAdsScreen;

import unnamed.FilterViewClickListener;

public final class FavoritesFilterView extends FrameLayout {
    public BaseFavoriteAdsScreen screen;

    public FavoritesFilterView(Context context, AttributeSet attributeSet, int mask) {
        // Bit 2 of the mask means no attribute set was passed, so null replaces it; the default
        // style attribute is always 0.
        super(context, (mask & 2) != 0 ? null : attributeSet, 0);
        // The layout must be inflated before the click listeners are attached, since both lookups
        // below return views from that layout.
        View.inflate(context, 2131558866, this);
        getFavoritesListFilter().setOnClickListener(new FilterViewClickListener(this, 0));
        ((ConstraintLayout) findViewById(2131362912)).setOnClickListener(new FilterViewClickListener(this, 1));
    }

    /**
     * This looks the view up again on every call instead of caching it.
     */
    public final ConstraintLayout getFavoritesListFilter() {
        return (ConstraintLayout) findViewById(2131362903);
    }

    /** The second filter button, beside the folder list filter (the jobs list hides it). */
    public final View viewSpinner() {
        return findViewById(2131362912);
    }

    /** The folder list filter with the number of folders (the folder selection opens from it). */
    public final View viewPostingResultLayout() {
        return getFavoritesListFilter();
    }

    /** The guideline between the folder list filter and the second filter button. */
    public final Guideline spinnerDivider() {
        return (Guideline) findViewById(at.syrodor.R.id.favorites_filter_divider);
    }

    public FavoritesFilterView(Context context) {
        this(context, (AttributeSet) null, 6);
    }

    public FavoritesFilterView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }
}
