/*
 * Pairs an ErrorStateTextView label with an ErrorStateEditText inside a LinearLayout. The pair is
 * configured from XML attributes for label, hint, digits, max length and input type.
 * setErrorWithMessage adds the label's id to the edit text's chained view ids before applying the
 * message. The label id used there is a generated one, assigned as the last step of init.
 */
package at.syrodor.aza.motorAza.widget

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import at.syrodor.customviews.aza.ErrorStateEditText
import at.syrodor.customviews.aza.ErrorStateTextView
import at.syrodor.R
import at.syrodor.convenience.setMaxLength

class LabeledEditText constructor(context: Context?, attrs: AttributeSet?) : LinearLayout(
    context, attrs
) {
    lateinit var errorStateEditText: ErrorStateEditText
    lateinit var errorStateLabel: ErrorStateTextView
    private lateinit var label: String
    private lateinit var hint: String
    private var digitsKey: String? = null
    private var maxLength: Int? = null
    private var inputType: Int? = null

    fun getText(): CharSequence {
        // Falls back to an empty sequence when the edit text returns null.
        return errorStateEditText.getText() ?: ""
    }

    fun setErrorWithMessage(message: String) {
        val chainedViewIds = errorStateEditText.chainedViewIds
        // The id read here is the one generated at the end of init, so each instance chains its
        // own label.
        chainedViewIds.add(errorStateLabel.id)
        errorStateEditText.setErrorWithMessage(message)
    }

    fun setText(text: String?) {
        errorStateEditText.setText(text)
    }

    init {
        context?.obtainStyledAttributes(
            attrs,
            R.styleable.LabeledEditText
        )?.let {
            label = it.getString(3) ?: ""
            hint = it.getString(2) ?: ""
            digitsKey = it.getString(1)
            maxLength = it.getInteger(4, -1)
            // TYPE_NULL serves as the "not set" marker. An input type is applied to the edit text
            // only when the attribute holds a different value.
            inputType = it.getInt(0, InputType.TYPE_NULL)
            it.recycle()
        }

        LayoutInflater.from(getContext()).inflate(2131558757, this)

        with(getChildAt(0) as ErrorStateTextView) {
            errorStateLabel = this
            text = label
        }

        // The edit text is looked up by id, while the label is taken as child 0, so the layout
        // must keep the label first.
        with(findViewById<ErrorStateEditText>(R.id.editText)) {
            errorStateEditText = this
            if (digitsKey != null) {
                keyListener = DigitsKeyListener.getInstance(digitsKey)
            }
            this@LabeledEditText.inputType.takeIf { it != InputType.TYPE_NULL }?.let {
                this.inputType = it.toInt()
            }
            normalHint = this@LabeledEditText.hint
        }

        if (maxLength == null || maxLength != -1) {
            errorStateEditText.setMaxLength(maxLength!!)
        }

        // The label gets a freshly generated id, so several of these widgets on one screen chain
        // distinct label ids.
        getChildAt(0).id = View.generateViewId()
    }
}
