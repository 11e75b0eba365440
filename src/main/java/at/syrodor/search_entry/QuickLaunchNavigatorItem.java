/*
 * Quick-launch navigator row in the shared category layout. It holds a title, a navigator label,
 * an icon URL and a fallback icon resource. bind shows the title and passes the URL and fallback
 * to loadIcon. The navigator label is not displayed; it is only returned by its getter.
 */
package at.syrodor.search_entry;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.search_views.SearchEntryUtil$Companion;

import checks.Checks;

import viewholders.CategoryItemViewHolder;

public final class QuickLaunchNavigatorItem extends WhListItem<CategoryItemViewHolder> {

    private final String title;
    private final String navigatorLabel;
    private final String iconUrl;
    private final int defaultIcon;

    public QuickLaunchNavigatorItem(String title, String navigatorLabel, String iconUrl, int defaultIcon) {
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(navigatorLabel, "navigatorLabel");
        // Only title and navigatorLabel are checked; iconUrl may be null and is passed on to
        // loadIcon as it is.
        super(R.layout.widget_search_entry_list_category_item);
        this.title = title;
        this.navigatorLabel = navigatorLabel;
        this.iconUrl = iconUrl;
        this.defaultIcon = defaultIcon;
    }

    @Override
    public void bind(CategoryItemViewHolder vh) {
        Checks.checkNotNullParameter(vh, "vh");
        vh.titleView.setText(this.title);
        // defaultIcon goes along with the URL on every bind, so the same fallback resource is used
        // whenever the icon loads.
        SearchEntryUtil$Companion.loadIcon(this.iconUrl, vh.iconView, vh.iconImageView, this.defaultIcon, vh.getContext());
    }

    public final int getDefaultIcon() {
        return this.defaultIcon;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getNavigatorLabel() {
        return this.navigatorLabel;
    }

    public final String getTitle() {
        return this.title;
    }
}
