package at.syrodor.search_entry;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;

import checks.Checks;

import viewholders.CategoryItemViewHolder;

/**
 * Search entry row with a fixed local SVG icon; the URL is only read by whoever handles the click.
 */
public final class GiveAwayItem extends WhListItem<CategoryItemViewHolder> {

    private final String title;
    private final int iconId;
    private final String giveAwayUrl;

    public GiveAwayItem(String title, int iconId, String giveAwayUrl) {
        Checks.checkNotNullParameter(title, "title");
        super(R.layout.widget_search_entry_list_category_item);
        this.title = title;
        this.iconId = iconId;
        this.giveAwayUrl = giveAwayUrl;
    }

    @Override
    public void bind(CategoryItemViewHolder vh) {
        Checks.checkNotNullParameter(vh, "vh");
        vh.titleView.setText(this.title);
        vh.iconView.setSvg(this.iconId);
    }

    public final String getGiveAwayUrl() {
        return this.giveAwayUrl;
    }

    public final String getTitle() {
        return this.title;
    }
}
