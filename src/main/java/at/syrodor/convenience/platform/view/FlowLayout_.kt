/*
 * FlowLayout subclass that gives views, inside its scope, an lparams extension that attaches
 * FlowLayout.LayoutParams built from a width, a height and a configuration lambda.
 */
package at.syrodor.convenience.platform.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import org.apmem.tools.layouts.FlowLayout

class FlowLayout_(context: Context) : FlowLayout(context) {
    public fun <T: View> T.lparams(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, init: FlowLayout.LayoutParams.() -> Unit = {}): T {
        val layoutParams = FlowLayout.LayoutParams(width, height)
        layoutParams.init()
        // This resolves to the receiver view, not to the layout, and the view is returned so calls
        // can be chained.
        setLayoutParams(layoutParams)
        return this
    }
}
