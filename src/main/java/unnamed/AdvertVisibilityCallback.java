package unnamed;

import android.view.View;

import at.syrodor.models.search.entities.AdvertItem;
import at.syrodor.models.search.entities.AdvertisingParameters;
import at.syrodor.models.search.entities.SearchResultEntity;

/**
 * Shows a search list row's advert indicator once its ad view reports the ad shown: only in the
 * list modes that show it and not in a new-construction result list; otherwise it is hidden.
 */
public final class AdvertVisibilityCallback implements AdLoadListener {
    public final at.syrodor.search_views.adapter.SearchListItemBinder adapter;
    public final AdvertItem advertItem;
    public final AdCardViewHolder holder;

    public AdvertVisibilityCallback(at.syrodor.search_views.adapter.SearchListItemBinder adapter, AdvertItem advertItem, AdCardViewHolder holder) {
        this.adapter = adapter;
        this.advertItem = advertItem;
        this.holder = holder;
    }

    @Override
    public final void onAdReady(Long loadingDuration, AdvertisingParameters parameters, String renderSlot) {
        // Lazy view; getValue may create it and may return null.
        kotlin.Lazy<View> lazyView = holder.indicatorView;
        if (!adapter.getConfig().isGridMode()) {
            SearchResultEntity searchResult = advertItem.getSearchResult();
            if (searchResult != null && !searchResult.isNcResultList()) {
                View value = lazyView.getValue();
                if (value != null) {
                    // 0 is View.VISIBLE.
                    value.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
        }
        View value = lazyView.getValue();
        if (value != null) {
            // 8 is View.GONE.
            value.setVisibility(View.GONE);
        }
    }
}
