package unnamed

import android.widget.FrameLayout
import android.widget.TextView
import at.syrodor.seller_profile.views.SellerProfileCommercialLogo

/**
 * Binding of seller_prof_commercial_header_view: the company's logo, name, two phone rows, address
 * rows and web link. The header view looks the views up itself and hands them in.
 */
class SellerProfCommercialHeaderViewBinding(
    @JvmField val root: FrameLayout,
    @JvmField val logo: SellerProfileCommercialLogo,
    @JvmField val name: TextView,
    @JvmField val phone: TextView,
    @JvmField val phone2: TextView,
    @JvmField val location: TextView,
    @JvmField val street: TextView,
    @JvmField val web: TextView
)
