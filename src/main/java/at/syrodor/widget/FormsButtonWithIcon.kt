/*
 * Provides a horizontally centred button that shows one line of text with an optional tinted SVG
 * icon drawn to its left. The constructor applies the ripple background and builds the inner
 * TextView from the same attributes. The icon drawable is built either while the attributes are
 * read, when both sizes are given, or at the first layout that has a positive height. That layout
 * attaches the icon to the TextView once and then posts a re-layout. The tint comes from the icon
 * colour attribute, from applyTint, or else from the TextView's own text colours.
 */
package at.syrodor.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.R
import com.caverock.androidsvg.SVG
import unnamed.SvgUtils
import unnamed.TintedSvgDrawable

class FormsButtonWithIcon : LinearLayout, FormsButtonTrait {
    private lateinit var textView: TextView
    /**
     * Set from the attributes or by setSvg; onLayout builds the drawable from it only while
     * iconSized is false.
     */
    private var svg: SVG? = null
    private var svgDrawable: TintedSvgDrawable? = null

    /**
     * The icon tint; despite the name it is never applied to the text itself.
     */
    private var textColor: ColorStateList? = null

    /**
     * Guards the one-time attachment in onLayout, so later layouts never rebuild or re-tint the
     * icon.
     */
    private var iconSized: Boolean = false

    override fun getView(): View = this

    @JvmOverloads
    constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(ContextThemeWrapper(ctx, R.style.FormsButtonTheme), attrs, defStyleAttr, defStyleRes) {
        applyRippleBackground()
        setTextView(attrs)
    }

    private fun setTextView(attrs: AttributeSet?) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        var textSize: Int? = null
        var iconSize: Int? = null

        context.obtainStyledAttributes(attrs, R.styleable.FormsButtonWithIcon).apply {
            try {
                // Only the attributes actually present are visited, so absent sizes stay null and
                // the icon then falls back to the layout height.
                for (i in 0 until indexCount) {
                    when (val attr = getIndex(i)) {
                        R.styleable.FormsButtonWithIcon_iconSvg -> svg =
                            SvgUtils.load(getResourceId(attr, 0), this@FormsButtonWithIcon.resources)

                        R.styleable.FormsButtonWithIcon_iconColor -> textColor = getColorStateList(attr)
                        R.styleable.FormsButtonWithIcon_iconWidth -> iconSize = getDimensionPixelSize(attr, 0)
                        R.styleable.FormsButtonWithIcon_textSize -> textSize = getDimensionPixelSize(attr, 0)
                    }
                }
            } finally {
                recycle()

                // build the icon right away when both sizes are given in the attributes
                svg?.let { svg ->
                    iconSize?.let { iconSize ->
                        textSize?.let { textSize ->
                            svgDrawable = TintedSvgDrawable(this@FormsButtonWithIcon.resources, svg, textSize, iconSize)
                        }
                    }
                }
            }
        }

        // Passing the button's attributes lets the TextView pick up text attributes declared on
        // the button.
        textView = TextView(context, attrs).also {
            if (textColor == null) {
                textColor = it.textColors
            }

            // The TextView stays non-clickable with no background, so touches and the ripple
            // belong to the button.
            it.isClickable = false
            it.background = null
            it.maxLines = 1

            addView(
                it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }
            )
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        svg?.let {
            if (changed) {
                // For example, a button laid out from t = 100 to b = 148 gets a 48 by 48 px icon
                // when no sizes were given.
                val availableSize = b - t

                if (availableSize > 0 && !iconSized) {
                    iconSized = true

                    // without sizes from the attributes the icon takes the full height
                    if (svgDrawable == null) {
                        svgDrawable = TintedSvgDrawable(resources, it, availableSize, availableSize)
                    }

                    textColor?.let { textColor ->
                        svgDrawable?.applyTintList(textColor)
                    }

                    textView.setCompoundDrawablesWithIntrinsicBounds(svgDrawable, null, null, null)

                    // Changing the compound drawable inside onLayout changes the text width, so a
                    // new layout is queued after this pass.
                    post {
                        requestLayout()
                    }
                }

            }
        }
    }

    /**
     * It has no visible effect after the icon has been attached, because iconSized is already
     * true.
     */
    fun setSvg(resId: Int) {
        svg = SvgUtils.load(resId, resources)
    }

    fun setText(text: String) {
        textView.text = text
    }

    /**
     * Tints the icon with one colour: the drawable now if it is built, else at the first sized layout.
     */
    fun applyTint(color: Int) {
        textColor = ColorStateList.valueOf(color)
        svgDrawable?.applyTint(color)
    }
}
