/*
 * Ripple setup that leaves the builder untouched, so its defaults apply.
 */
package at.syrodor.addetail_widgets.widget

import at.syrodor.convenience.platform.RippleBuilder

internal object CategoryWidgetBindViewHolder11111 : (RippleBuilder) -> Unit {
   override fun invoke(value: RippleBuilder) {
   }
}
