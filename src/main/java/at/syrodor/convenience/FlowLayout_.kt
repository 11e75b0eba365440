/*
 * A FlowLayout whose lparams member extension gives child views FlowLayout.LayoutParams.
 */
package at.syrodor.convenience

import android.content.Context
import android.view.View
import android.view.ViewGroup
import org.apmem.tools.layouts.FlowLayout

/**
 * FlowLayout with an lparams helper for its children, using FlowLayout.LayoutParams
 */
class FlowLayout_(context: Context) : FlowLayout(context) {
    /**
     * Being a member extension, this is callable only inside FlowLayout_ scope; it returns the
     * view for chaining.
     */
    fun <T : View> T.lparams(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, init: FlowLayout.LayoutParams.() -> Unit = {}): T {
        val lp = FlowLayout.LayoutParams(width, height)
        lp.init()
        layoutParams = lp
        return this
    }
}
