/*
 * RelativeLayout that inflates a label layout into itself on construction and exposes a setter for
 * the text of its inner TextView.
 */
package at.syrodor.adapter_commonattribute.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.adapter_commonattribute.R

class CommonAttributeTextLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Resolved once, on first access, after init has inflated the layout; it stays null if the id
     * is missing.
     */
    private val label: Lazy<TextView?> = lazy { findViewById(R.id.attribute_text) }

    private val labelView: TextView? get() = label.value

    init {
        inflate(context, R.layout.widget_azaattributevalue_label, this)
    }

    fun setLabelText(text: String) {
        labelView?.text = text
    }
}
