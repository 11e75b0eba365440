package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import at.syrodor.R
import com.google.android.material.button.MaterialButton

/**
 * Binding of item_profile_exchange, the tenant's exchange card: the ad's picture and details, the
 * visit and apartment actions, the status header and the note. [bind] looks the views up by id and
 * fails if one of them is missing.
 */
class ProfileExchangeItemBinding private constructor(
    @JvmField val root: View,
    @JvmField val cardContainer: View,
    @JvmField val imageAd: ImageView,
    @JvmField val txtTitle: TextView,
    @JvmField val areaTextView: TextView,
    @JvmField val txtPrice: TextView,
    @JvmField val txtZip: TextView,
    @JvmField val txtStartDate: TextView,
    @JvmField val btnProcessVisitExchange: MaterialButton,
    @JvmField val txtExchangeVisit: TextView,
    @JvmField val txtExchangeAcquireApartment: MaterialButton,
    @JvmField val cardHeader: CardHeader,
    @JvmField val clCardHeaderDetail: ConstraintLayout,
    @JvmField val cardNoteDetail: View,
    @JvmField val txtNote: TextView,
    @JvmField val btnNote: MaterialButton,
) {
    /** The status header over the ad's picture: a dimming overlay and the status text. */
    class CardHeader(
        @JvmField val overlayDisabledAd: View,
        @JvmField val txtHeader: TextView,
    )

    companion object {
        @JvmStatic
        fun bind(view: View): ProfileExchangeItemBinding =
            ProfileExchangeItemBinding(
                view,
                required(view, R.id.card_container),
                required(view, R.id.image_ad),
                required(view, R.id.txt_title),
                required(view, R.id.area_text_view),
                required(view, R.id.txt_price),
                required(view, R.id.txt_zip),
                required(view, R.id.txt_start_date),
                required(view, R.id.btn_process_visit_exchange),
                required(view, R.id.txt_exchange_visit),
                required(view, R.id.txt_exchange_acquire_apartment),
                CardHeader(required(view, R.id.overlay_disabled_ad), required(view, R.id.txt_header)),
                required(view, R.id.cl_card_header_detail),
                required(view, R.id.card_note_detail),
                required(view, R.id.txt_note),
                required(view, R.id.btn_note),
            )

        private fun <T : View> required(view: View, id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
