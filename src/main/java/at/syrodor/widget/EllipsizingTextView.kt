package at.syrodor.widget

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

/**
 * A [TextView] that applies its own ellipsis: the text is cut after the last
 * whole word that still fits into the maximum number of lines together with "...".
 */
class EllipsizingTextView : TextView {
    /**
     * The full, not ellipsized text.
     */
    private var fullText: SpannableString? = null
    /**
     * The ellipsized state.
     */
    private var ellipsized = false
    /**
     * Nothing here adds to this list, so notifications reach only listeners placed in it by other
     * means.
     */
    private val listeners = ArrayList<EllipsizeListener>()
    /**
     * The ellipsis appended to the shortened text.
     */

    private var ellipsisString: SpannableString? = null
    /**
     * A flag to indicate if ellipsizing the text is pending.
     */
    private var ellipsizePending = false

    /**
     * A flag to indicate we are setting the text internally.
     */
    private var settingText = false
    /**
     * The maximum number of lines.
     */
    private var maxLinesLimit = -1

    /**
     * Creates a new TextView.
     *
     * @param context The context.
     * @see TextView.TextView
     */
    constructor(context: Context) : super(context) {
        setLineSpacing(0.0f, 1.0f)
        ellipsisString = SpannableString("...")
    }

    /**
     * Creates a new TextView.
     *
     * @param context The context.
     * @param attrs   Attributes.
     * @see TextView.TextView
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setLineSpacing(0.0f, 1.0f)
        ellipsisString = SpannableString("...")
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxLines))
        // Defaults to two lines when the attribute is not set in XML.
        setMaxLines(a.getInt(0, 2))
        a.recycle()
    }

    /**
     * Creates a new TextView.
     *
     * @param context  The context.
     * @param attrs    The attributes.
     * @param defStyle The defstyle resource.
     * @see TextView.TextView
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setLineSpacing(0.0f, 1.0f)
        ellipsisString = SpannableString("...")
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxLines))
        setMaxLines(a.getInt(0, 2))
        a.recycle()
    }

    override fun setMaxLines(maxLines: Int) {
        super.setMaxLines(maxLines)
        // Stored separately so getMaxLines reports this value, and any change triggers a new
        // ellipsis pass.
        this.maxLinesLimit = maxLines
        ellipsizePending = true
    }

    override fun getMaxLines(): Int {
        return maxLinesLimit
    }

    /**
     * Ignored on purpose so callers or XML cannot enable the built-in ellipsis on top of
     * applyEllipsis.
     */
    override fun setEllipsize(where: TextUtils.TruncateAt) {
        // Ellipsizing is done by applyEllipsis.
    }

    override fun onDraw(canvas: Canvas) {
        // Ellipsizing waits until drawing because createLayout needs the measured width; before
        // layout width is 0.
        if (ellipsizePending) {
            // Clears the framework ellipsis so it does not cut the text a second time.
            super.setEllipsize(null)
            applyEllipsis()
        }
        super.onDraw(canvas)
    }


    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int,
                               lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (!settingText) {
            // Only text from outside is kept as the full text; internal writes are skipped by
            // settingText.
            fullText = SpannableString(text)
            ellipsizePending = true
        }
    }

    /**
     * Apply the ellipsis.
     */
    private fun applyEllipsis() {
        var text: CharSequence? = fullText
        val maxLines = getMaxLines()
        var ellipsized = false
        if (text != null && ellipsisString != null) {
            // -1 means no limit was set; the text is then shown whole and only the listener state
            // is updated.
            if (maxLines != -1) {
                var layout = createLayout(text)
                if (layout.lineCount > maxLines) {
                    // End offset of the last allowed line; with maxLines 2 this is the character
                    // index where line index 1 ends.
                    val lineEnd = layout.getLineEnd(maxLines - 1)

                    text = fullText!!.subSequence(0, lineEnd)

                    layout = createLayout("" + text + ellipsisString!!)
                    // If the text with ellipsis is ellipsized
                    // we try to cut some text parts from the end
                    while (layout.lineCount > maxLines) {
                        val lastSpace = text!!.toString().lastIndexOf(' ')
                        if (lastSpace == -1) {
                            break
                        }
                        text = text.subSequence(0, lastSpace)
                        layout = createLayout("" + text + ellipsisString!!)
                    }
                    text = "" + text + ellipsisString
                    ellipsized = true
                }
            }

            // Runs whether or not the text was ellipsized, so when it fits again the full text is
            // restored. A length check is the only test; an equal-length text with different
            // content is not rewritten.
            if (text.length != getText().length) {
                // Suppresses onTextChanged while the ellipsized text is set, otherwise fullText
                // would be overwritten with the shortened text and the ellipsis could never be
                // undone.
                settingText = true
                try {
                    val builder = SpannableStringBuilder(fullText)
                    // The ellipsis is spliced into a copy of fullText rather than the plain
                    // truncated string, so spans of the original text survive; the builder is then
                    // cut to text.length, which already counts the ellipsis.
                    if (ellipsized) builder.insert(text.length - ellipsisString!!.length, ellipsisString as CharSequence)
                    setText(SpannableStringBuilder(builder, 0, text.length))
                } finally {
                    settingText = false
                }
            }

            ellipsizePending = false
            // Listeners are told only when the ellipsized state flips, not on every redraw.
            if (ellipsized != this.ellipsized) {
                this.ellipsized = ellipsized
                for (listener in listeners) {
                    listener.onEllipsizeChanged(ellipsized)
                }
            }
        }
    }

    /**
     * Creates a layout for the given text with this view's paint and width.
     *
     * @param text The text.
     * @return  A [Layout].
     */
    private fun createLayout(text: CharSequence): Layout {
        // Layout width excludes horizontal padding so line breaks match what onDraw renders.
        return StaticLayout(text, paint,
                width - paddingLeft - paddingRight,
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false)
    }


    /**
     * The ellipsize changed listener interface.
     */
    interface EllipsizeListener {
        /**
         * The ellipsized state changed.
         *
         * @param ellipsized Whether the text is now ellipsized.
         */
        fun onEllipsizeChanged(ellipsized: Boolean)
    }
}
