/*
 * A two-segment toggle lets the user pick female, male or neither, with the female label on the
 * left and the male label on the right of a horizontal row. Each tap goes through the
 * currentGender setter, which repaints both segments via refreshSelection and then tells the
 * optional listener. Both segments share mutable gradient drawables whose fill and stroke are
 * recolored in place. The selection survives recreation by being stored as the enum name inside a
 * Bundle that also wraps the parent's saved state.
 */
package at.syrodor.my.login

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import at.syrodor.R
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.widget.FormsButton
import unnamed.DimensionUtils.dpToPx as dp
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textView

class GenderSelectionView : FrameLayout {

    private lateinit var maleTextView: TextView
    private lateinit var femaleTextView: TextView

    /**
     * Only the top-right and bottom-right corners are rounded (radii come in x,y pairs from
     * top-left clockwise), so this segment forms the right end of the pill.
     */
    private val maleBackground = ShapeFactory.buildGradientDrawable {
        val cornerRadius = dp(context, 4).toFloat()
        cornerRadii = floatArrayOf(0f, 0f, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, 0f, 0f)
        strokeWidth = FormsButton.hairlineWidth
        strokeColor = context.getColor(R.color.wh_blue)
    }

    /**
     * Mirror of the male shape: only the left corners are rounded, matching its position first in
     * the row.
     */
    private val femaleBackground = ShapeFactory.buildGradientDrawable {
        val cornerRadius = dp(context, 4).toFloat()
        cornerRadii = floatArrayOf(cornerRadius, cornerRadius, 0f, 0f,
                0f, 0f, cornerRadius, cornerRadius)
        strokeWidth = FormsButton.hairlineWidth
        strokeColor = context.getColor(R.color.wh_blue)
    }

    /**
     * Called on every assignment to currentGender, including restore and reassigning the same
     * value.
     */
    var listener: OnGenderChangedListener? = null

    enum class Gender {
        MALE,
        FEMALE,
        NONE;

        companion object {
            /**
             * Matching ignores case, e.g. "Male" gives MALE; null and any other text give NONE.
             */
            fun fromString(string: String?): Gender {
                return when (string?.lowercase()) {
                    "male" -> MALE
                    "female" -> FEMALE
                    else -> NONE
                }
            }
        }
    }

     var currentGender: Gender = Gender.NONE
         set(value) {
             // The field is stored before refreshing, because refreshSelection reads currentGender
             // to decide which segment to fill.
             field = value
             refreshSelection()
             listener?.onGenderChanged(value)
         }

    constructor(context: Context) : super(context) {
         buildLayout()
     }

     constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
         buildLayout()
     }

    private fun buildLayout() {
        val padding = dp(context, 8)
        val textColor = context.getColor(R.color.wh_blue)
        // Clears any children so the layout is built from scratch.
        removeAllViews()
         // The views are added directly to this FrameLayout
         with(AnkoContext.createDelegate(this)) {
             linearLayout {
                 femaleTextView = textView {
                     setTextColor(textColor)
                     setPadding(padding * 2, padding, padding * 2, padding)
                     textSize = 16f
                     setOnClickListener {
                         // Tapping the already selected segment clears the choice to NONE;
                         // otherwise it selects female.
                         if (currentGender == Gender.FEMALE) currentGender = Gender.NONE else currentGender = Gender.FEMALE
                     }
                     background = femaleBackground
                     text = "WEIBLICH"
                 }

                 maleTextView = textView {
                     setTextColor(textColor)
                     setPadding(padding * 2, padding, padding * 2, padding)
                     textSize = 16f
                     setOnClickListener {
                         // Same toggle rule as the female segment, for male.
                         if (currentGender == Gender.MALE) currentGender = Gender.NONE else currentGender = Gender.MALE
                     }
                     background = maleBackground
                     text = "MÄNNLICH"
                 }
             }

         }
     }

    fun refreshSelection() {
        // Resets strokes as well as text, undoing any applyHighlightStyle colors before the
        // selected segment is filled.
        applyUnselectedStyle()
        maleBackground.setColor(Color.TRANSPARENT)
        femaleBackground.setColor(Color.TRANSPARENT)
        val textColor = context.getColor(R.color.wh_blue)
        maleTextView.setTextColor(textColor)
        femaleTextView.setTextColor(textColor)
        val backgroundColor = context.getColor(R.color.wh_blue_bright)
        when (currentGender) {
            GenderSelectionView.Gender.MALE -> {
                maleBackground.setColor(backgroundColor)
                maleTextView.setTextColor(Color.WHITE)
                // The view id is assigned only when this segment is selected and is not removed on
                // deselection.
                maleTextView.id = R.id.widgetGenderMale
            }
            GenderSelectionView.Gender.FEMALE -> {
                femaleBackground.setColor(backgroundColor)
                femaleTextView.setTextColor(Color.WHITE)
                femaleTextView.id = R.id.widgetGenderFemale
            }
            GenderSelectionView.Gender.NONE -> {
            }
        }
    }

    /**
     * Base palette: blue text and blue hairline stroke on both segments; fills are left unchanged.
     */
    fun applyUnselectedStyle() {
        maleTextView.setTextColor(context.getColor(R.color.wh_blue))
        femaleTextView.setTextColor(context.getColor(R.color.wh_blue))
        maleBackground.setStroke(FormsButton.hairlineWidth, context.getColor(R.color.wh_blue))
        femaleBackground.setStroke(FormsButton.hairlineWidth, context.getColor(R.color.wh_blue))
    }

    /**
     * Alternate palette using the base background color; it lasts until the next refreshSelection.
     */
    fun applyHighlightStyle() {
        maleTextView.setTextColor(context.getColor(R.color.background_base))
        femaleTextView.setTextColor(context.getColor(R.color.background_base))
        maleBackground.setStroke(FormsButton.hairlineWidth, context.getColor(R.color.background_base))
        femaleBackground.setStroke(FormsButton.hairlineWidth, context.getColor(R.color.background_base))
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // A missing key falls back to NONE; an unknown stored name makes valueOf throw
            // IllegalArgumentException.
            currentGender = Gender.valueOf(state.getString(GENDER_KEY) ?: Gender.NONE.name)
            refreshSelection()
            // The parent only receives the state it produced, unwrapped from the Bundle.
            super.onRestoreInstanceState(state.getParcelable(INSTANCE_STATE))
        } else super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        // The parent's state and the gender name share one Bundle so onRestoreInstanceState can
        // split them again.
        return Bundle().apply {
            putParcelable(INSTANCE_STATE, super.onSaveInstanceState())
            putString(GENDER_KEY, currentGender.name)
        }
    }

    /**
     * Replaces the default label; it does not change selection.
     */
    fun setFemaleString(femaleString: String) {
        femaleTextView.text = femaleString
    }

    fun setMaleString(maleString: String) {
        maleTextView.text = maleString
    }

    interface OnGenderChangedListener {
        fun onGenderChanged(gender: Gender)
    }

    companion object {
        const val GENDER_KEY = "GENDER_KEY"
        const val INSTANCE_STATE = "instanceState"
    }
}
