package at.syrodor.models.addetail.dto

import android.os.Parcel
import com.braze.enums.CardKey
import com.braze.models.cards.ImageOnlyCard
import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.json.JSONObject

/**
 * The priority card travels through the parcel only via BannerImageCardParceler.
 */
@Parcelize
data class AdDetailContentCardBannerWidgetDto(
    @Transient @TypeParceler<ImageOnlyCard?, BannerImageCardParceler>() var priorityCard: ImageOnlyCard?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {

    // Parcels the priority card as its JSON string.
    object BannerImageCardParceler :
        Parceler<ImageOnlyCard?> {

        override fun create(parcel: Parcel): ImageOnlyCard? {
            // A null string means no card was written, so null comes back; otherwise the card is
            // rebuilt from its JSON alone, as a content card.
            return parcel.readString()?.let { ImageOnlyCard(JSONObject(it), CardKey.Provider(true), null, null) }
        }

        /**
         * A null card or null json writes a null string, which create reads back as a null card.
         */
        override fun ImageOnlyCard?.write(parcel: Parcel, flags: Int) {
            parcel.writeString(this?.forJsonPut()?.toString())
        }
    }

}
