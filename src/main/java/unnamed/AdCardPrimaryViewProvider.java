/*
 * Resolves a single view of an ad card on demand: invoke turns the fixed index into a resource id
 * through viewId and searches the holder's rootView for it. Holder and index are set once in the
 * constructor. The lookup runs anew on every call, so it sees whatever rootView holds at that
 * moment.
 */
package unnamed;

import android.view.View;

import at.syrodor.R;

import kotlin.jvm.functions.Function0;

/**
 * Looks up one child of an ad card for AdCardViewHolder's lazy fields; the index names the view
 * (the primary indices, apart from AdCardSecondaryViewProvider's).
 */
public final class AdCardPrimaryViewProvider<T extends View> implements Function0<T> {
    /**
     * Read on each invoke, so the view is found under the holder's current rootView.
     */
    private final AdCardViewHolder holder;
    /**
     * Not checked here; an index outside 0 to 29 fails only once invoke calls viewId.
     */
    private final int index;

    public AdCardPrimaryViewProvider(AdCardViewHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    /** Null when the card's layout has no such view. */
    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        // The cast is unchecked because T is erased, so a view of the wrong class shows up as a
        // ClassCastException where the caller uses the result.
        return (T) holder.rootView.findViewById(viewId(index));
    }

    /**
     * Fixed table from index to resource id, e.g. viewId(3) gives R.id.searchlist_item_title. The
     * secondary provider's table reuses the same numbers for other views, so an index means
     * something only together with its provider class.
     */
    static int viewId(int index) {
        switch (index) {
            case 0:
                return R.id.searchlistItemErrorTitle;
            case 1:
                return R.id.searchlist_listitem_picture;
            case 2:
                return R.id.searchlist_item_advertiser_label;
            case 3:
                return R.id.searchlist_item_title;
            case 4:
                return R.id.searchlist_payLivery_container;
            case 5:
                return R.id.top_ad_badge;
            case 6:
                return R.id.searchlist_item_sold_overlay;
            case 7:
                return R.id.searchlist_item_location;
            case 8:
                return R.id.searchlist_item_attributes;
            case 9:
                return R.id.searchlist_item_card;
            case 10:
                return R.id.ad_container;
            case 11:
                return R.id.searchlist_item_container;
            case 12:
                return R.id.searchlist_item_secondary_container;
            case 13:
                return R.id.searchlistNcItemInfoTop;
            case 14:
                return R.id.searchlistNcItemInfoBottom;
            case 15:
                return R.id.advert_status_badge;
            case 16:
                return R.id.searchlistNcItemAttributesTop;
            case 17:
                return R.id.searchlistNcItemAttributesMiddle;
            case 18:
                return R.id.searchlistNcItemAttributesBottom;
            case 19:
                return R.id.searchlistNcItemBadge;
            case 20:
                return R.id.searchlistNcItemTag;
            case 21:
                return R.id.searchlistNcItemImage1;
            case 22:
                return R.id.searchlistNcItemImage2;
            case 23:
                return R.id.searchlist_item_description;
            case 24:
                return R.id.searchlistNcItemMatchingAds;
            case 25:
                return R.id.advert_container;
            case 26:
                return R.id.searchlistNcItemToProject;
            case 27:
                return R.id.searchlist_item_price;
            case 28:
                return R.id.searchlistNcItemAdsList;
            case 29:
                return R.id.searchlist_listitem_jobs_company;
            // Any index below 0 or above 29, e.g. 30, throws IllegalArgumentException naming the
            // index.
            default:
                throw new IllegalArgumentException("No ad card view at index " + index);
        }
    }
}
