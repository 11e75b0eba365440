package at.syrodor.search_entry;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.search_views.SearchEntryUtil$Companion;

import checks.Checks;

import com.google.android.gms.internal.ads.v52;

import viewholders.CategoryItemViewHolder;

/**
 * Category row for the search entry list; the internal flag chooses which of the two indicators is
 * shown.
 */
public final class CategoryFilterItem extends WhListItem<CategoryItemViewHolder> {

    private final String title;
    private final String searchLink;
    private final String iconUrl;
    private final int defaultIcon;
    private final boolean isInternal;

    public CategoryFilterItem(String title, String searchLink, String iconUrl, int defaultIcon, boolean isInternal) {
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(searchLink, "searchLink");
        super(R.layout.widget_search_entry_list_category_item);
        this.title = title;
        this.searchLink = searchLink;
        this.iconUrl = iconUrl;
        this.defaultIcon = defaultIcon;
        this.isInternal = isInternal;
    }

    @Override
    public void bind(CategoryItemViewHolder vh) {
        Checks.checkNotNullParameter(vh, "vh");
        // Both indicators are set on every bind because view holders are reused; setting only one
        // would leave a recycled row with the previous state.
        if (this.isInternal) {
            v52.J(vh.externalIndicator);
            v52.O(vh.internalIndicator);
        } else {
            v52.O(vh.externalIndicator);
            v52.J(vh.internalIndicator);
        }
        vh.titleView.setText(this.title);
        // defaultIcon is the fallback when iconUrl is null or fails to load.
        SearchEntryUtil$Companion.loadIcon(this.iconUrl, vh.iconView, vh.iconImageView, this.defaultIcon, vh.getContext());
    }

    public final int getDefaultIcon() {
        return this.defaultIcon;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getSearchLink() {
        return this.searchLink;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isInternal() {
        return this.isInternal;
    }
}
