/*
 * Text attribute value that keeps the single-select click handling unchanged and differs only in
 * the layout id it passes up through the parent's protected layout constructors.
 */
package at.syrodor.commonAttributeSelection.widget

import android.content.Context
import android.util.AttributeSet

class CommonAttributeTextMultiSelect : CommonAttributeTextSingleSelect {

    companion object {
        // Layout inflated by the base widget
        private var layoutId: Int = 2131493326
    }
    constructor(context: Context) : super(layoutId, context)
    constructor(context: Context, attrs: AttributeSet) : super(layoutId, context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(layoutId, context, attrs, defStyleAttr)
}
