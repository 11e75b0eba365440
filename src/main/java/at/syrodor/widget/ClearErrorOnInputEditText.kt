/*
 * Provides an EditText that removes any error set with setError as soon as its text changes,
 * whether by typing or by code. Each of the three constructors registers the same watcher, so this
 * holds however the view is created or inflated.
 */
package at.syrodor.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

open class ClearErrorOnInputEditText : EditText {

    constructor(context: Context) : super(context) {
        addErrorClearingListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addErrorClearingListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        addErrorClearingListener()
    }

    private fun addErrorClearingListener() {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                setError(null)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }
}
