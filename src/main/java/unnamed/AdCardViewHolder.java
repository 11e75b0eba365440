/*
 * Holds the views of one list card for a RecyclerView and finds each child view only when
 * something first asks for it. Each view field is a kotlin Lazy built in the constructor around
 * either the primary or the secondary provider plus an index. Constructing the holder therefore
 * does no view lookups, and each view is looked up at most once. The getters at the end unwrap a
 * few of these lazies for callers. The remaining public, non-final fields start null, and nothing
 * in this class assigns them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.syrodor.advertising.WHAdView;
import at.syrodor.customviews.favorite.FavoriteView;
import at.syrodor.customviews.widgets.AutoScrollViewPager;
import at.syrodor.customviews.widgets.ImageViewWithSkeleton;
import at.syrodor.search.list.SuperlistImageContainer;
import at.syrodor.whsvg.SvgImageView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdCardViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /**
     * Starts null because the constructor never sets it; nothing here reads it, so its meaning
     * comes from the code that binds the card.
     */
    public String lastBindTitle;
    /**
     * A boxed Boolean, so besides true and false it can hold null, which is its value until
     * something assigns it.
     */
    public Boolean isAdVisible;
    /**
     * The same view is passed to the RecyclerView.ViewHolder constructor, so it is also this
     * holder's itemView.
     */
    public final View rootView;
    /**
     * Only stored here; no method of the holder calls into it.
     */
    public final KoinOwner bindingHelper;
    // Child views, each looked up lazily by its index through one of two providers.
    public final Lazy<ImageViewWithSkeleton> imageView;
    public final Lazy<TextView> titleView;
    public final Lazy<TextView> statusView;
    public final Lazy<TextView> priceView;
    public final Lazy<View> contactView;
    public final Lazy<TextView> advertiserView;
    public final Lazy<TextView> sellerView;
    public final Lazy<TextView> timeView;
    public final Lazy<SuperlistImageContainer> imageContainer;
    public final Lazy<ImageViewWithSkeleton> fallbackImageView;
    public final Lazy<View> secondaryContainer;
    public final Lazy<TextView> descriptionView;
    public final Lazy<View> locationContainer;
    public final Lazy<FavoriteView> favoriteView;
    public final Lazy<View> premiumBadgeView;
    public final Lazy<TextView> oldPriceView;
    public final Lazy<LinearLayout> offerBadgeView;
    public final Lazy<LinearLayout> discountBadgeView;
    public final Lazy<LinearLayout> activeUntilContainer;
    public final Lazy<TextView> advertiserLabelView;
    public final Lazy<View> p2pView;
    public final Lazy<View> topAdView;
    public final Lazy<View> soldOverlayView;
    public final Lazy<TextView> postcodeView;
    public final Lazy<TextView> teaserView;
    public final Lazy<View> cardView;
    public final Lazy<View> contentView;
    public final Lazy<View> containerView;
    public final Lazy<TextView> infoTextTop;
    public final Lazy<TextView> infoTextBottom;
    public final Lazy<TextView> attributesRowTop;
    public final Lazy<TextView> attributesRowMiddle;
    public final Lazy<TextView> attributesRowBottom;
    public final Lazy<View> pillBadge;
    public final Lazy<View> tagBadge;
    public final Lazy<ImageViewWithSkeleton> mainImage;
    public final Lazy<ImageViewWithSkeleton> secondaryImage;
    public final Lazy<TextView> matchingAdsCount;
    /**
     * Typed as WHAdView rather than a plain View, which lets getAdView hand it out with its own
     * type.
     */
    public final Lazy<WHAdView> adView;
    public final Lazy<View> childAdsButton;
    public final Lazy<RecyclerView> linkedAdsList;
    public final Lazy<TextView> jobCompany;
    public final Lazy<ImageViewWithSkeleton> jobLogo;
    public final Lazy<TextView> jobBadge;
    public final Lazy<TextView> jobDetails;
    public final Lazy<FavoriteView> jobFavorite;
    public final Lazy<View> adCaption;
    public final Lazy<View> headerTextContainer;
    public final Lazy<TextView> headerText;
    public final Lazy<View> separatorIcon;
    public final Lazy<View> separatorBottomLine;
    public final Lazy<View> separatorLabel;
    public final Lazy<View> separatorLeftLine;
    public final Lazy<View> separatorRightLine;
    public final Lazy<TextView> filterTagline;
    public final Lazy<ViewGroup> filterBubbleScroll;

    public final Lazy<TextView> zeroResultsTitle;
    public final Lazy<TextView> zeroResultsMessage;
    public final Lazy<SvgImageView> zeroResultsIcon;
    public final Lazy<View> headerImageContainer;
    public final Lazy<ImageViewWithSkeleton> headerImage;
    public final Lazy<AutoScrollViewPager> adInMotionPager;
    public final Lazy<View> indicatorView;
    /**
     * Like lastBindTitle, it starts null and nothing in this class writes it.
     */
    public String boundAdId;
    /**
     * A boxed Boolean that is null until assigned, giving three states rather than two.
     */
    public Boolean boundTopJob;

    /**
     * Takes the card's root view and the helper. RecyclerView.ViewHolder rejects a null itemView
     * with an IllegalArgumentException, so the super call fails for a null rootView.
     */
    public AdCardViewHolder(View rootView, KoinOwner bindingHelper) {
        super(rootView);
        this.rootView = rootView;
        this.bindingHelper = bindingHelper;
        // kotlin's LazyKt.lazy without a mode is synchronized. The provider therefore runs at most
        // once, even if two threads read the field together, and its result is cached for the
        // holder's lifetime.
        this.imageView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 1));
        this.titleView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 3));
        // An index only means something together with its provider class: 15 goes to the primary
        // provider here for statusView and to the secondary provider for favoriteView. Primary
        // indices run from 0 to 29 and secondary ones from 0 to 32, and each is used exactly once
        // per provider class in this constructor.
        this.statusView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 15));
        this.priceView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 27));
        // The field's type does not decide which provider builds it: TextViews and plain Views
        // come from both classes.
        this.contactView = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 9));
        this.advertiserView = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 17));
        this.sellerView = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 18));
        this.timeView = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 19));
        this.imageContainer = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 20));
        this.fallbackImageView = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 21));
        this.secondaryContainer = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 12));
        this.descriptionView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 23));
        this.locationContainer = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 4));
        this.favoriteView = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 15));
        this.premiumBadgeView = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 22));
        this.oldPriceView = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 23));
        this.offerBadgeView = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 24));
        this.discountBadgeView = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 25));
        this.activeUntilContainer = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 26));
        this.advertiserLabelView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 2));
        this.p2pView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 4));
        this.topAdView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 5));
        this.soldOverlayView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 6));
        this.postcodeView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 7));
        this.teaserView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 8));
        this.cardView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 9));
        this.contentView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 10));
        this.containerView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 11));
        this.infoTextTop = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 13));
        this.infoTextBottom = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 14));
        this.attributesRowTop = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 16));
        this.attributesRowMiddle = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 17));
        this.attributesRowBottom = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 18));
        this.pillBadge = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 19));
        this.tagBadge = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 20));
        this.mainImage = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 21));
        this.secondaryImage = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 22));
        this.matchingAdsCount = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 24));
        this.adView = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 25));
        this.childAdsButton = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 26));
        this.linkedAdsList = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 28));
        this.jobCompany = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 29));
        this.jobLogo = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 0));
        this.jobBadge = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 1));
        this.jobDetails = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 2));
        this.jobFavorite = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 3));
        this.adCaption = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 5));
        this.headerTextContainer = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 6));
        this.headerText = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 7));
        this.separatorIcon = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 8));
        this.separatorBottomLine = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 10));
        this.separatorLabel = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 11));
        this.separatorLeftLine = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 12));
        this.separatorRightLine = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 13));
        this.filterTagline = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 14));
        this.filterBubbleScroll = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 16));
        // zeroResultsTitle is the only field built by the primary provider with index 0; the other
        // two zero-results fields come from the secondary provider.
        this.zeroResultsTitle = LazyKt.lazy(new AdCardPrimaryViewProvider(this, 0));
        this.zeroResultsMessage = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 27));
        this.zeroResultsIcon = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 28));
        this.headerImageContainer = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 29));
        this.headerImage = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 30));
        this.adInMotionPager = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 31));
        this.indicatorView = LazyKt.lazy(new AdCardSecondaryViewProvider(this, 32));
    }

    /**
     * The first call triggers the lookup. Because Lazy is generic, the cast to WHAdView happens
     * here and throws ClassCastException if the provider returned another kind of view.
     */
    public final WHAdView getAdView() {
        return this.adView.getValue();
    }

    /**
     * The first call builds and caches the price view; later calls return the cached view without
     * another lookup.
     */
    public final TextView getPriceView() {
        return this.priceView.getValue();
    }

    /**
     * The only getter with an explicit cast: the field holds an ImageViewWithSkeleton, and callers
     * receive it as a plain View.
     */
    public final View getImageView() {
        return (View) this.imageView.getValue();
    }

    /**
     * Returns titleView's value; unlike most getters here, its name drops the View suffix.
     */
    public final TextView getTitle() {
        return this.titleView.getValue();
    }

    public final TextView getTeaserView() {
        return this.teaserView.getValue();
    }

    /**
     * getCardView, getContentView and getContainer each force only their own lazy, so asking for
     * the card does not look up its content or container views.
     */
    public final View getCardView() {
        return this.cardView.getValue();
    }

    public final View getContentView() {
        return this.contentView.getValue();
    }

    public final View getContainer() {
        return this.containerView.getValue();
    }
}
