package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.widget.LinearLayout

import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.whsvg.SvgImageView

import io.reactivex.disposables.Disposable
import org.jetbrains.anko.custom.ankoView

class FormsInputIconView constructor(context: Context) : FormsInputView(context, null) {
    val icon: SvgImageView
    lateinit var disposable: Disposable

    /**
     * The icon starts GONE and only appears once the field holds text.
     */
    init {
        icon = SvgImageView(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setSvgColor(DimensionUtils.resolveColorAttr(2130969286, context))
            visibility = View.GONE
            val dpToPx = DimensionUtils.dpToPx(2, context)
            setPadding(dpToPx, dpToPx, dpToPx, dpToPx)
            background = createRippleDrawable(context) { ripple -> ripple.shape = app.ui.widget.shapes.ShapeBuilder() }
            // The listener is built from this view, so the click is handled with the input view in
            // reach, not just the icon.
            setOnClickListener(ViewClickListener(this@FormsInputIconView, 11))
        }
        icon.setSvg(R.raw.ic_flag_ago)
        // Fixed 20dp square with 2dp padding on each side, vertically centred, 12dp from the right
        // edge.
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
        // Subscribing on attach and disposing on detach stops text updates while the view is off
        // screen; a detach before any attach would hit an uninitialised disposable.
        disposable = EditTextChangesObservable(editText, 1)
            .subscribe { text ->
                icon.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable.dispose()
    }
}

/** Adds a FormsInputIconView to this anko layout, set up by [init]. */
inline fun ViewManager.formsInputIcon(init: FormsInputIconView.() -> Unit): FormsInputIconView =
    ankoView({ FormsInputIconView(it) }, 0, init)
