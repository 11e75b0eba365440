package unnamed

import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.whsvg.SvgImageView

/**
 * Binding of one upselling product button: its container, the icon shown for an active product,
 * the label, the price and the former price.
 * AzaUpsellingsScreen.addUpsellingGroups looks the views up and builds it.
 */
class UpsellingProductBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val svgIcon: SvgImageView,
    @JvmField val container: RelativeLayout,
    @JvmField val label: TextView,
    @JvmField val priceView: TextView,
    @JvmField val insteadPriceView: TextView,
)
