/*
 * Click handler that shows the DSA information dialog, passing the captured DSA data in the
 * dialog's arguments, on the support fragment manager of the screen's activity.
 */
package at.syrodor.addetail_widgets.widget

import android.os.Bundle
import android.view.View
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.models.addetail.dto.DsaInformationDto
import dsa.DsaInformationDialogFragment

internal class DaWidgetBindViewHolder1911(
   private val widget: DaWidget,
   private val dsaInformation: DsaInformationDto
) : (View) -> Unit {
   override fun invoke(view: View) {
      // The listener must be an AdvertDetailScreen; any other type makes this cast throw.
      val screen = widget.onDsaInformationClickedListener as AdvertDetailScreen
      val dialog = DsaInformationDialogFragment()
      val bundle = Bundle()
      bundle.putParcelable("EXTRA_DSA_INFO", dsaInformation)
      dialog.arguments = bundle
      val supportFragmentManager = screen.activity.supportFragmentManager
      dialog.show(supportFragmentManager, "PAYMENT_QUESTION_DIALOG_TAG")
   }
}
