/*
 * Places an ErrorStateEditText between two hint labels inside a RelativeLayout. Both hint strings,
 * an optional digit whitelist and android:maxLength come from XML attributes. The init block reads
 * the attributes first, then inflates the layout, binds the children by position and applies the
 * stored limits to the edit text. Any edit clears the field's error state.
 */
package at.syrodor.aza.motorAza.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.customviews.aza.ErrorStateEditText
import at.syrodor.R
import at.syrodor.convenience.setMaxLength

/**
 * Edit text with one hint on its left and another on its right.
 */
class ErrorStateEditTextTwoHints @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) :
    RelativeLayout(context, attrs) {
    lateinit var errorStateEditText: ErrorStateEditText
    lateinit var rightHint: String
    val rightHintView: TextView
    lateinit var leftHint: String
    val leftHintView: TextView
    private var digitsKey: String? = null
    private var maxLength: Int? = null
    fun getText(): Editable {
        // The non-null assertion throws if the inner edit text returns null text.
        return errorStateEditText.text!!
    }

    fun setText(s: String?) {
        errorStateEditText.setText(s)
    }

    init {
        context?.obtainStyledAttributes(
            attrs,
            R.styleable.ErrorStateEditTextTwoHints
        )?.let {
            leftHint = it.getString(1) ?: ""
            rightHint = it.getString(2) ?: ""
            // Stays null when the attribute is absent, and in that case no DigitsKeyListener is
            // installed.
            digitsKey = it.getString(0)
            with(context.obtainStyledAttributes(
                attrs,
                intArrayOf(android.R.attr.maxLength)
            )) {
                // The framework attribute is read through a separate styled array, and -1 marks it
                // as unset so no length limit is applied.
                maxLength = getInt(0, -1)
                recycle()
            }
            it.recycle()
        }

        LayoutInflater.from(getContext()).inflate(2131558753, this)
        // Children are taken by index, so the inflated layout must order them as edit text, right
        // hint, left hint.
        errorStateEditText = getChildAt(0) as ErrorStateEditText
        rightHintView = getChildAt(1) as TextView
        rightHintView.text = rightHint
        leftHintView = getChildAt(2) as TextView
        leftHintView.text = leftHint
        errorStateEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing resets the field to its normal look, so an error shown after validation
                // goes away as soon as the user edits.
                errorStateEditText.resetToNormal()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        if (maxLength != null && maxLength != -1) {
            errorStateEditText.setMaxLength(maxLength!!)
        }
        if (digitsKey != null) {
            errorStateEditText.keyListener = DigitsKeyListener.getInstance(digitsKey)
        }
    }
}
