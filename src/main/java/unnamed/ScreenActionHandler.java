/*
 * View click handler for an ad detail widget item that picks its action by kind. Kind 1 opens an
 * info dialog about delivery options, built from the delivery modal reached through the screen's
 * delivery option widget and its P2P options. Kind 0 and any other kind show buyer protection
 * info. Every branch reads the item's binding as the detail screen and does nothing when it is
 * null.
 */
package unnamed;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import at.syrodor.ad_detail.AdvertDetailScreen;
import at.syrodor.dialogs.InfoDialog;
import at.syrodor.models.addetail.dto.AdDetailDeliveryOptionWidgetDto;
import at.syrodor.models.addetail.dto.DeliveryModalDTO;
import at.syrodor.models.addetail.dto.P2POptionsAttributeDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenActionHandler implements Function1 {
    public final int kind;
    public final AdDetailWidgetItem holder;

    public ScreenActionHandler(AdDetailWidgetItem item, int i) {
        this.kind = i;
        this.holder = item;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AdDetailWidgetItem adDetailWidgetItem = this.holder;
        View view = (View) obj;
        switch (i) {
            case 0:
                // The binding is cast on each click, so the current screen is used, and a binding
                // of another type would throw ClassCastException.
                AdvertDetailScreen advertDetailScreen = (AdvertDetailScreen) adDetailWidgetItem.binding;
                if (advertDetailScreen != null) {
                    advertDetailScreen.showBuyerProtectionInfo();
                }
                return unit;
            case 1:
                AdvertDetailScreen advertDetailScreen2 = (AdvertDetailScreen) adDetailWidgetItem.binding;
                if (advertDetailScreen2 != null) {
                    AdDetailDeliveryOptionWidgetDto deliveryOptionWidget = advertDetailScreen2.getDeliveryOptionWidget();
                    // Each link in this chain may be null, and any null ends the branch without
                    // showing anything.
                    if (deliveryOptionWidget != null) {
                        P2POptionsAttributeDto p2pOptions = deliveryOptionWidget.getP2POptionsAttributeDTO();
                        if (p2pOptions != null) {
                            DeliveryModalDTO deliveryModal = p2pOptions.getDeliveryModalDTO();
                            // The delivery info dialog is only shown when both text and header are present
                            if (deliveryModal != null && DimensionUtils.hasText(deliveryModal.getText())
                                    && DimensionUtils.hasText(deliveryModal.getHeader())) {
                                String text = deliveryModal.getText();
                                // The text is parsed as HTML in compact mode, which separates
                                // block elements with single line breaks, so the dialog shows
                                // styled text.
                                Spanned spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
                                FragmentManager supportFragmentManager = advertDetailScreen2.getActivity().getSupportFragmentManager();
                                String header = deliveryModal.getHeader();
                                String title = header == null ? "" : header;
                                InfoDialog dialog = new InfoDialog();
                                Bundle bundle = new Bundle();
                                // Title and styled content go to the dialog as its arguments under
                                // these keys, and it is shown with a fixed tag on the activity's
                                // fragment manager.
                                bundle.putString("BUNDLE_TITLE", title);
                                bundle.putCharSequence("BUNDLE_CONTENT", spanned);
                                dialog.setArguments(bundle);
                                dialog.show(supportFragmentManager, "INFO_DIALOG_TAG");
                            }
                        }
                    }
                }
                return unit;
            default:
                AdvertDetailScreen advertDetailScreen3 = (AdvertDetailScreen) adDetailWidgetItem.binding;
                if (advertDetailScreen3 != null) {
                    advertDetailScreen3.showBuyerProtectionInfo();
                }
                return unit;
        }
    }
}
