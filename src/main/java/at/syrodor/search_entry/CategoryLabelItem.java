/*
 * Plain text row from category_label_item that shows the stored label on bind.
 */
package at.syrodor.search_entry;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryLabelItem extends WhListItem<CategoryLabelViewHolder> {

    private final String label;

    @Override
    public void bind(CategoryLabelViewHolder vh) {
        Intrinsics.checkNotNullParameter(vh, "vh");
        vh.labelView.setText(this.label);
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Unlike the other list items, this one does not null-check its label, so a null label reaches
     * setText.
     */
    public CategoryLabelItem(String label) {
        super(R.layout.category_label_item);
        this.label = label;
    }
}
