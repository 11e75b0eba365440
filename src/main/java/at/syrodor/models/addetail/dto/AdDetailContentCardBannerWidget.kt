/*
 * Holds the data for an ad-detail widget that carries a BannerImageCard, and copies it by hand to
 * and from an Android Parcel. The card goes first, through BannerImageCardParceler, as a JSON
 * string, or a null string when there is no card. The other fields follow in a fixed order, with
 * an int of 0 or 1 before listIndex to mark whether it is present. createFromParcel and
 * writeToParcel must keep this order matched.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import com.appboy.enums.CardKey
import com.appboy.models.cards.BannerImageCard
import kotlinx.parcelize.Parceler
import org.json.JSONObject

data class AdDetailContentCardBannerWidget(
    @Transient var priorityCard: BannerImageCard?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {

    companion object CREATOR: Parcelable.Creator<AdDetailContentCardBannerWidget> {

        override fun createFromParcel(parcel: Parcel): AdDetailContentCardBannerWidget {
            return AdDetailContentCardBannerWidget(
                priorityCard = BannerImageCardParceler.create(parcel),
                type = parcel.readString(),
                title = parcel.readString(),
                listIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                contextLinkList = ContextLinkList.CREATOR.createFromParcel(parcel),
                separatorType = parcel.readString(),
                padding = parcel.readString())
        }

        override fun newArray(size: Int): Array<AdDetailContentCardBannerWidget?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, parcelableFlags: Int) {
        // The with block brings the extension write into scope, so priorityCard is written first
        // even when it is null, which matches create being read first.
        with(BannerImageCardParceler) { priorityCard.write(out, parcelableFlags) }
        out.writeString(type)
        out.writeString(title)
        if (listIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(listIndex)
        }
        contextLinkList.writeToParcel(out, parcelableFlags)
        out.writeString(separatorType)
        out.writeString(padding)
    }

    // The card is parcelled as its JSON form, or null when there is no card
    object BannerImageCardParceler : Parceler<BannerImageCard?> {
        override fun create(parcel: Parcel): BannerImageCard? {
            // A null string means no card was written. Otherwise the JSON text is rebuilt into a
            // card with CardKey.Provider(true).
            return parcel.readString()?.let { BannerImageCard(JSONObject(it),
                CardKey.Provider(true)
            ) }
        }

        override fun BannerImageCard?.write(out: Parcel, parcelableFlags: Int) {
            out.writeString(this?.forJsonPut()?.toString())
        }
    }
}
