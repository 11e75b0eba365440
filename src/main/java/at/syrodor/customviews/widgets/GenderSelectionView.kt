/*
 * Builds a two-option gender toggle inside a FrameLayout: a horizontal row with a female label on
 * the left and a male label on the right, each with its own rounded border background. Tapping a
 * label updates currentGender, whose setter calls the subclass's updateViews and then notifies the
 * listener. The selection also survives view state saving: onSaveInstanceState wraps the parent
 * state and the gender name in a Bundle, and onRestoreInstanceState unpacks both from it.
 */
package at.syrodor.customviews.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import at.syrodor.convenience.platform.colorFromAttr
import at.syrodor.convenience.platform.createRectangle
import at.syrodor.convenience.platform.dpToPx
import at.syrodor.convenience.platform.stringFromRes
import at.syrodor.convenience.platform.view.setTextSizeDimen
import at.syrodor.customviews.R
import at.syrodor.models.common.Gender
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textView
import theme.defaultBackgroundColor

abstract class GenderSelectionView(
    context: Context,
    set: AttributeSet,
) : FrameLayout(context, set) {
    /**
     * Assigned in the init block, so both views are set once construction finishes.
     */
    lateinit var maleTextView: TextView
    lateinit var femaleTextView: TextView

    // Only the right corners are rounded
    val rightBackground: GradientDrawable
        get() = createRectangle {
            val borderRadius = dpToPx(RADIUS_DPS, this@GenderSelectionView).toFloat()
            // GradientDrawable reads these as four (x, y) radius pairs in the order top-left,
            // top-right, bottom-right, bottom-left. For example, 4dp at a density of 2 gives 8px
            // radii on the right pair.
            cornerRadii = floatArrayOf(0f, 0f, borderRadius, borderRadius, borderRadius, borderRadius, 0f, 0f)
            solidColor = defaultBackgroundColor(this@GenderSelectionView.context)
            strokeColor = colorFromAttr(R.attr.suv_color_border, this@GenderSelectionView)
        }

    // Only the left corners are rounded
    private val leftBackground: GradientDrawable
        get() = createRectangle {
            val borderRadius = dpToPx(RADIUS_DPS, this@GenderSelectionView).toFloat()
            cornerRadii = floatArrayOf(borderRadius, borderRadius, 0f, 0f, 0f, 0f, borderRadius, borderRadius)
            solidColor = defaultBackgroundColor(this@GenderSelectionView.context)
            strokeColor = colorFromAttr(R.attr.suv_color_border, this@GenderSelectionView)
        }

    /**
     * These initializers run before the init block below because Kotlin initializes in source
     * order, so the label builders never see them unset.
     */
    private val femaleBackground: GradientDrawable = leftBackground
    private val maleBackground: GradientDrawable = rightBackground

    /**
     * The setter runs on every assignment, even when the value is unchanged, so restoring state
     * also triggers updateViews and the listener.
     */
    var currentGender: Gender = Gender.UNASSIGNED
        set(value) {
            field = value
            updateViews()
            listener?.onGenderChanged(field)
        }

    var listener: GenderSelectionListener? = null

    abstract fun updateViews()

    fun setFemaleString(femaleString: String) {
        femaleTextView.text = femaleString
    }

    fun setMaleString(maleString: String) {
        maleTextView.text = maleString
    }

    open
    /**
     * Called from the init block during construction, so an override runs before the subclass's
     * own properties are initialized and must not depend on them.
     */
    fun getMaleDrawable(): GradientDrawable = maleBackground

    fun _LinearLayout.createFemaleTextView(): TextView {
        val femaleGenderText = this@GenderSelectionView.context.stringFromRes(R.string.validation_refine_paratext_gender_female_plholder)

        return textView {
            val padding = dpToPx(PADDING_TEXT_DPS, this)
            id = R.id.customviews_female_textview
            setTextColor(colorFromAttr(R.attr.suv_color_text_navigator_text, this))
            // Horizontal padding is twice the vertical: with PADDING_TEXT_DPS at 8, that is 16dp
            // left and right and 8dp top and bottom.
            setPadding(padding * 2, padding, padding * 2, padding)
            setTextSizeDimen(R.dimen.font_size_s)
            setSingleLine(true)
            // Selecting the already selected gender clears the selection
            setOnClickListener {
                val newGender = Gender.FEMALE
                // Tapping female while FEMALE is selected gives UNASSIGNED. From MALE or
                // UNASSIGNED, the same tap gives FEMALE.
                currentGender = if (currentGender == newGender) Gender.UNASSIGNED else newGender
            }
            background = femaleBackground
            text = femaleGenderText
        }
    }

    fun _LinearLayout.createMaleTextView(): TextView {
        val maleGenderText = this@GenderSelectionView.context.stringFromRes(R.string.validation_refine_paratext_gender_male_plholder)

        return textView {
            val padding = dpToPx(PADDING_TEXT_DPS, this)
            id = R.id.customviews_male_textview
            setTextColor(colorFromAttr(R.attr.suv_color_text_navigator_text, this))
            setPadding(padding * 2, padding, padding * 2, padding)
            setTextSizeDimen(R.dimen.font_size_s)
            setSingleLine(true)
            setOnClickListener {
                val newGender = Gender.MALE
                currentGender = if (currentGender == newGender) Gender.UNASSIGNED else newGender
            }
            background = getMaleDrawable()
            text = maleGenderText
        }
    }

    final override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // A missing key keeps the current gender. A stored name that matches no Gender
            // constant makes valueOf throw IllegalArgumentException.
            state.getString(GENDER_KEY)?.let {
                currentGender = Gender.valueOf(it)
            }
            // Runs even without a saved gender so the views match the state. When a gender was
            // restored, the setter has already called it once.
            updateViews()
            // The parent state is read back under the key that onSaveInstanceState wrote it to.
            super.onRestoreInstanceState(state.getParcelable(SUPER_INSTANCE_STATE))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    final override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_INSTANCE_STATE, super.onSaveInstanceState())
        // Stores the enum name, which onRestoreInstanceState turns back into a Gender with
        // valueOf.
        bundle.putString(GENDER_KEY, currentGender.name)
        return bundle
    }

    companion object {
        private const val RADIUS_DPS = 4
        private const val PADDING_TEXT_DPS = 8
        private const val GENDER_KEY = "GENDER_KEY"
        private const val SUPER_INSTANCE_STATE = "instanceState"
    }

    init {
        // Clears the frame so it holds only the row built here.
        removeAllViews()
        AnkoContext.createDelegate(this).apply {
            linearLayout {
                // The female label is added first, so it sits on the left, matching its
                // left-rounded background.
                femaleTextView = createFemaleTextView()
                maleTextView = createMaleTextView()
            }
        }
    }
}
