/*
 * Click handler that passes the captured link's uri and description to the widget's web link
 * listener; while that listener is null the click does nothing.
 */
package at.syrodor.addetail_widgets.widget

import android.view.View
import at.syrodor.models.addetail.viewmodel.UriAndDescription

internal class AdditionalLinkWidgetBindViewHolder111(
   private val widget: AdditionalLinkWidget,
   private val link: UriAndDescription
) : (View) -> Unit {
   override fun invoke(it: View) {
      widget.onWebLinkClickListener?.openWebLink(link.uri, link.description, true, null, null, null)
   }
}
