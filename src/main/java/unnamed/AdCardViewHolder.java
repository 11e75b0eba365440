package unnamed;

import android.view.View;
import android.widget.TextView;

import at.syrodor.advertising.WHAdView;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds an ad card's views, each resolved only on first access.
 */
public final class AdCardViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public String lastBindTitle;
    public Boolean isAdVisible;
    public final View rootView;
    public final KoinOwner bindingHelper;
    // Child views, each looked up lazily by its index through one of two providers.
    public final Lazy imageView;
    public final Lazy titleView;
    public final Lazy primaryView15;
    public final Lazy priceView;
    public final Lazy secondaryView9;
    public final Lazy secondaryView17;
    public final Lazy secondaryView18;
    public final Lazy secondaryView19;
    public final Lazy secondaryView20;
    public final Lazy secondaryView21;
    public final Lazy primaryView12;
    public final Lazy primaryView23;
    public final Lazy secondaryView4;
    public final Lazy secondaryView15;
    public final Lazy secondaryView22;
    public final Lazy secondaryView23;
    public final Lazy secondaryView24;
    public final Lazy secondaryView25;
    public final Lazy secondaryView26;
    public final Lazy primaryView2;
    public final Lazy primaryView4;
    public final Lazy primaryView5;
    public final Lazy primaryView6;
    public final Lazy primaryView7;
    public final Lazy primaryView8;
    public final Lazy primaryView9;
    public final Lazy primaryView10;
    public final Lazy primaryView11;
    public final Lazy primaryView13;
    public final Lazy primaryView14;
    public final Lazy primaryView16;
    public final Lazy primaryView17;
    public final Lazy primaryView18;
    public final Lazy primaryView19;
    public final Lazy primaryView20;
    public final Lazy primaryView21;
    public final Lazy primaryView22;
    public final Lazy primaryView24;
    public final Lazy adView;
    public final Lazy primaryView26;
    public final Lazy primaryView28;
    public final Lazy primaryView29;
    public final Lazy secondaryView0;
    public final Lazy secondaryView1;
    public final Lazy secondaryView2;
    public final Lazy secondaryView3;
    public final Lazy secondaryView5;
    public final Lazy secondaryView6;
    public final Lazy secondaryView7;
    public final Lazy secondaryView8;
    public final Lazy secondaryView10;
    public final Lazy secondaryView11;
    public final Lazy secondaryView12;
    public final Lazy secondaryView13;
    public final Lazy secondaryView14;
    public final Lazy secondaryView16;

    /**
     * Each index picks one child in its provider; primary and secondary providers use separate
     * index spaces.
     */
    public AdCardViewHolder(View rootView, KoinOwner bindingHelper) {
        super(rootView);
        this.rootView = rootView;
        this.bindingHelper = bindingHelper;
        this.imageView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 1));
        this.titleView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 3));
        this.primaryView15 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 15));
        // Price uses primary index 27 and the ad view uses 25; changing an index changes which
        // view a field returns.
        this.priceView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 27));
        this.secondaryView9 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 9));
        this.secondaryView17 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 17));
        this.secondaryView18 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 18));
        this.secondaryView19 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 19));
        this.secondaryView20 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 20));
        this.secondaryView21 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 21));
        this.primaryView12 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 12));
        this.primaryView23 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 23));
        this.secondaryView4 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 4));
        this.secondaryView15 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 15));
        this.secondaryView22 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 22));
        this.secondaryView23 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 23));
        this.secondaryView24 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 24));
        this.secondaryView25 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 25));
        this.secondaryView26 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 26));
        this.primaryView2 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 2));
        this.primaryView4 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 4));
        this.primaryView5 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 5));
        this.primaryView6 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 6));
        this.primaryView7 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 7));
        this.primaryView8 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 8));
        this.primaryView9 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 9));
        this.primaryView10 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 10));
        this.primaryView11 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 11));
        this.primaryView13 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 13));
        this.primaryView14 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 14));
        this.primaryView16 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 16));
        this.primaryView17 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 17));
        this.primaryView18 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 18));
        this.primaryView19 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 19));
        this.primaryView20 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 20));
        this.primaryView21 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 21));
        this.primaryView22 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 22));
        this.primaryView24 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 24));
        this.adView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 25));
        this.primaryView26 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 26));
        this.primaryView28 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 28));
        this.primaryView29 = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 29));
        this.secondaryView0 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 0));
        this.secondaryView1 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 1));
        this.secondaryView2 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 2));
        this.secondaryView3 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 3));
        this.secondaryView5 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 5));
        this.secondaryView6 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 6));
        this.secondaryView7 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 7));
        this.secondaryView8 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 8));
        this.secondaryView10 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 10));
        this.secondaryView11 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 11));
        this.secondaryView12 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 12));
        this.secondaryView13 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 13));
        this.secondaryView14 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 14));
        this.secondaryView16 = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 16));
    }

    /**
     * The first call resolves the view; later calls return the same instance.
     */
    public final WHAdView getAdView() {
        return (WHAdView) this.adView.getValue();
    }

    public final TextView getPriceView() {
        return (TextView) this.priceView.getValue();
    }

    public final View getImageView() {
        return (View) this.imageView.getValue();
    }

    public final TextView getTitle() {
        return (TextView) this.titleView.getValue();
    }
}
