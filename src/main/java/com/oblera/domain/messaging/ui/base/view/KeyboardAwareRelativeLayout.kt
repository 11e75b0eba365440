package com.oblera.domain.messaging.ui.base.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout

import com.oblera.domain.messaging.utils.IdlingResourcesManager
import com.oblera.domain.messaging.utils.KeyboardIdlingResource

import timber.log.Timber

/**
 * A Specialisation of a RelativeLayout which calls back when the Soft Keyboard has appeared/disappeared
 */
class KeyboardAwareRelativeLayout : RelativeLayout {
    private var screenHeight = 0
    private var isKeyboardShown: Boolean? = null
    private var listener: KeyboardListener? = null
    private val idlingResource: KeyboardIdlingResource = IdlingResourcesManager.keyboardShown

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Intercept the onMeasure event to detect that the Soft Keyboard has been open/closed
     *
     * The onMeasured event intercepted the height of the layout and try to detect if the keyboard
     * is being shown or not.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // Only the first non-zero height is captured as the full height; later taller measures
        // never raise it.
        if (screenHeight == 0 && screenHeight < height) {
            screenHeight = height
        }
        // Any height below the captured full height counts as keyboard shown; isKeyboardShown
        // starts null so the first measure always notifies once.
        if (height < screenHeight && isKeyboardShown != true) {
            isKeyboardShown = true
            listener?.keyboardIsShowing(true)
            idlingResource.keyboardShown()
        } else if (height >= screenHeight && isKeyboardShown != false) {
            isKeyboardShown = false
            listener?.keyboardIsShowing(false)
            idlingResource.keyboardHide()
        }
        // Detection runs before the normal measure, so listeners see the change ahead of layout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Return true if the keyboard is being shown, false otherwise
     */
    @Suppress("unused")
    fun isKeyboardShown(): Boolean? {
        return isKeyboardShown
    }

    /**
     * Set whether or not the keyboard is currently being shown or not
     *
     * Calling this method will not actually do anything apart from setting the value internally
     *
     * @param isKeyboardShown new value to be stored
     */
    fun setKeyboardShown(isKeyboardShown: Boolean?) {
        // Overwriting the stored value affects which branch the next onMeasure fires and what
        // isKeyboardShown_2 returns before Lollipop.
        this.isKeyboardShown = isKeyboardShown
    }

    /**
     * Asks the input method manager for the keyboard's visible height; before Lollipop the stored value is used
     */
    fun isKeyboardShown_2(): Boolean {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

            try {
                // Looked up by name through reflection; if the method is absent a
                // NoSuchMethodException is logged and the result is false.
                val inputMethodWindowVisibleHeightMethod = inputMethodManager?.javaClass?.getMethod("getInputMethodWindowVisibleHeight")
                inputMethodWindowVisibleHeightMethod?.isAccessible = true
                // A null result falls back to -1, so only a positive visible height means shown.
                val height = inputMethodWindowVisibleHeightMethod?.invoke(inputMethodManager) as Int? ?: -1
                return height > 0
            } catch (e: Exception) {
                // Only lookup and access failures are swallowed; any other exception from the call
                // propagates.
                when (e) {
                    is NoSuchMethodException, is SecurityException -> Timber.tag("MESSAGING_TAG").e(e)
                    else -> throw e
                }
            }
            return false
        }
        // A null stored state, before any measure, reads as hidden.
        return isKeyboardShown?: false
    }

    private fun setListener(listener: KeyboardListener?) {
        this.listener = listener
    }

    @Suppress("unused")
    fun setListener(listener: (Boolean) -> Unit) {
        // Adapts the lambda to KeyboardListener; each call replaces the previous listener.
        setListener(object: KeyboardListener {
            override fun keyboardIsShowing(isShowing: Boolean) {
                return listener(isShowing)
            }
        })
    }

    /**
     * Interface definition of a callback to be invoked to know when the Soft keyboard appears/disappears
     */
    interface KeyboardListener {

        /**
         * Called when the Soft Keyboard is shown/hidden
         *
         * @param isShowing true if the keyboard is now visible, false when hidden
         */
        fun keyboardIsShowing(isShowing: Boolean)
    }
}
