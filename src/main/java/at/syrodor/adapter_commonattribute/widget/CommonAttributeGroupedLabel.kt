package at.syrodor.adapter_commonattribute.widget

import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.R

/**
 * The heading of a group of attribute values.
 */
class CommonAttributeGroupedLabel(context: Context) : RelativeLayout(context) {

    /** Looked up after init has inflated the layout. */
    private val label: TextView by lazy { findViewById(R.id.label) }

    init {
        inflate(context, R.layout.widget_azaattributevalue_grouped_label, this)
    }

    fun setLabelText(text: String) {
        label.text = text
    }
}
