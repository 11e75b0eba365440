package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.customviews.widgets.SelectableTextViewForList
import com.google.android.material.button.MaterialButton

/**
 * Binding of widget_title_price: the ad detail's title and price widget (title, chips, price, the
 * paylivery and carrier icons, the delivery costs and the action button). TitlePriceDelegate looks
 * the views up and builds it.
 */
class TitlePriceBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val actionButton: MaterialButton,
    @JvmField val chips: ConstraintLayout,
    @JvmField val carrierIcon: ImageView,
    @JvmField val payLiveryIcon: ImageView,
    @JvmField val price: TextView,
    @JvmField val title: SelectableTextViewForList,
    @JvmField val deliveryCosts: TextView
)
