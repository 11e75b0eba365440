/*
 * Turns a SellerDetailWidget and a kind into a click handler. Kind 1 looks up the private seller
 * detail widget on the widget's backed-up advert screen and shows a rating info dialog built from
 * that widget's modal data. Every other kind asks the widget to open further ads. Each branch
 * returns Unit.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import at.syrodor.ad_detail.AdvertDetailScreen;
import at.syrodor.ad_detail.dialog.RatingInfoDialog;
import at.syrodor.models.addetail.dto.AdDetailSellerDetailPrivateWidgetDto;
import at.syrodor.models.addetail.dto.AdDetailWidget;
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper;
import at.syrodor.models.addetail.dto.RatingInfoModalDto;

import java.util.Iterator;

public final class AdDetailClickAction implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object it) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            // Kind 0 and the default branch make the same call.
            case 0:
                this.owner.openFurtherAds();
                return unit;
                case 1: {
                    SellerDetailWidget sellerDetailWidget = this.owner;
                    // Each step of this lookup stops quietly on null: a missing screen, widgets
                    // wrapper, widget list, private seller widget or rating modal each mean no
                    // dialog is shown.
                    AdvertDetailScreen advertDetailScreen = sellerDetailWidget.getAdvertScreenBackup();
                    if (advertDetailScreen != null) {
                        AdDetailWidgetsWrapper adDetailWidgets = advertDetailScreen.getAdDetailWidgets();
                        if (adDetailWidgets != null) {
                            Iterable widgets = adDetailWidgets.getWidgets();
                            if (widgets != null) {
                                Iterator iterator = widgets.iterator();
                                Object next = null;
                                // Takes the first widget that is an
                                // AdDetailSellerDetailPrivateWidgetDto and ignores any later ones.
                                while (iterator.hasNext()) {
                                    Object candidate = iterator.next();
                                    AdDetailWidget widget = (AdDetailWidget) candidate;
                                    if (widget instanceof AdDetailSellerDetailPrivateWidgetDto) {
                                        next = candidate;
                                        break;
                                    }
                                }
                                AdDetailWidget adDetailWidget = (AdDetailWidget) next;
                                if (adDetailWidget != null) {
                                    AdDetailSellerDetailPrivateWidgetDto adDetailSellerDetailPrivateWidgetDto = (AdDetailSellerDetailPrivateWidgetDto) adDetailWidget;
                                    RatingInfoModalDto ratingInfoModalDTO = adDetailSellerDetailPrivateWidgetDto.getRatingInfoModalDTO();
                                    if (ratingInfoModalDTO != null) {
                                        RatingInfoDialog ratingInfoDialog = new RatingInfoDialog();
                                        Bundle bundle = new Bundle();
                                        // The modal DTO reaches the dialog as a Parcelable
                                        // fragment argument under this key.
                                        bundle.putParcelable("EXTRA_RATING_INFO_MODAL_DTO", ratingInfoModalDTO);
                                        ratingInfoDialog.setArguments(bundle);
                                        FragmentManager supportFragmentManager = advertDetailScreen.getActivity().getSupportFragmentManager();
                                        // getClass() forces a NullPointerException if no fragment
                                        // manager is returned.
                                        supportFragmentManager.getClass();
                                        // The tag identifies the shown dialog within the fragment
                                        // manager.
                                        ratingInfoDialog.show(supportFragmentManager, "RATING_INFO_TAG");
                                    }
                                }
                            }
                        }
                    }
                    // break leads to the shared return of Unit after the switch.
                    break;
                }
            default:
                SellerDetailWidget sellerDetailWidget2 = this.owner;
                sellerDetailWidget2.openFurtherAds();
                return unit;
        }
        return unit;
    }
    public final int kind;
    public final SellerDetailWidget owner;

    public AdDetailClickAction(SellerDetailWidget owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
