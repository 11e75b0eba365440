/*
 * Opens an info dialog built from the peer-to-peer delivery modal in the host screen's delivery
 * widget DTO. The modal's header becomes the dialog title, and its HTML text, rendered in compact
 * mode, becomes the content; both reach the dialog through its argument Bundle.
 */
package at.syrodor.addetail_widgets.widget

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.dialogs.InfoDialog
import strings.StringUtils

class DeliveryOptionWidgetP2PInfoClick(
    private val widget: DeliveryOptionWidget
) : (View) -> Unit {
    override fun invoke(it: View) {
        val host = widget.buyerProtectionHost
        if (host != null) {
            val screen = host as AdvertDetailScreen
            val deliveryModalDTO = screen.getDeliveryWidgetDto()?.p2POptionsAttributeDTO?.deliveryModalDTO
            // A null link anywhere in the DTO chain, or a header or text that fails hasText, means
            // no dialog appears.
            if (deliveryModalDTO != null && StringUtils.hasText(deliveryModalDTO.text) &&
                StringUtils.hasText(deliveryModalDTO.header)
            ) {
                val infoDialog = InfoDialog()
                val args = Bundle()
                val htmlContent = HtmlCompat.fromHtml(
                    deliveryModalDTO.text!!,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                args.putString(
                    "BUNDLE_TITLE",
                    deliveryModalDTO.header ?: ""
                )
                args.putCharSequence("BUNDLE_CONTENT", htmlContent)
                // The arguments are attached before show, so the dialog already has them when it
                // is created.
                infoDialog.arguments = args
                infoDialog.show(screen.activity.supportFragmentManager, "INFO_DIALOG_TAG")
            }
        }
    }
}
