/*
 * Click handler that opens the DA model's button URL unchanged through the web link listener,
 * passing the organisation name.
 */
package at.syrodor.addetail_widgets.widget

import android.view.View

internal class DaWidgetBindViewHolder161(
   private val widget: DaWidget
) : (View) -> Unit {
   override fun invoke(it: View) {
      widget.onWebLinkClickListener.openWebLink(
         widget.daModel.buttonUrl, null, true, null, null, widget.daModel.organisationName)
   }
}
