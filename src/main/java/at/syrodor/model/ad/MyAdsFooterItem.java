/*
 * A non-clickable list row that shows the my-ads footer layout.
 */
package at.syrodor.model.ad;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.NoActionItem;

public final class MyAdsFooterItem extends NoActionItem {

    public MyAdsFooterItem() {
        super(R.layout.my_ads_footer_layout);
    }
}
