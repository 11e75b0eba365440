/*
 * Resolves a single view of an ad card on demand from the second index table: invoke maps the
 * fixed index to a resource id through viewId and searches the holder's rootView for it. Holder
 * and index are set once, and the search runs anew on every call. It follows the same pattern as
 * the primary provider and differs only in which ids the indices name.
 */
package unnamed;

import android.view.View;

import at.syrodor.R;

import kotlin.jvm.functions.Function0;

/**
 * Looks up one child of an ad card for AdCardViewHolder's lazy fields; the index names the view
 * (the secondary indices, apart from AdCardPrimaryViewProvider's).
 */
public final class AdCardSecondaryViewProvider<T extends View> implements Function0<T> {
    /**
     * Read at each invoke, so the search uses whatever rootView the holder has then.
     */
    private final AdCardViewHolder holder;
    /**
     * Unchecked in the constructor; values outside 0 to 32 fail only when invoke runs.
     */
    private final int index;

    public AdCardSecondaryViewProvider(AdCardViewHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    /** Null when the card's layout has no such view. */
    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        // Unchecked cast since T is erased; a mismatched view class fails where the caller uses
        // the result, not here.
        return (T) holder.rootView.findViewById(viewId(index));
    }

    /**
     * Maps index 0 to 32 to a resource id. Example: viewId(3) gives
     * R.id.searchlist_listitem_jobs_favorite, while the primary table's 3 gives
     * R.id.searchlist_item_title, so the provider class decides what a number means.
     */
    static int viewId(int index) {
        switch (index) {
            case 0:
                return R.id.searchlist_item_companylogo;
            case 1:
                return R.id.searchlist_item_jobs_badge;
            case 2:
                return R.id.searchlist_listitem_jobs_timeAndLocation;
            case 3:
                return R.id.searchlist_listitem_jobs_favorite;
            case 4:
                return R.id.searchlist_item_location_container;
            case 5:
                return R.id.advert_caption;
            case 6:
                return R.id.searchlist_item_text_header_container;
            case 7:
                return R.id.searchlist_item_text_header;
            case 8:
                return R.id.new_content_separator_svg;
            case 9:
                return R.id.searchlist_item_contact;
            case 10:
                return R.id.new_content_separator_subtext;
            case 11:
                return R.id.new_content_separator_text;
            case 12:
                return R.id.new_content_separator_line_left;
            case 13:
                return R.id.new_content_separator_line_right;
            case 14:
                return R.id.filter_suggestions_tagline;
            case 15:
                return R.id.searchlist_item_favorite;
            case 16:
                return R.id.filter_suggestions_bubbles_container;
            case 17:
                return R.id.searchlist_item_advertiserinfo;
            case 18:
                return R.id.searchlist_item_seller;
            case 19:
                return R.id.searchlist_listitem_time;
            case 20:
                return R.id.searchlist_superitem_picture;
            case 21:
                return R.id.searchlist_griditem_picture;
            case 22:
                return R.id.premium_ad_badge;
            case 23:
                return R.id.searchlist_item_old_price;
            case 24:
                return R.id.offer_badge;
            case 25:
                return R.id.discount_badge;
            case 26:
                return R.id.active_until_badge;
            case 27:
                return R.id.searchlistItemErrorMessage;
            case 28:
                return R.id.searchlistItemErrorIcon;
            case 29:
                return R.id.imageHeaderRoot;
            case 30:
                return R.id.searchlist_item_imageheader_image;
            case 31:
                return R.id.searchlist_item_autoscrollpager;
            case 32:
                return R.id.advert_indicator;
            // Below 0 or above 32, e.g. 33, throws IllegalArgumentException with the index in its
            // message.
            default:
                throw new IllegalArgumentException("No ad card view at index " + index);
        }
    }
}
