/*
 * Displays one attribute as a label and a choice text, with a progress indicator that stands in
 * for the choice while it is disabled, and maps the ErrorStateView error state onto both text
 * views. Subclasses supply view. enableChoice and disableChoice swap which of the choice and the
 * indicator is shown, and set isEnabled to match. Instance state is nested: the framework's own
 * state goes into a Bundle under "super_state", next to whatever saveState writes.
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
import com.google.android.material.progressindicator.CircularProgressIndicator
import unnamed.ErrorStateView
import unnamed.ViewDelegate
import unnamed.getParcelableCompat
import unnamed.hide
import unnamed.setVisible


abstract class AzaAttributeBaseView private constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        RelativeLayout(context, attrs, defStyleAttr), ErrorStateView {

    /**
     * Subclasses can reach only this constructor, so defStyleAttr is always 0.
     */
    protected constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    abstract override val view: View

    val label: ErrorStateTextView by ViewDelegate("label")
    val choice: ErrorStateTextView by ViewDelegate("choice")
    private val progressIndicator: CircularProgressIndicator by ViewDelegate("progress")

    fun setLabelText(text: String) {
        label.text = text
    }
    fun setChoiceText(text: String) {
        choice.text = text
    }

    fun setChoiceTextVisibility(newVisibility: Int) {
        choice.visibility = newVisibility
    }

    fun enableChoice() {
        // cast so the View extension is used instead of the indicator's own hide()/show()
        (progressIndicator as View).hide()
        choice.setVisible()
        // isEnabled follows the choice, so a row showing the indicator also reports itself
        // disabled.
        isEnabled = true
    }

    fun disableChoice() {
        (progressIndicator as View).setVisible()
        choice.hide()
        isEnabled = false
    }

    /**
     * Backing fields for ErrorStateView: state starts at 0, chainedViewIds starts empty, and every
     * style and message starts null until set.
     */
    override var state: Int = 0

    override var errorBg: Drawable? = null
    override var errorTextColor: ColorStateList? = null
    override var normalBg: Drawable? = null
    override var normalTextColor: ColorStateList? = null
    override var normalHintColor: ColorStateList? = null
    override val chainedViewIds: ArrayList<Int> = arrayListOf()

    override var normalHint: CharSequence? = null
    override var errorMessage: CharSequence? = null

    final override fun onStateApplied() {
        // The label only switches to its error look and never gets a message; errorMessage, when
        // present, is shown on the choice.
        if (isErrorState) {
            label.setErrorWithMessage(null)
            if (errorMessage != null) {
                choice.setErrorWithMessage(errorMessage)
            } else {
                choice.setErrorWithMessage(null)
            }
        } else {
            label.resetToNormal()
            choice.resetToNormal()
        }
    }

    final override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("super_state", super.onSaveInstanceState())
        saveState(bundle)
        return bundle
    }

    final override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Reads the framework state back from the key it was saved under, before restoreState
            // reads this view's own entries from the same bundle.
            super.onRestoreInstanceState(state.getParcelableCompat("super_state", Parcelable::class.java))
            restoreState(state)
        }
    }
}
