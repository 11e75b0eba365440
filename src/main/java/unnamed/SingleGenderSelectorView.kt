/*
 * Builds a gender picker of four stacked text views (female, male, other, unknown), where a click
 * stores the choice in currentGender. refreshViews restyles all four from currentGender: it first
 * resets every stroke, fill and text color, then fills only the selected option. The drawables
 * held in fields are the instances refreshViews recolors, so replacing a background must update
 * both the field and the view, as setUnknownString does.
 */
package unnamed

import at.syrodor.convenience.shapes.ShapeFactory
import app.ui.widget.shapes.RectangleShapeBuilder
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import at.syrodor.models.common.Gender
import at.syrodor.widget.FormsButton
import org.jetbrains.anko.sdk15.listeners.onClick
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

class SingleGenderSelectorView(context: Context) : GenderSelectorView(context) {
    /**
     * Stroke-only shape returned by getMaleDrawable, so refreshViews strokes and fills this
     * instance.
     */
    private val maleBackground: GradientDrawable = getCenterBackground()
    /**
     * A var because setUnknownString replaces it with a center shape once the unknown option is
     * shown.
     */
    private var otherBackground: GradientDrawable = getRightBackground()
    private val unknownBackground: GradientDrawable = getRightBackground()
    lateinit var otherTextView: TextView
    lateinit var unknownTextView: TextView

    /**
     * Builds a new drawable on every call, so each field gets its own instance and recoloring one
     * leaves the others alone; only a hairline bh_primary stroke is set here.
     */
    private fun getCenterBackground(): GradientDrawable {
        val buttonBackgroundParams = RectangleShapeBuilder()
        buttonBackgroundParams.strokeWidth = FormsButton.hairlineWidth
        buttonBackgroundParams.strokeColor = DimensionUtils.resolveColor(this, R.attr.bh_primary)
        return ShapeFactory.createGradientDrawable(buttonBackgroundParams)
    }

    init {
        // Drops any child views already present, so only the vertical list built below remains.
        removeAllViews()
        verticalLayout {
            femaleTextView = createFemaleTextView(this)
            maleTextView = createMaleTextView(this)
            val string = DimensionUtils.getString(this@SingleGenderSelectorView.context, R.string.gender_other)
            otherTextView = textView {
                // Vertical padding is 8dp and horizontal padding twice that; at a density of 2.0
                // that gives 16px top and bottom and 32px left and right.
                val padding = DimensionUtils.dpToPx(this, 8)
                id = R.id.bh_gender_selector_diverse
                setTextColor(DimensionUtils.resolveColor(this, R.attr.bh_secondary_text))
                val horizontalPadding = padding * 2
                setPadding(horizontalPadding, padding, horizontalPadding, padding)
                ViewHelper.setTextSizeFromResource(this, 2131165554)
                setSingleLine(true)
                // The this@ label is needed because inside textView {} the receiver is the
                // TextView, not the selector.
                onClick {
                    this@SingleGenderSelectorView.currentGender = Gender.DIVERSE
                }
                background = otherBackground
                text = string
            }
            val string2 = DimensionUtils.getString(this@SingleGenderSelectorView.context, R.string.gender_unknown)
            unknownTextView = textView {
                val padding = DimensionUtils.dpToPx(this, 8)
                id = R.id.bh_gender_selector_unknown
                setTextColor(DimensionUtils.resolveColor(this, R.attr.bh_secondary_text))
                val horizontalPadding = padding * 2
                setPadding(horizontalPadding, padding, horizontalPadding, padding)
                // Together with setSingleLine, a label wider than the view is cut with an ellipsis
                // at its end.
                ellipsize = TextUtils.TruncateAt.END
                ViewHelper.setTextSizeFromResource(this, 2131165554)
                setSingleLine(true)
                // It stays hidden (View.GONE) until setUnknownString receives a non-empty
                // label.
                visibility = View.GONE
                onClick {
                    this@SingleGenderSelectorView.currentGender = Gender.UNKNOWN
                }
                background = unknownBackground
                text = string2
            }
        }
    }

    /**
     * refreshViews reaches the male drawable only through this method, so this override decides
     * which drawable it recolors.
     */
    override fun getMaleDrawable(): GradientDrawable = maleBackground

    /**
     * Resets all four options to unselected, then marks only currentGender's option with a
     * bh_secondary_action_text fill and white text. For example, with DIVERSE the first when does
     * nothing and the second fills otherBackground; any other value leaves all four unselected.
     */
    override fun refreshViews() {
        val ficaleTextView = maleTextView
        ficaleTextView.setTextColor(DimensionUtils.resolveColor(this, R.attr.bh_secondary_text))
        val femaleTextView = femaleTextView
        femaleTextView.setTextColor(DimensionUtils.resolveColor(this, R.attr.bh_secondary_text))
        val maleDrawable = getMaleDrawable()
        val y = FormsButton.hairlineWidth
        maleDrawable.setStroke(y, DimensionUtils.resolveColor(this, R.attr.bh_primary))
        val leftBackground = leftBackground
        val y2 = FormsButton.hairlineWidth
        leftBackground.setStroke(y2, DimensionUtils.resolveColor(this, R.attr.bh_primary))
        val otherTextView = otherTextView
        otherTextView.setTextColor(DimensionUtils.resolveColor(this, R.attr.bh_secondary_text))
        val otherBackground = otherBackground
        val y3 = FormsButton.hairlineWidth
        otherBackground.setStroke(y3, DimensionUtils.resolveColor(this, R.attr.bh_primary))
        val unknownTextView2 = unknownTextView
        unknownTextView2.setTextColor(DimensionUtils.resolveColor(this, R.attr.bh_secondary_text))
        val unknownBackground = unknownBackground
        val y4 = FormsButton.hairlineWidth
        unknownBackground.setStroke(y4, DimensionUtils.resolveColor(this, R.attr.bh_primary))
        // Color.TRANSPARENT clears any fill left from an earlier selection.
        getMaleDrawable().setColor(Color.TRANSPARENT)
        leftBackground.setColor(Color.TRANSPARENT)
        // Male and female are reset and selected here; other and unknown get the same treatment in
        // the second half.
        val resolveColorAttr9 = DimensionUtils.resolveColor(this, R.attr.bh_secondary_text)
        maleTextView.setTextColor(resolveColorAttr9)
        femaleTextView.setTextColor(resolveColorAttr9)
        val resolveColorAttr10 = DimensionUtils.resolveColor(this, R.attr.bh_secondary_action_text)
        when (currentGender) {
            Gender.MALE -> {
                getMaleDrawable().setColor(resolveColorAttr10)
                // White text drawn on the filled background.
                maleTextView.setTextColor(Color.WHITE)
            }

            Gender.FEMALE -> {
                leftBackground.setColor(resolveColorAttr10)
                femaleTextView.setTextColor(Color.WHITE)
            }

            else -> Unit
        }
        otherBackground.setColor(Color.TRANSPARENT)
        otherTextView.setTextColor(DimensionUtils.resolveColor(this, R.attr.bh_secondary_text))
        unknownBackground.setColor(Color.TRANSPARENT)
        unknownTextView.setTextColor(DimensionUtils.resolveColor(this, R.attr.bh_secondary_text))
        // Runs after the other and unknown reset, so a DIVERSE or UNKNOWN selection is not
        // overwritten.
        when (currentGender) {
            Gender.DIVERSE -> {
                otherBackground.setColor(DimensionUtils.resolveColor(this, R.attr.bh_secondary_action_text))
                otherTextView.setTextColor(Color.WHITE)
            }

            Gender.UNKNOWN -> {
                unknownBackground.setColor(DimensionUtils.resolveColor(this, R.attr.bh_secondary_action_text))
                unknownTextView.setTextColor(Color.WHITE)
            }
            else -> Unit
        }
    }

    /**
     * Changes only the label; visibility and background stay unchanged.
     */
    fun setOtherString(string: String) {
        otherTextView.text = string
    }

    /**
     * Shows the unknown option with the given label; an empty string leaves its text and
     * visibility as they were.
     */
    fun setUnknownString(string: String) {
        if (string.length > 0) {
            unknownTextView.text = string
            unknownTextView.visibility = View.VISIBLE
            // Field and view background change together, because refreshViews recolors the field;
            // changing only one would leave the visible drawable unstyled.
            otherBackground = getCenterBackground()
            otherTextView.setBackground(otherBackground)
        }
    }
}
