/*
 * A non-clickable list row that shows the my-ads padding item layout.
 */
package at.syrodor.model.ad;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.NoActionItem;

public final class MyAdsPaddingItem extends NoActionItem {

    public MyAdsPaddingItem() {
        super(R.layout.my_ads_padding_item_layout);
    }
}
