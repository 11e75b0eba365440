/*
 * Click handler that opens the captured uri through the widget's navigator; a null navigator
 * ignores the click, and a navigator that is not an AdvertDetailScreen makes the cast throw.
 */
package at.syrodor.addetail_widgets.widget

import android.view.View
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.models.addetail.viewmodel.UriAndDescription

internal class CategoryWidgetBindViewHolder11112(
   private val widget: CategoryWidget,
   private val uriAndDescription: UriAndDescription
) : (View) -> Unit {
   override fun invoke(it: View) {
      widget.navigator?.let {
         (it as AdvertDetailScreen).openUri(uriAndDescription.uri)
      }
   }
}
