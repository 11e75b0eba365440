/*
 * Click listener for a seller detail row; it starts a call on the widget's advert screen with the
 * row's value.
 */
package unnamed;

import android.view.View;

import at.syrodor.ad_detail.AdvertDetailScreen;
import at.syrodor.models.addetail.viewmodel.IconKeyValueDescription;

public final class IconKeyValueClickListener implements View.OnClickListener {
    public final int kind;
    public final SellerDetailWidget owner;
    public final IconKeyValueDescription description;

    public IconKeyValueClickListener(SellerDetailWidget sellerDetailWidget, IconKeyValueDescription iconKeyValueDescription, int i) {
        this.kind = i;
        this.owner = sellerDetailWidget;
        this.description = iconKeyValueDescription;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        IconKeyValueDescription iconKeyValueDescription = this.description;
        SellerDetailWidget sellerDetailWidget = this.owner;
        // Every kind, including 0, takes the default branch, so the kind never changes behaviour.
        switch (i) {
            default:
                AdvertDetailScreen advertDetailScreen2 = sellerDetailWidget.getAdvertScreen();
                // Without an attached advert screen the click is ignored; otherwise onCallClicked
                // receives the row's value and false as its second argument.
                if (advertDetailScreen2 != null) {
                    String description = iconKeyValueDescription.getDescription();
                    String value = iconKeyValueDescription.getValue();
                    advertDetailScreen2.onCallClicked(value, false);
                    return;
                }
                return;
        }
    }
}
