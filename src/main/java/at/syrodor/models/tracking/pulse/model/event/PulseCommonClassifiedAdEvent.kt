/*
 * Carries one classified ad for Pulse tracking and converts it two ways: toJsonForPulse turns it
 * into a Gson JsonObject with a nested publisher and an optional categories array, while
 * writeToParcel and the nested Creator copy it through an Android Parcel. Nullable fields that are
 * not Strings go into the parcel behind an int flag, 0 for null and 1 for present. Creator must
 * read the fields in exactly the order writeToParcel writes them, so any change to the constructor
 * needs the same change in both.
 */
package at.syrodor.models.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tracking.pulse.putIdAttribute
import at.syrodor.models.tracking.pulse.putNullableNumber
import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.models.tracking.pulse.constants.PulseEventType
import at.syrodor.models.tracking.pulse.model.AdEvent
import com.google.gson.Gson
import kotlinx.parcelize.parcelableCreator
import java.math.BigDecimal
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class PulseCommonClassifiedAdEvent(
    override val adType: String,
    override val type: PulseEventType?,
    override val id: String?,
    override val contentId: String?,
    override val name: String?,
    private val publisherType: String?,
    val adId: Long?,
    val adUuid: String?,
    val currency: String?,
    val location: PulseLocation?,
    val price: String?,
    val priceAsNumber: BigDecimal?,
    val category: String?,
    private val publisherUuid: String?,
    val categories: List<MarketplaceCategory?>?,
) : AdEvent {
    override fun describeContents() = 0

    /**
     * Builds the ad object from the fields plus the caller's adUrl and pulseId, and hands gson
     * only to each category's converter. Gson keeps a null value as JSON null, so keys such as
     * adUuid or location stay present, whereas category and name are sent as empty strings.
     */
    fun toJsonForPulse(gson: Gson, adUrl: String, pulseId: String): JsonObject {
        // ad includes its publisher
        val publisher = JsonObject().apply {
            putIdAttribute("user", publisherUuid.orEmpty())
            addProperty("@type", ObjectType.ACCOUNT.type)
        }

        //categories
        val categoryJsonWrappers = JsonArray().apply {
            // A null entry is added as JSON null, so categories [A, null] give a two-element
            // array.
            categories?.forEach { add(it?.toJsonForPulse(gson)) }
        }

        // Add ad itself
        return JsonObject().apply {
            addProperty("@id", pulseId)
            addProperty("@type", ObjectType.AD.type)
            putNullableNumber("adId", adId)
            addProperty("adUuid", adUuid)
            addProperty("adType", adType)
            addProperty("category", category.orEmpty())
            add("location", location?.toJsonForPulse())
            addProperty("publisherType", publisherType)
            // The JSON price comes from priceAsNumber, while the String price is only parcelled.
            putNullableNumber("price", priceAsNumber)
            addProperty("contentId", contentId)
            addProperty("currency", currency)
            addProperty("name", name.orEmpty())
            add("publisher", publisher)
            addProperty("url", adUrl)
            // The key is dropped when categories is null or empty, rather than sent as [].
            if (!categoryJsonWrappers.isEmpty) {
                add("categories", categoryJsonWrappers)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adType)
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(id)
        parcel.writeString(contentId)
        parcel.writeString(name)
        parcel.writeString(publisherType)
        val adId = this.adId
        if (adId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(adId)
        }
        parcel.writeString(adUuid)
        parcel.writeString(currency)
        val location = this.location
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeString(price)
        // This is written as a Serializable, which carries its own null, so no presence flag is
        // used here.
        parcel.writeSerializable(priceAsNumber)
        parcel.writeString(category)
        parcel.writeString(publisherUuid)
        val categories = this.categories
        if (categories == null) {
            parcel.writeInt(0)
            // Returning early works only because categories is the last field, so a field added
            // after it would be skipped whenever the list is null.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(categories.size)
        // Each element has its own flag, so [A, null] is written as 1, 2, 1, A's fields, 0.
        for (category in categories) {
            if (category == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                category.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<PulseCommonClassifiedAdEvent> {
        override fun createFromParcel(parcel: Parcel): PulseCommonClassifiedAdEvent {
            // Arguments are read by position in constructor order, and adType can use !! because
            // it is always written from a non-null String.
            return PulseCommonClassifiedAdEvent(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PulseEventType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<PulseLocation>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<MarketplaceCategory?>(size)
                    repeat(size) {
                        list.add(
                            if (parcel.readInt() == 0) null
                            else MarketplaceCategory.CREATOR.createFromParcel(parcel)
                        )
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<PulseCommonClassifiedAdEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PulseCommonClassifiedAdEvent> = Creator()
    }
}
