/*
 * Form input view with a small tappable icon in its container, shown only while the text field
 * holds text. The init block builds the icon hidden and adds it to the container.
 * onAttachedToWindow sets the icon's visibility from the current text, registers a text watcher,
 * and keeps a Disposable that removes that watcher. onDetachedFromWindow disposes it, so an attach
 * must come before each detach.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.widget.LinearLayout
import androidx.core.widget.doOnTextChanged
import at.syrodor.R

import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.whsvg.SvgImageView

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import org.jetbrains.anko.custom.ankoView

class FormsInputIconView constructor(context: Context) : FormsInputView(context, null) {
    val icon: SvgImageView
    /**
     * Set again on each attach; disposing it removes only the watcher registered by that attach.
     */
    lateinit var disposable: Disposable

    init {
        icon = SvgImageView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setSvgColor(DimensionUtils.resolveColorAttr(2130969286, context))
            visibility = View.GONE
            val dpToPx = DimensionUtils.dpToPx(2, context)
            setPadding(dpToPx, dpToPx, dpToPx, dpToPx)
            // The ripple background gives the icon tap feedback.
            background = ViewUtils5.createRippleDrawable(context) { ripple -> ripple.shape = app.ui.widget.shapes.ShapeBuilder() }
            // A tap clears the field; the emptied text hides the icon again.
            setOnClickListener { editText.text.clear() }
        }
        icon.setSvg(R.raw.ic_flag_ago)
        container.addView(
            icon,
            LinearLayout.LayoutParams(DimensionUtils.dpToPx(20, context), DimensionUtils.dpToPx(20, context)).apply {
                gravity = Gravity.CENTER_VERTICAL
                rightMargin = DimensionUtils.dpToPx(12, context)
            }
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val showIconFor = { text: CharSequence? ->
            icon.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // The current text sets the icon at once, then every change updates it.
        showIconFor(editText.text)
        val watcher = editText.doOnTextChanged { text, _, _, _ -> showIconFor(text) }
        // Keeping the watcher removable stops repeated attach and detach cycles from piling up
        // listeners on the same field.
        disposable = Disposables.fromAction { editText.removeTextChangedListener(watcher) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable.dispose()
    }
}

/** Adds a FormsInputIconView to this anko layout, set up by [init]. */
inline fun ViewManager.formsInputIcon(init: FormsInputIconView.() -> Unit): FormsInputIconView =
    ankoView({ FormsInputIconView(it) }, 0, init)
