/*
 * Turns an EditText into a field with a right-hand icon that empties it when tapped. The icon
 * comes from the first styleable attribute, which only the two constructors that receive an
 * AttributeSet read. After that, a TextWatcher shows the icon whenever the text is non-empty and
 * the view is enabled, and setEnabled keeps it in step when the enabled state changes.
 */
package at.syrodor.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import at.syrodor.R

open class ClearableEditText : EditTextWithClickableDrawables {

    constructor(context: Context) : super(context) {
        setUpListeners()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs, context);
        setUpListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(attrs, context);
        setUpListeners()
    }

    /**
     * Stays null when the view is built from code without attributes, so showClearDrawable then
     * sets no visible icon.
     */
    var clearDrawable: Drawable? = null

    /**
     * Removes all four compound drawables, not only the right one.
     */
    private fun clearCompoundDrawables() = setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

    fun setUpListeners() {
        setDrawableClickListener(object : DrawableClickListener{
            override fun onDrawableClick(editText: EditText, target: DrawableClickListener.DrawablePosition) {
                // A disabled field ignores taps on the icon. setText(null) leaves the text empty,
                // so afterTextChanged then hides the icon.
                if (isEnabled) {
                    editText.setText(null)
                    editText.requestFocusFromTouch()
                }
            }
        })

        addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                // Example: typing "a" gives length 1 and shows the icon; deleting it gives length
                // 0 and removes it.
                if (s.length > 0 && isEnabled){
                    showClearDrawable()
                } else{
                    clearCompoundDrawables()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    private fun showClearDrawable() = setCompoundDrawablesWithIntrinsicBounds(null, null, clearDrawable, null)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling hides the icon; enabling again shows it if there is text.
        if (!enabled){
            clearCompoundDrawables()
        } else if (length() > 0) {
            showClearDrawable()
        }
    }

    private fun readAttributes(attrs: AttributeSet, context: Context) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ClearableEditText)

        val count = a.indexCount

        for (index in 0 until count) {
            val attrType = a.getIndex(index)

            when (attrType) {
                // first attribute of the styleable: the clear icon
                0 -> clearDrawable = a.getDrawable(attrType)
            }
        }

        a.recycle()
    }

}
