/*
 * Category row for the search entry list, inflated from widget_search_entry_list_category_item and
 * bound to a CategoryItemViewHolder. bind shows one of two indicator views depending on
 * isInternal, sets the title and passes the icon URL, progress view and default icon to
 * SearchEntryUtil.loadSvg. searchLink and the other values are only read back through getters.
 */
package at.syrodor.search_entry;

import android.view.View;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.search.entry.SearchEntryUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterItem extends WhListItem<CategoryItemViewHolder> {

    private final String title;
    private final String searchLink;
    private final String iconUrl;
    private final int defaultIcon;
    private final boolean isInternal;

    /**
     * title and searchLink are null-checked, but iconUrl is not, so a null URL can reach loadSvg
     * together with defaultIcon.
     */
    public CategoryFilterItem(String title, String searchLink, String iconUrl, int defaultIcon, boolean isInternal) {
        super(R.layout.widget_search_entry_list_category_item);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(searchLink, "searchLink");
        this.title = title;
        this.searchLink = searchLink;
        this.iconUrl = iconUrl;
        this.defaultIcon = defaultIcon;
        this.isInternal = isInternal;
    }

    @Override
    public void bind(CategoryItemViewHolder vh) {
        Intrinsics.checkNotNullParameter(vh, "vh");
        // Each branch sets both views, so exactly one of iconLink and selectionIcon is visible. A
        // reused view holder therefore never keeps the state from an earlier item.
        if (this.isInternal) {
            vh.getIconLink().setVisibility(View.GONE);
            vh.getSelectionIcon().setVisibility(View.VISIBLE);
        } else {
            vh.getIconLink().setVisibility(View.VISIBLE);
            vh.getSelectionIcon().setVisibility(View.GONE);
        }
        vh.getTitle().setText(this.title);
        // Runs on every bind, so each rebind starts the icon load again with the same URL and
        // fallback resource.
        SearchEntryUtil.Companion.loadSvg(this.iconUrl, vh.getIcon(), vh.getProgress(), this.defaultIcon, vh.getContext());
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
