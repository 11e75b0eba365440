package com.oblera.domain.messaging.ui.utils.views.highlight

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Shows one highlight at a time over the view it points at (an integration button): a marker in
 * the highlight's colour laid over the view; a tap on it closes it by the user. Hiding leaves the
 * highlight to be shown again, removing forgets it.
 */
internal class HighlightViewManager {

    private var highlightView: Highlight.HighlightView? = null

    fun showHighlightForView(view: View, colorRes: Int, callback: Highlight.Callback) {
        removeHighlightForView()
        highlightView = PopupHighlightView(view, colorRes, callback).also { it.show() }
    }

    fun hideHighlightIfShown() {
        highlightView?.takeIf { it.isShown }?.hide()
    }

    fun removeHighlightForView() {
        highlightView?.remove()
        highlightView = null
    }

    /**
     * The highlight as a popup the size of the highlighted view, laid over it.
     */
    private class PopupHighlightView(
        private val anchor: View,
        colorRes: Int,
        private val callback: Highlight.Callback
    ) : Highlight.HighlightView {

        private val content = TextView(anchor.context).apply {
            setBackgroundColor(ContextCompat.getColor(anchor.context, colorRes) and 0x80FFFFFF.toInt())
        }
        private val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        private var attached = false
        private var highlightId = 0

        init {
            content.setOnClickListener { closeByUser() }
        }

        override val isShown: Boolean
            get() = popup.isShowing

        override fun setAttached(attached: Boolean) {
            this.attached = attached
        }

        override fun isAttached(): Boolean = attached

        // A view that is not on screen can't be highlighted.
        override fun show() {
            if (!anchor.isAttachedToWindow) {
                callback.onHighlightFailed(this)
                return
            }
            popup.width = anchor.width
            popup.height = anchor.height
            popup.showAsDropDown(anchor, 0, -anchor.height)
            setAttached(true)
            callback.onHighlightShown(this)
        }

        override fun hide() {
            if (!popup.isShowing) return
            popup.dismiss()
            callback.onHighlightHidden(this)
        }

        override fun remove() {
            hide()
            setAttached(false)
        }

        override fun closeByUser() {
            remove()
            callback.onHighlightClose(this, true, false)
        }

        override fun setHighlightId(highlightId: Int) {
            this.highlightId = highlightId
        }

        override fun getHighlightId(): Int = highlightId

        override fun setText(text: CharSequence?) {
            content.text = text
        }

        override fun setText(text: Int) {
            content.setText(text)
        }

        override fun setTextColor(colorList: ColorStateList?) {
            colorList?.let { content.setTextColor(it) }
        }

        override fun setTextColor(color: Int) {
            content.setTextColor(color)
        }
    }
}
