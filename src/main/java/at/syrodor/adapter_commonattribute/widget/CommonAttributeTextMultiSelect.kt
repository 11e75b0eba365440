/*
 * Multi-select attribute view that passes its own layout resource to AttributeValueCheckView and,
 * after the base setup, swaps the checkbox's button drawable for a common check drawable.
 */
package at.syrodor.adapter_commonattribute.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import at.syrodor.adapter_commonattribute.R
import at.syrodor.common_resources.R as CommonR
import app.common.ui.attribute.AttributeValueCheckView
import app.common.util.extensions.getDrawableCompat

class CommonAttributeTextMultiSelect @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AttributeValueCheckView(layoutRes, context, attrs, defStyle) {
    companion object {
        @JvmField
        val layoutRes: Int = R.layout.widget_azaattributevalue_multiselect
    }

    override fun setupView(maxLength: Int, ctx: Context)
    {
        super.setupView(maxLength, ctx)
        // The drawable is resolved with the view's own context, not the passed one
        checkBox?.setButtonDrawable(context.getDrawableCompat(CommonR.drawable.btn_check))
    }
}
