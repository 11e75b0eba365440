/*
 * Text attribute value that a click selects, or deselects when the base view allows deselection
 * and it is already selected. The public constructors fix this class's layout, while the protected
 * ones let a subclass supply its own, as CommonAttributeTextMultiSelect does.
 */
package at.syrodor.commonAttributeSelection.widget

import android.content.Context
import android.util.AttributeSet
import core.ui.attributes.widget.BaseCommonAttributeView

open class CommonAttributeTextSingleSelect : BaseCommonAttributeView {

    companion object {
        // Layout inflated by the base widget
        private var layoutId: Int = 2131493327
    }
    constructor(context: Context) : super(layoutId, context)
    constructor(context: Context, attrs: AttributeSet) : super(layoutId, context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(layoutId, context, attrs, defStyleAttr)

    /**
     * A value that is already selected but not deselectable goes through selectValue again on each
     * click.
     */
    override fun onValueClicked() {
        if (isDeselectable() && isValueSelected()) {
            deselectValue()
        } else {
            selectValue()
        }
    }

    protected constructor(layoutId: Int, context: Context) : super(layoutId, context)
    protected constructor(layoutId: Int, context: Context, attrs: AttributeSet) : super(layoutId, context, attrs)
    protected constructor(layoutId: Int, context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(layoutId, context, attrs, defStyleAttr)
}
