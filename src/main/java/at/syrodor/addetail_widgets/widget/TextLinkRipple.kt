/*
 * Gives a ripple a rectangle shape built by TextLinkRectangle, so the ripple shares its 3 dp
 * corners, accent stroke and the caller's text color.
 */
package at.syrodor.addetail_widgets.widget

import at.syrodor.convenience.platform.PlatformUtils
import at.syrodor.convenience.platform.RippleBuilder
import at.syrodor.convenience.platform.view.MaxWidthLinearLayout

class TextLinkRipple(
    private val maxWidthLinearLayout: MaxWidthLinearLayout,
    private val color: Int
) : Function1<RippleBuilder, Unit> {
    override fun invoke(rippleBuilder: RippleBuilder) {
        rippleBuilder.shape = PlatformUtils.rectangle(TextLinkRectangle(maxWidthLinearLayout, color))
    }
}
