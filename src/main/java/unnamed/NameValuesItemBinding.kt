/*
 * Holds typed references to every view of one name/values item, so a screen can fill the title,
 * badges, action buttons and rows without its own lookups. inflate creates the tree and calls
 * bind. bind casts the root and looks up each of the sixteen children by id. The three rows are
 * fixed slots, one set of fields each, rather than a list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.R

/**
 * Binding of name_values_item: the ad detail's title with its badges, the warranty/guarantee
 * buttons, the virtual tour and floor plan buttons, and up to three name/value rows.
 */
class NameValuesItemBinding private constructor(
    @JvmField val root: LinearLayout,
    @JvmField val title: TextView,
    @JvmField val chipsContainer: ConstraintLayout,
    @JvmField val actionButtons: FrameLayout,
    @JvmField val ribbonContainer: LinearLayout,
    @JvmField val labelButton: TextView,
    @JvmField val ribbonButton: TextView,
    @JvmField val nameValuesContainer: LinearLayout,
    @JvmField val firstNameValue: LinearLayout,
    @JvmField val firstValue: TextView,
    @JvmField val firstName: TextView,
    @JvmField val secondNameValue: LinearLayout,
    @JvmField val secondValue: TextView,
    @JvmField val secondName: TextView,
    @JvmField val thirdNameValue: LinearLayout,
    @JvmField val thirdValue: TextView,
    @JvmField val thirdName: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NameValuesItemBinding {
            // The parent is passed only for layout params. Attaching is done by hand on the next
            // line, and only when it is asked for and the parent is non-null.
            val view = inflater.inflate(R.layout.name_values_item, parent, false)
            if (attachToParent) parent?.addView(view)
            // Binding runs the same whether or not the view was attached.
            return bind(view)
        }

        /**
         * Each row takes three ids in the same order, its container, its value and its name, to
         * match the constructor. The root must be a LinearLayout or the cast throws.
         */
        @JvmStatic
        fun bind(view: View): NameValuesItemBinding =
            NameValuesItemBinding(
                view as LinearLayout,
                ViewBindingViews.required(view, R.id.title),
                ViewBindingViews.required(view, R.id.chipsContainer),
                ViewBindingViews.required(view, R.id.actionButtons),
                ViewBindingViews.required(view, R.id.ribbonContainer),
                ViewBindingViews.required(view, R.id.labelButton),
                ViewBindingViews.required(view, R.id.ribbonButton),
                ViewBindingViews.required(view, R.id.nameValuesContainer),
                ViewBindingViews.required(view, R.id.firstNameValue),
                ViewBindingViews.required(view, R.id.firstValue),
                ViewBindingViews.required(view, R.id.firstName),
                ViewBindingViews.required(view, R.id.secondNameValue),
                ViewBindingViews.required(view, R.id.secondValue),
                ViewBindingViews.required(view, R.id.secondName),
                ViewBindingViews.required(view, R.id.thirdNameValue),
                ViewBindingViews.required(view, R.id.thirdValue),
                ViewBindingViews.required(view, R.id.thirdName)
            )
    }
}
