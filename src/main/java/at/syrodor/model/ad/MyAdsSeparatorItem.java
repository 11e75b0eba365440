/*
 * A non-clickable list row that shows a linear divider layout with 12 spacing.
 */
package at.syrodor.model.ad;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.NoActionItem;

public final class MyAdsSeparatorItem extends NoActionItem {

    public MyAdsSeparatorItem() {
        super(R.layout.divider_linear_spacing_12);
    }
}
