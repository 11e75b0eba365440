/*
 * Shows one of several error states in a layout inflated into this ConstraintLayout: an
 * illustration, an optional title, an optional info text and a retry button. setError picks the
 * state from its flags and message, sets those child views, and finally makes the whole view
 * visible. setButtonText and setOnButtonErrorViewRetryClick set the retry button directly. Only
 * the custom-error branch of setError changes that button, so a label set earlier can be replaced
 * or hidden by it.
 */
package at.syrodor.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import at.syrodor.R
import at.syrodor.whsvg.SvgImageView
import app.common.listener.FunctionClickListener
import app.common.util.StringUtils
import app.common.util.getString
import app.common.util.gone
import app.common.util.visible

/**
 * Custom view for showing error messages or events in a unified way.
 *
 * If the calling activity has an instance of this view,
 * it can show it by calling setError(...).
 *
 * It sets the image, the title, the info text and the retry button.
 */
class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Children come from R.layout.error_view, attached to this view. The default params make it
     * span the width and wrap its height.
     */
    init {
        inflate(context, R.layout.error_view, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setButtonText(buttonText: String) {
        findViewById<TextView>(R.id.btnErrorViewRetry).text = buttonText
    }

    fun setOnButtonErrorViewRetryClick(l: (View?) -> Unit) {
        findViewById<TextView>(R.id.btnErrorViewRetry).setOnClickListener(FunctionClickListener(l))
    }

    /**
     * isCustomError takes precedence over isNoNetwork. A custom error with an empty label shows
     * the error image and the message, and hides the title and the retry button. Without the
     * custom flag and without network, the message is ignored.
     */
    fun setError(
        isNoNetwork: Boolean,
        isCustomError: Boolean = false,
        message: String? = "",
        buttonLabel: String = ""
    ) {
        if (isCustomError) {
            findViewById<SvgImageView>(R.id.errorImg).setSvg(R.raw.xprod_illu_error)
            findViewById<TextView>(R.id.tvErrorViewTitle).gone()
            findViewById<TextView>(R.id.tvErrorViewInfo).apply {
                visible()
                text = message
            }
            // An empty label hides the retry button; a non-empty one shows the button with that
            // text.
            buttonLabel.apply {
                if (isNotEmpty()) findViewById<TextView>(R.id.btnErrorViewRetry).apply {
                    visible()
                    text = buttonLabel
                }
                else findViewById<TextView>(R.id.btnErrorViewRetry).gone()
            }
        } else {
            if (isNoNetwork) {
                findViewById<SvgImageView>(R.id.errorImg).setSvg(R.raw.xprod_illu_nointernet)
                findViewById<TextView>(R.id.tvErrorViewTitle).apply {
                    visible()
                    text = getString(R.string.error_view_no_connection_title)
                }
                findViewById<TextView>(R.id.tvErrorViewInfo).apply {
                    visible()
                    text = getString(R.string.error_view_no_connection_text)
                }
            } else if (StringUtils.hasText(message)) {
                findViewById<SvgImageView>(R.id.errorImg).setSvg(R.raw.xprod_illu_error)
                findViewById<TextView>(R.id.tvErrorViewTitle).gone()
                findViewById<TextView>(R.id.tvErrorViewInfo).apply {
                    visible()
                    text = message
                    setOnLongClickListener(CopyOnLongClickListener(this, message))
                }
            } else {
                // Fallback when there is neither a network problem nor message text: only the
                // default header is shown, and the info text is hidden.
                findViewById<SvgImageView>(R.id.errorImg).setSvg(R.raw.xprod_illu_nointernet)
                findViewById<TextView>(R.id.tvErrorViewTitle).apply {
                    visible()
                    text = getString(R.string.error_view_header_default)
                }
                findViewById<TextView>(R.id.tvErrorViewInfo).gone()
            }
        }

        // Every branch ends here, so any call to setError makes this view visible.
        visible()
    }

    /**
     * A long press copies the given text as a plain-text clip with no label, then shows a toast.
     */
    class CopyOnLongClickListener(private val textView: TextView, private val text: String?) : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            val clipboardManager = ContextCompat.getSystemService(textView.context, ClipboardManager::class.java)
            // If no clipboard service is returned, nothing is copied, but the toast below still
            // appears.
            clipboardManager?.setPrimaryClip(ClipData.newPlainText(null, text))
            Toast.makeText(textView.context, getString(R.string.error_view_text_copied), Toast.LENGTH_LONG).show()
            // Returning true consumes the long press.
            return true
        }
    }
}
