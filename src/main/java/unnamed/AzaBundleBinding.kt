package unnamed

import android.widget.LinearLayout
import at.syrodor.aza.widget.AzaLayout
import at.syrodor.customviews.forms.buttons.FormsButton

/**
 * Binding of the ad insertion's bundle step, as AzaBundleScreen looks its views up: the list that
 * the bundle products are added to (firstView) and the submit button (secondView).
 */
class AzaBundleBinding(
    @JvmField val root: AzaLayout,
    @JvmField val firstView: LinearLayout,
    @JvmField val secondView: FormsButton,
)
