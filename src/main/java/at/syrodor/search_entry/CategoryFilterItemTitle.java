/*
 * Heading row for the category list, inflated from its own title layout, that puts a non-null
 * title into the holder's text view on bind.
 */
package at.syrodor.search_entry;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterItemTitle extends WhListItem<CategoryTitleViewHolder> {

    private final String title;

    public CategoryFilterItemTitle(String title) {
        super(R.layout.widget_search_entry_list_category_item_title);
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public void bind(CategoryTitleViewHolder vh) {
        Intrinsics.checkNotNullParameter(vh, "vh");
        // The title is checked at construction, so bind never writes null text.
        vh.titleView.setText(this.title);
    }

    public final String getTitle() {
        return this.title;
    }
}
