/*
 * Shows an attribute value as optional prefix, value and suffix texts, and toggles selection on
 * every click. onValueClicked flips the base view's value selection, copies it into the View
 * selected state and reports the change to callback; setChecked updates only the View selected
 * state.
 */
package at.syrodor.commonAttributeSelection.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import at.syrodor.convenience.ViewByIdBinding
import core.ui.attributes.widget.BaseCommonAttributeView
import core.ui.util.ResourceHelper
import core.ui.util.ViewVisibility

class CommonAttributePrePost : BaseCommonAttributeView {

    companion object {
        // Layout inflated by the base widget
        private var layoutId = 2131493314
    }

    constructor(context: Context) : super(layoutId, context)
    constructor(context: Context, attrs: AttributeSet) : super(layoutId, context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        layoutId, context, attrs, defStyleAttr)

    private val textBinding: ViewByIdBinding =
        ResourceHelper.bindView(this, 2131296354)
    private val preTextBinding: ViewByIdBinding =
        ResourceHelper.bindView(this, 2131296353)
    private val postTextBinding: ViewByIdBinding =
        ResourceHelper.bindView(this, 2131296352)

    val text: TextView by textBinding
    val preText: TextView by preTextBinding
    val postText: TextView by postTextBinding

    override fun setChecked(checked: Boolean) {
        isSelected = checked
    }

    /**
     * Unlike the other attribute widgets here, this toggle ignores isDeselectable, so a selected
     * value is always deselected on click.
     */
    override fun onValueClicked() {
        if (isValueSelected()) {
            setValueSelected(false)
            isSelected = false
            callback?.onValueDeselected(attributeId, valueId)
        } else {
            setValueSelected(true)
            isSelected = true
            callback?.onValueSelected(attributeId, valueId)
        }
    }

    /**
     * All three views are shown before any is hidden, so one hidden by an earlier call reappears;
     * for example setTexts(null, "5", "kg") ends with the prefix gone and the value and suffix
     * visible.
     */
    fun setTexts(preValue: String?, value: String?, postValue: String?) {
        ViewVisibility.showView(preText)
        ViewVisibility.showView(this.text)
        ViewVisibility.showView(postText)
        text.text = value
        preText.text = preValue
        postText.text = postValue

        if (preValue.isNullOrBlank()) {
            ViewVisibility.goneView(preText)
        }
        if (value.isNullOrBlank()) {
            ViewVisibility.goneView(text)
        }
        if (postValue.isNullOrBlank()) {
            ViewVisibility.goneView(postText)
        }
    }

}
