package at.syrodor.adapter_commonattribute.widget

import android.content.Context
import at.syrodor.R

/**
 * Same click behaviour as the single-select value, inflated with its own layout.
 */
class CommonAttributeMultiSelectValue(context: Context) :
    CommonAttributeSingleSelectValue(R.layout.widget_azaattributevalue_multiselect, context)
