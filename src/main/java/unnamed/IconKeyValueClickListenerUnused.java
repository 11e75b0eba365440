package unnamed;

import android.view.View;

import at.syrodor.ad_detail.AdvertDetailScreen;
import at.syrodor.models.addetail.viewmodel.IconKeyValueDescription;

/*
 * IconKeyValueClickListener's kind that no file builds: kind 0 (the value and description shown as info on the
 * secondary ad detail screen); SellerDetailWidget builds kind 1, the call. The file stays out of the build
 * (see README).
 */
public final class IconKeyValueClickListenerUnused implements View.OnClickListener {
    public final int kind;
    public final SellerDetailWidget owner;
    public final IconKeyValueDescription description;

    public IconKeyValueClickListenerUnused(SellerDetailWidget sellerDetailWidget, IconKeyValueDescription iconKeyValueDescription, int i) {
        this.kind = i;
        this.owner = sellerDetailWidget;
        this.description = iconKeyValueDescription;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        IconKeyValueDescription iconKeyValueDescription = this.description;
        SellerDetailWidget sellerDetailWidget = this.owner;
        switch (i) {
            case 0:
                AdvertDetailScreen advertDetailScreen = sellerDetailWidget.advertScreenSecondary;
                if (advertDetailScreen != null) {
                    // 120 is passed as the last argument unchanged.
                    AdvertDetailScreenExtensions.showInfo(advertDetailScreen, iconKeyValueDescription.getValue(), iconKeyValueDescription.getDescription(), null, null, 120);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
