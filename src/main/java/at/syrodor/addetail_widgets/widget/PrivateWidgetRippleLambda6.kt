/*
 * Singleton ripple configurator that takes a RippleBuilder and changes nothing, so the builder's
 * values stay in effect.
 */
package at.syrodor.addetail_widgets.widget

import at.syrodor.convenience.platform.RippleBuilder
import kotlin.jvm.internal.Lambda

object PrivateWidgetRippleLambda6 : Lambda<Unit>(1), (RippleBuilder) -> Unit {
    override fun invoke(createRipple: RippleBuilder) {
        // Keeps the ripple's default settings.
    }
}
