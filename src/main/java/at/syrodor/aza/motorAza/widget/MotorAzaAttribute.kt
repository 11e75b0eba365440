/*
 * Hosts one attribute row of the motor form. The init block reads type, label, hint, xml name and
 * checkability from XML, picks one of eight layouts from isCheckable and attributeType, inflates
 * it and keeps its first child as azaAttribute. Callers then drive that view through the state
 * methods. clearErrorState and resetState chain the neighbouring separators once, on first use,
 * because the parent is known only after the row has been added to it. The two build methods turn
 * a CarMakeModel category tree into TreeAttribute choices for make and model.
 */
package at.syrodor.aza.motorAza.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import at.syrodor.aza.bapAza.widget.AzaAttribute
import at.syrodor.aza.bapAza.widget.AzaAttributeBaseView
import at.syrodor.aza.bapAza.widget.AzaAttributeSeparator
import at.syrodor.aza.bapAza.widget.AzaAttributeSingleValue
import at.syrodor.customviews.aza.ErrorStateTextView
import at.syrodor.models.aza.CarMakeModel
import at.syrodor.models.aza.bap.AttributeElement
import at.syrodor.models.aza.bap.AttributeValue
import at.syrodor.models.aza.bap.TreeAttribute
import at.syrodor.R
import unnamed.ViewUtils5

class MotorAzaAttribute @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    lateinit var azaAttribute: AzaAttributeBaseView
    var attributeType: Int? = null
    var label: String? = null
    var hint: String? = null
    var xmlName: String? = null
    var isCheckable: Boolean = false
    private var chainApplied = false

    /**
     * Works only for AzaAttributeSingleValue layouts. The cast throws for any other attribute
     * view, and setChecked has the same limit.
     */
    val isChecked: Boolean
        get() = (azaAttribute as AzaAttributeSingleValue).checkBox.isChecked

    val choiceText: CharSequence
        get() = azaAttribute.choice.text ?: ""

    override fun toString(): String {
        return label ?: ""
    }

    fun chainSeparator(view: View?) {
        if (view is AzaAttributeSeparator) {
            azaAttribute.chainedViewIds.add(view.id)
        }
    }

    fun chainAdjacentViews() {
        // Without a ViewGroup parent the method returns early and chainApplied stays false, so the
        // next clear or reset tries again.
        val attributeList = parent as? ViewGroup ?: return
        val location = attributeList.indexOfChild(this)
        // getChildAt returns null for an out-of-range index, so the first or last row gets a null
        // neighbour. chainSeparator ignores a null neighbour because it only handles separators.
        val viewToPrevious = attributeList.getChildAt(location - 1)
        val viewToNext = attributeList.getChildAt(location + 1)
        chainSeparator(viewToPrevious)
        chainSeparator(viewToNext)
        chainApplied = true
    }

    /**
     * Each top-level category becomes an AttributeValue built from its name and its id as a
     * string. A null category list gives an empty list, and a null name throws.
     */
    fun buildMakeAttribute(carMakeModel: CarMakeModel): TreeAttribute {
        return TreeAttribute(
                AttributeElement(
                    ViewUtils5.getStringWithArgs(context, 2131951821),
                    ViewUtils5.getStringWithArgs(context, 2131953142)
                ),
                carMakeModel.categories?.map {
                    AttributeValue(it.name!!, it.id.toString())
                } ?: emptyList()
        )
    }

    /**
     * selectedMake is the make id as text. For example, "12" matches the category with id 12, and
     * that category's sub-categories become the model values. An unknown make gives an empty list,
     * while non-numeric text throws NumberFormatException.
     */
    fun buildModelAttribute(carMakeModel: CarMakeModel, selectedMake: String): TreeAttribute {
        return TreeAttribute(
                AttributeElement(
                    ViewUtils5.getStringWithArgs(context, 2131951823),
                    ViewUtils5.getStringWithArgs(context, 2131953143)
                ),
                carMakeModel.categories?.find {
                    it.id == selectedMake.toInt()
                }?.categories?.map {
                    AttributeValue(it.name!!, it.id.toString())
                } ?: emptyList()
        )
    }

    private fun updateLabelHint() {
        if (azaAttribute is AzaAttribute) {
            // Only the plain AzaAttribute variant shows the hint, in its child tagged "choice".
            // Single-value rows hide their choice text instead.
            val view = azaAttribute.findViewWithTag<ErrorStateTextView>("choice")
            view.hint = hint ?: ""
        } else if(azaAttribute is AzaAttributeSingleValue) {
            azaAttribute.setChoiceTextVisibility(View.GONE)
        }
    }

    fun clearErrorState() {
        // The flag makes separator ids get added to the chained ids only once, however often the
        // row is cleared or reset.
        if (!chainApplied) {
            chainAdjacentViews()
        }
        azaAttribute.setErrorWithMessage(null)
    }

    fun resetState() {
        if (!chainApplied) {
            chainAdjacentViews()
        }

        azaAttribute.resetToNormal()
        updateLabelHint()
    }

    /**
     * Reads child 0 directly, which is the same view that init stores in azaAttribute.
     */
    fun setAttributeEnabled(isEnabled: Boolean) {
        (getChildAt(0) as AzaAttributeBaseView).isEnabled = isEnabled
        (getChildAt(0) as AzaAttributeBaseView).choice.isEnabled = isEnabled
        (getChildAt(0) as AzaAttributeBaseView).label.isEnabled = isEnabled
    }

    fun setChecked(isChecked: Boolean) {
        (azaAttribute as AzaAttributeSingleValue).setChecked(isChecked)
    }

    fun setChoiceText(choiceText: String) {
        azaAttribute.choice.text = choiceText
    }

    init {
        context?.obtainStyledAttributes(
            attrs,
            R.styleable.MotorAzaAttribute
        )?.let {
            // Defaults to 0 when the attribute is absent, and this value together with isCheckable
            // selects the layout below.
            attributeType = it.getInt(4, 0)
            label = it.getString(3)
            hint = it.getString(1)
            xmlName = it.getString(0)
            isCheckable = it.getBoolean(2, false)
            it.recycle()
        }

        // Any attributeType other than 0, 1 or 2 uses the else layout of its group. For example, a
        // checkable row with type 7 inflates the last checkable layout.
        val layout = if (isCheckable) {
            when (attributeType) {
                0 -> 2131559005
                1 -> 2131559003
                2 -> 2131559002
                else -> 2131559004
            }
        } else {
            when (attributeType) {
                0 -> 2131559000
                1 -> 2131558998
                2 -> 2131558996
                else -> 2131558999
            }
        }

        LayoutInflater.from(context).inflate(layout, this)

        azaAttribute = getChildAt(0) as AzaAttributeBaseView
        azaAttribute.setLabelText(label ?: "")
        updateLabelHint()
    }
}
