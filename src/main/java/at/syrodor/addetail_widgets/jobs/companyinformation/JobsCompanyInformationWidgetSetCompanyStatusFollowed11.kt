/*
 * Styles the followed-state badge: a fill from the schemeSurfaceContainerLowest theme attribute,
 * resolved against the text view, with 16dp rounded corners.
 */
package at.syrodor.addetail_widgets.jobs.companyinformation

import android.widget.TextView
import at.syrodor.convenience.platform.ShapeBuilder
import at.syrodor.convenience.platform.colorAttr
import at.syrodor.convenience.platform.dpToPx

internal class JobsCompanyInformationWidgetSetCompanyStatusFollowed11(
   private val textView: TextView
) : (ShapeBuilder) -> Unit {
   override fun invoke(value: ShapeBuilder) {
      value.fillColor = colorAttr(R.attr.schemeSurfaceContainerLowest, textView)
      value.cornerRadius = textView.dpToPx(16f)
   }
}
