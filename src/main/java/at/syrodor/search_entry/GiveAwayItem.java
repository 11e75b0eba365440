/*
 * List row for a give-away entry that reuses the category row layout. bind sets the title and an
 * SVG icon from a resource id. giveAwayUrl is only stored and read back through its getter.
 */
package at.syrodor.search_entry;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;

import kotlin.jvm.internal.Intrinsics;

public final class GiveAwayItem extends WhListItem<CategoryItemViewHolder> {

    private final String title;
    private final int iconId;
    private final String giveAwayUrl;

    public GiveAwayItem(String title, int iconId, String giveAwayUrl) {
        super(R.layout.widget_search_entry_list_category_item);
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.iconId = iconId;
        // giveAwayUrl is not null-checked, so getGiveAwayUrl can return null.
        this.giveAwayUrl = giveAwayUrl;
    }

    @Override
    public void bind(CategoryItemViewHolder vh) {
        Intrinsics.checkNotNullParameter(vh, "vh");
        vh.getTitle().setText(this.title);
        // The icon comes from a local resource id, not a URL, so no remote load or fallback is
        // involved.
        vh.getIcon().setSvg(this.iconId);
    }

    public final String getGiveAwayUrl() {
        return this.giveAwayUrl;
    }

    public final String getTitle() {
        return this.title;
    }
}
