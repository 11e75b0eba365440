package unnamed

import android.widget.LinearLayout
import android.widget.TextView

/**
 * Binding of seller_profile_name: the ad detail's legal text on demand row, its container and
 * teaser text. AdDetailWidgetItem looks the views up and builds it.
 */
class SellerProfileNameBinding(
    @JvmField val llSellerContainer: LinearLayout,
    @JvmField val tvSellerText: TextView
)
