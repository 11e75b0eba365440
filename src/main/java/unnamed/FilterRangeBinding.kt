package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.R

/**
 * Binding of filter_range, the layout of the range filter screen: its toolbar, the scroll view, the
 * unit choice, the labels of both ends and the reset link. [bind] looks the views up by id and
 * fails if one of them is missing.
 */
class FilterRangeBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val scrollView: ScrollView,
    @JvmField val unitSelector: UnitSelector,
    @JvmField val rangeFromLabel: TextView,
    @JvmField val rangeToLabel: TextView,
    @JvmField val resetLink: TextView
) {
    /** The choice between the range's default unit and its alternative one. */
    class UnitSelector(
        @JvmField val unitLayout: RadioGroup,
        @JvmField val defaultUnitView: RadioButton,
        @JvmField val alternativeUnitView: RadioButton
    )

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FilterRangeBinding {
            val view = inflater.inflate(R.layout.filter_range, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): FilterRangeBinding =
            FilterRangeBinding(
                view as LinearLayout,
                ViewBindingViews.required(view, R.id.toolbar),
                ViewBindingViews.required(view, R.id.scrollView),
                UnitSelector(
                    ViewBindingViews.required(view, R.id.unitLayout),
                    ViewBindingViews.required(view, R.id.defaultUnitView),
                    ViewBindingViews.required(view, R.id.alternativeUnitView)
                ),
                ViewBindingViews.required(view, R.id.rangeFromLabel),
                ViewBindingViews.required(view, R.id.rangeToLabel),
                ViewBindingViews.required(view, R.id.resetLink)
            )
    }
}
