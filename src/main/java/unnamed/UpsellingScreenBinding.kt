package unnamed

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import at.syrodor.aza.widget.AzaLayout
import at.syrodor.customviews.forms.buttons.FormsButton

/**
 * Binding of the upselling step's layout: the advert header, the next button, the total price and
 * the list of the chosen upsellings, and the container of the product groups.
 * AzaUpsellingsScreen.onCreateContent looks the views up and builds it.
 */
class UpsellingScreenBinding(
    @JvmField val root: AzaLayout,
    @JvmField val header: RelativeLayout,
    @JvmField val nextButton: FormsButton,
    @JvmField val totalPrice: TextView,
    @JvmField val totalLabel: TextView,
    @JvmField val groupContainer: LinearLayout,
)
