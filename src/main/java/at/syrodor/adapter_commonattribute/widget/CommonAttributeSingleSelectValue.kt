package at.syrodor.adapter_commonattribute.widget

import android.content.Context
import android.util.AttributeSet
import at.syrodor.R

/**
 * A text value of a common attribute with its check box. A tap selects it; a selected value is
 * deselected by a tap only where the attribute takes several values.
 */
open class CommonAttributeSingleSelectValue : CommonAttributeValue {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, R.layout.widget_azaattributevalue_singleselect, defStyleAttr)

    protected constructor(layoutId: Int, context: Context) : super(layoutId, context)

    override fun toggle() {
        if (multiSelect && valueSelected) {
            setValueSelected(false)
            callback?.recordError(attributeId, valueId)
        } else {
            setValueSelected(true)
            callback?.recordEvent(attributeId, valueId)
        }
    }

    /** The check box follows the selection. */
    override fun setValueSelected(valueSelected: Boolean) {
        super.setValueSelected(valueSelected)
        setChecked(valueSelected)
    }
}
