/*
 * Base class for the attribute value widgets. It inflates a layout chosen by the subclass into
 * itself and finds optional child views by id. It also holds the attribute and value ids, the
 * selection flag, the multi-select mode and the event callback that subclasses use in toggle.
 */
package at.syrodor.adapter_commonattribute.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.R
import unnamed.EventRecorder
import unnamed.setVisible

abstract class CommonAttributeValue : RelativeLayout {

    var attributeId = ""
    /**
     * Each lookup runs once. If the layout lacks the id, the value stays null and the setters
     * below do nothing.
     */
    val label: TextView? by lazy { findViewById(R.id.attribute_text) }
    val hint: TextView? by lazy { findViewById(R.id.attribute_hint) }
    val hits: TextView? by lazy { findViewById(R.id.attribute_hits) }
    var valueId = ""

    @JvmField
    protected var valueSelected = false

    var multiSelect = false
    abstract fun toggle()

    var callback: EventRecorder? = null

    val checkBox: CheckBox? by lazy { findViewById(R.id.attribute_checkbox) }

    constructor(layoutId: Int, ctx: Context) : super(ctx) {
        inflateLayout(layoutId, ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet?, layoutId: Int, defStyle: Int) : super(ctx, attrs, defStyle) {
        inflateLayout(layoutId, ctx)
    }

    /**
     * Runs during construction, before subclass properties are initialized, so an override must
     * not rely on them. It inflates into this view as root, which lets the lookups above find the
     * children.
     */
    protected open fun inflateLayout(layoutId: Int, ctx: Context) {
        LayoutInflater.from(ctx).inflate(layoutId, this)
    }

    /**
     * If the layout has no hint view, this call does nothing.
     */
    open fun setAndShowHintText(text: String) {
        hint?.setVisible()
        hint?.text = text
    }


    open fun setChecked(checked: Boolean) {
        checkBox?.isChecked = checked
    }

    open fun setLabelText(text: CharSequence) {
        label?.text = text
    }

    open fun isValueSelected(): Boolean {
        return valueSelected
    }

    /**
     * Only stores the flag; CommonAttributeImage overrides this to also redraw its swatch.
     */
    open fun setValueSelected(valueSelected: Boolean) {
        this.valueSelected = valueSelected
    }


}
