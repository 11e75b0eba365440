/*
 * A TextView used as a button. Every constructor chains to the four-argument one, which wraps the
 * context in FormsButtonTheme and then calls applyRippleBackground.
 */
package at.syrodor.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import at.syrodor.R

class FormsButton : TextView, FormsButtonTrait {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(ContextThemeWrapper(ctx, R.style.FormsButtonTheme), attrs, defStyleAttr, defStyleRes) {
        applyRippleBackground()
    }


    /**
     * Gives the trait the view it styles.
     */
    override fun getView(): View = this

    companion object {
        /**
         * Half the display density, but never less than one pixel, read from system metrics on
         * each access. A density of 1.0 gives 0.5, which truncates to 0 and is raised to 1; 3.0
         * gives 1; 4.0 gives 2.
         */
        val hairlineWidth: Int
            get() = Math.max((0.5f * Resources.getSystem().displayMetrics.density).toInt(), 1)
    }
}
