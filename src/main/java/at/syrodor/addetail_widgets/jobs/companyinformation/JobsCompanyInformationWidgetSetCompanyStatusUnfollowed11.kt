/*
 * Styles the unfollowed-state badge: a schemeTertiary fill, a 1dp outline in the
 * schemeSurfaceContainerLowest colour and 16dp corners, all resolved against the text view.
 */
package at.syrodor.addetail_widgets.jobs.companyinformation

import android.widget.TextView
import at.syrodor.convenience.platform.ShapeBuilder
import at.syrodor.convenience.platform.colorAttr
import at.syrodor.convenience.platform.dpToPx

internal class JobsCompanyInformationWidgetSetCompanyStatusUnfollowed11(
   private val textView: TextView
) : (ShapeBuilder) -> Unit {
    override fun invoke(value: ShapeBuilder) {
      value.strokeColor = colorAttr(R.attr.schemeSurfaceContainerLowest, textView)
      value.strokeWidth = dpToPx(1, textView)
      value.fillColor = colorAttr(R.attr.schemeTertiary, textView)
      value.cornerRadius = textView.dpToPx(16f)
    }
}
