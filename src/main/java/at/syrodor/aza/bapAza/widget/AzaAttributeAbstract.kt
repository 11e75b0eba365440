/*
 * Base for a RelativeLayout attribute row holding a label and a choice text, both
 * ErrorStateTextView found by ViewByTagBinding under the tags "label" and "choice". It keeps the
 * error-display fields of AzaAttribute and mirrors hasError() and errorMessage onto the two views
 * in updateErrorState. The layout's own saved state is wrapped in a Bundle, so subclasses add
 * their entries through saveState and restoreState without touching the superclass state.
 */
package at.syrodor.aza.bapAza.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import at.syrodor.customviews.aza.ErrorStateTextView
import at.syrodor.screenflow_legacy.ViewByTagBinding
import k5.AzaAttribute

abstract class AzaAttributeAbstract : RelativeLayout, AzaAttribute {
	/**
	 * Returned by reference, so callers that add ids change this list itself.
	 */
	private val chainedViewIds: ArrayList<Int?> = ArrayList()
	val label: ErrorStateTextView by ViewByTagBinding<ErrorStateTextView>("label")
	val choice: ErrorStateTextView by ViewByTagBinding<ErrorStateTextView>("choice")
	public abstract override fun getView(): View?
	public override fun getChainedViewIds(): ArrayList<Int?> {
		return chainedViewIds
	}
	
	public override final fun onRestoreInstanceState(state: Parcelable?) {
		// Any state that is not a Bundle is ignored, and then the superclass restore is not called
		// either.
		if (state is Bundle) {
			val bundle = state
			super<RelativeLayout>.onRestoreInstanceState(bundle.getParcelable("super_state"))
			restoreState(bundle)
		}
	}
	
	public override final fun onSaveInstanceState(): Parcelable {
		val bundle = Bundle()
		// The super state is stored under "super_state" before saveState runs, so a subclass
		// writing that key would replace it.
		bundle.putParcelable("super_state", super<RelativeLayout>.onSaveInstanceState())
		saveState(bundle)
		return bundle
	}
	
	public override final fun updateErrorState() {
		if (hasError()) {
			// On error the label is marked without a message; only the choice shows errorMessage
			// when one is set.
			label.setErrorWithMessage(null)
			if (errorMessage != null) {
				choice.setErrorWithMessage(errorMessage)
			} else {
				choice.setErrorWithMessage(null)
			}
		} else {
			label.clearError()
			choice.clearError()
		}
	}
	
	public fun setLabelText(text: String) {
		label.text = text
	}
	
	public fun setChoiceText(text: String) {
		choice.text = text
	}
	
	public fun setChoiceTextVisibility(value: Int) {
		choice.visibility = value
	}
	
	public open override var state: Int = 0
	public open override var normalTextColor: ColorStateList? = null
	public open override var normalHintColor: ColorStateList? = null
	public open override var normalBg: Drawable? = null
	public open override var normalHint: CharSequence? = null
	public open override var errorTextColor: ColorStateList? = null
	public open override var errorBg: Drawable? = null
	public open override var errorMessage: CharSequence? = null
	public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, 0) {
		// the created Lazy is never read, so this initializer does not run
		lazy {
			attrs?.also { applyAttributes(context, it) }
		}
	}
}
