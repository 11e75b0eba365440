package at.syrodor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import common.ui.ktx.themedContext
import common.ui.util.dp

class FormsButton : TextView, FormsButtonTrait {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(ctx.themedContext, attrs, defStyleAttr, defStyleRes) {
        // Runs after super so the themed context and attributes are applied before the background
        // is set.
        applyRippleBackground()
    }


    override fun getView(): View = this

    companion object {
        val hairlineWidth: Int
            get() = Math.max(dp(0.5f).toInt(), 1)
    }
}
