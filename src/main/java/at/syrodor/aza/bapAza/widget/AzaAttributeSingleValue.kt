/*
 * A single-value attribute row that serves as its own view and adds a CheckedTextView, whose
 * checked state setChecked forwards to.
 */
package at.syrodor.aza.bapAza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckedTextView
import unnamed.TreeAttributeListener
import unnamed.ViewDelegate

class AzaAttributeSingleValue : AzaAttributeBaseView {

    override val view: View
        get() = this

    /**
     * Unlike the two-argument constructor, this one never calls initFromAttributes, since there
     * are no attributes to read.
     */
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initFromAttributes(context, attrs)
    }

    var callback: TreeAttributeListener? = null

    val checkBox: CheckedTextView by ViewDelegate("check")

    fun setChecked(checked: Boolean) {
        checkBox.isChecked = checked
    }
}
