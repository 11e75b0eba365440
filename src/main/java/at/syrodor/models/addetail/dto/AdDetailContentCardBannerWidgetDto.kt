package at.syrodor.models.addetail.dto

import android.os.Parcel
import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.json.JSONObject
import unnamed.PriorityCard

/**
 * The priority card travels through the parcel only via BannerImageCardParceler.
 */
@Parcelize
data class AdDetailContentCardBannerWidgetDto(
    @Transient @TypeParceler<PriorityCard?, BannerImageCardParceler>() var priorityCard: PriorityCard?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {

    // Parcels the priority card as its JSON string.
    object BannerImageCardParceler :
        Parceler<PriorityCard?> {

        override fun create(parcel: Parcel): PriorityCard? {
            // A null string means no card was written, so null comes back; otherwise the card is
            // rebuilt from its JSON alone, with the other three arguments left null.
            return parcel.readString()?.let { PriorityCard(JSONObject(it), null, null, null) }
        }

        /**
         * A null card or null json writes a null string, which create reads back as a null card.
         */
        override fun PriorityCard?.write(parcel: Parcel, flags: Int) {
            parcel.writeString(this?.json?.toString())
        }
    }

}
