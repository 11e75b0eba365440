/*
 * Shows two text buttons side by side, female first and male second, and keeps the chosen Gender
 * in currentGender. A click assigns currentGender, whose setter calls the subclass's refreshViews
 * and then the listener. The same setter also runs when saved state is restored. Both backgrounds
 * are built as properties before init adds the buttons. The gender is saved under its enum name in
 * a Bundle that also wraps the superclass state.
 */
package unnamed

import app.ui.widget.shapes.RectangleShapeBuilder
import androidx.core.os.BundleCompat
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textView
import android.widget.TextView
import at.syrodor.models.common.Gender

abstract class GenderSelectorView(context: Context) : FrameLayout(context, null) {
    lateinit var maleTextView: TextView
    lateinit var femaleTextView: TextView
    var listener: GenderSelectionCallback? = null
    /**
     * Both backgrounds are declared before init, so they already exist when init creates the
     * buttons. If they were moved below init, leftBackground would still be null when
     * createFemaleTextView reads it.
     */
    private val rightBackground: GradientDrawable = getRightBackground()
    val leftBackground: GradientDrawable = getLeftBackground()
    /**
     * The initial UNASSIGNED value is stored without running the setter, so construction calls
     * neither refreshViews nor the listener. Every later assignment calls both, even when the
     * value is unchanged.
     */
    var currentGender: Gender = Gender.UNASSIGNED
        set(value) {
            field = value
            refreshViews()
            listener?.onGenderSelected(field)
        }

    init {
        removeAllViews()
        // The two buttons sit side by side, female first.
        linearLayout {
            femaleTextView = createFemaleTextView(this)
            maleTextView = createMaleTextView(this)
        }
    }

    @JvmName("createLeftBackground")
    private fun getLeftBackground(): GradientDrawable {
        val shapeDrawableCreator = RectangleShapeBuilder()
        val radius = ViewUtils5.dpToPxInt(this, 4).toFloat()
        // Only the first two and last two entries carry the radius. getRightBackground rounds the
        // other four entries instead.
        shapeDrawableCreator.cornerRadii = floatArrayOf(radius, radius, 0.0f, 0.0f, 0.0f, 0.0f, radius, radius)
        shapeDrawableCreator.color = ViewUtils5.resolveColorAttr(this, 2130968917)
        shapeDrawableCreator.strokeColor = ViewUtils5.resolveColorAttr(this, 2130968723)
        return ViewUtils5.createShapeDrawable(shapeDrawableCreator)!!
    }

    fun createFemaleTextView(it: _LinearLayout): TextView {
        val string = ViewUtils5.getStringWithArgs(context, 2131952587)
        val view = it.textView {}
        val dpToPxInt = ViewUtils5.dpToPxInt(view, 8)
        view.setId(2131363693)
        view.setTextColor(ViewUtils5.resolveColorAttr(view, 2130969286))
        // Horizontal padding is twice the vertical padding: if dpToPxInt returns 16, the sides get
        // 32 and the top and bottom get 16.
        view.setPadding(dpToPxInt * 2, dpToPxInt, dpToPxInt * 2, dpToPxInt)
        ViewHelper.setTextSizeFromResource(view, 2131165554)
        view.setSingleLine(true)
        view.setOnClickListener { currentGender = Gender.FEMALE }
        view.setBackground(leftBackground)
        view.setText(string)
        return view
    }

    fun createMaleTextView(it: _LinearLayout): TextView {
        val string = ViewUtils5.getStringWithArgs(context, 2131952588)
        val view = it.textView {}
        val dpToPxInt = ViewUtils5.dpToPxInt(view, 8)
        view.setId(2131363694)
        view.setTextColor(ViewUtils5.resolveColorAttr(view, 2130969286))
        view.setPadding(dpToPxInt * 2, dpToPxInt, dpToPxInt * 2, dpToPxInt)
        ViewHelper.setTextSizeFromResource(view, 2131165554)
        view.setSingleLine(true)
        view.setOnClickListener { currentGender = Gender.MALE }
        // Taking the drawable from the open getMaleDrawable lets a subclass replace it. An
        // override runs during this constructor, before the subclass's own properties are
        // initialized.
        view.setBackground(getMaleDrawable())
        view.setText(string)
        return view
    }

    abstract fun refreshViews()

    open fun getMaleDrawable(): GradientDrawable {
        return rightBackground
    }

    fun getRightBackground(): GradientDrawable {
        val shapeDrawableCreator = RectangleShapeBuilder()
        val radius = ViewUtils5.dpToPxInt(this, 4).toFloat()
        shapeDrawableCreator.cornerRadii = floatArrayOf(0.0f, 0.0f, radius, radius, radius, radius, 0.0f, 0.0f)
        shapeDrawableCreator.color = ViewUtils5.resolveColorAttr(this, 2130968917)
        shapeDrawableCreator.strokeColor = ViewUtils5.resolveColorAttr(this, 2130968723)
        return ViewUtils5.createShapeDrawable(shapeDrawableCreator)!!
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            val string = state.getString("GENDER_KEY")
            if (string != null) {
                // valueOf throws IllegalArgumentException if the stored name matches no Gender
                // constant.
                val value = Gender.valueOf(string)
                // Assigning through the setter here also passes the restored value to the
                // listener.
                currentGender = value
            }
            // This runs even when no gender was stored, so the views refresh on every Bundle
            // restore.
            refreshViews()
            // The superclass gets back the state that onSaveInstanceState wrapped under
            // "instanceState".
            val save = BundleCompat.getParcelable(state, "instanceState", Parcelable::class.java)
            super.onRestoreInstanceState(save)
        } else {
            // onSaveInstanceState always returns a Bundle, so a state of any other type did not
            // come from it and goes to the superclass unchanged.
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        val superState = super.onSaveInstanceState()
        bundle.putParcelable("instanceState", superState)
        // The enum name stored here is what onRestoreInstanceState later passes to Gender.valueOf.
        val name = (currentGender as Enum<*>).name
        bundle.putString("GENDER_KEY", name)
        return bundle
    }

    /**
     * Replaces the label set in createFemaleTextView. The TextView exists once the constructor's
     * init block has run.
     */
    fun setFemaleString(string: String) {
        val view = femaleTextView
        view.setText(string)
    }

    fun setMaleString(string: String) {
        val view = maleTextView
        view.setText(string)
    }
}
