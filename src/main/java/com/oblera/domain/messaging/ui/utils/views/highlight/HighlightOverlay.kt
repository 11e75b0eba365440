/*
 * Image view that draws a HighlightOverlayDrawable built from a style resource and exposes that
 * style's layout margin in pixels.
 */
package com.oblera.domain.messaging.ui.utils.views.highlight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.oblera.domain.messaging.ui.R

open class HighlightOverlay : AppCompatImageView {

    var layoutMargins = 0
        private set

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = R.style.HighlightOverlayDefaultStyle
    ) : super(context, attrs, defStyleAttr) {
        // The style passed to the superclass and the style read by init are different resources.
        init(context, R.style.HighlightLayoutDefaultStyle)
    }

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int, styleRes: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, styleRes)
    }

    private fun init(context: Context, styleRes: Int) {
        setImageDrawable(HighlightOverlayDrawable(context, styleRes))
        val attributes = context.theme.obtainStyledAttributes(styleRes, R.styleable.HighlightOverlay)
        // Reads the margin from the given style, not from the view's attributes, and falls back to
        // 0 when the style defines none.
        layoutMargins = attributes.getDimensionPixelSize(R.styleable.HighlightOverlay_android_layout_margin, 0)
        attributes.recycle()
    }

}
