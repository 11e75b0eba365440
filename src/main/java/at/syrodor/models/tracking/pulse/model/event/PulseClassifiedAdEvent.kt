/*
 * Describes a classified ad for pulse tracking, which can be passed between Android components as
 * a Parcelable or turned into a pulse JSON object. writeToParcel and CREATOR.createFromParcel must
 * stay in lockstep. Nullable enum, number and nested values are preceded by an int presence flag,
 * and strings are written directly because Parcel strings can carry null. The category list adds a
 * size and per-item flags. toJsonForPulse builds an account object from publisherUuid, which is
 * used only when publisher is null, then fills and returns a separate ad object.
 */
package at.syrodor.models.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tracking.pulse.addElement
import at.syrodor.models.tracking.pulse.addId
import at.syrodor.models.tracking.pulse.addNumber
import at.syrodor.models.tracking.pulse.addRef
import at.syrodor.models.tracking.pulse.addString
import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.models.tracking.pulse.constants.PulseEventType
import at.syrodor.models.tracking.pulse.model.AdEvent
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal

class PulseClassifiedAdEvent(
        override val adType: String,
        override val type: PulseEventType?,
        override val id: String?,
        override val contentId: String?,
        override val name: String?,
        private val publisherType: String?,
        val adId: Long?,
        val currency: String?,
        val location: PulseLocation?,
        val price: String?,
        val priceAsNumber: BigDecimal?,
        val category: String?,
        private val publisherUuid: String?,
        val categories: List<MarketplaceCategory?>?,
        val publisher: Publisher?,
        private val publicationDate: String?,
        val published: String?
) : AdEvent {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adType)
        // The enum is stored by name and rebuilt with valueOf, so the name must match a
        // PulseEventType constant on the reading side or valueOf throws.
        if (type != null) {
            dest.writeInt(1)
            dest.writeString(type.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(id)
        dest.writeString(contentId)
        dest.writeString(name)
        dest.writeString(publisherType)
        if (adId != null) {
            dest.writeInt(1)
            dest.writeLong(adId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(currency)
        if (location != null) {
            dest.writeInt(1)
            location.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(price)
        // A BigDecimal written as Serializable records null by itself, so no flag precedes it; the
        // reader casts the result back to BigDecimal?.
        dest.writeSerializable(priceAsNumber)
        dest.writeString(category)
        dest.writeString(publisherUuid)
        // For example, a list [cat, null] writes 1, 2, 1, the cat's data, 0, while a null list
        // writes only 0.
        if (categories != null) {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            for (c in categories) {
                if (c != null) {
                    dest.writeInt(1)
                    c.writeToParcel(dest, 0)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }
        if (publisher != null) {
            dest.writeInt(1)
            publisher.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(publicationDate)
        dest.writeString(published)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun toJsonForPulse(gson: Gson, adUrl: String, pulseId: String): JsonObject {
        val jsonObject = JsonObject()
        // A null publisherUuid becomes an empty-string reference instead of leaving the key out.
        addRef(jsonObject, "willhabenat", "user", publisherUuid
                ?: "")
        addString(jsonObject, "@type",
                ObjectType.ACCOUNT.type)

        val categoryArray = JsonArray()
        // A null list leaves the array empty; a null item maps to null, which Gson's JsonArray.add
        // stores as JsonNull.
        categories?.map { it?.toJsonForPulse(gson) }?.forEach { categoryArray.add(it) }

        val adJsonObject = JsonObject()
        addId(adJsonObject, pulseId)
        addString(adJsonObject, "@type",
                ObjectType.AD.type)
        addNumber(adJsonObject, "adId", adId)
        addString(adJsonObject, "adType", adType)
        addString(adJsonObject, "category",
                category ?: "")
        addElement(adJsonObject, "location",
                location?.toJsonForPulse())
        // The explicit publisherType wins; the publisher's own type is used only when it is null.
        addString(adJsonObject, "publisherType",
                publisherType ?: publisher?.type)
        addNumber(adJsonObject, "price", priceAsNumber)
        addString(adJsonObject, "contentId", contentId)
        addString(adJsonObject, "currency", currency)
        addString(adJsonObject, "name", name ?: "")
        (published ?: publicationDate)?.let {
            addString(adJsonObject, "publicationDate", it)
        }
        // Without a publisher, the account object is serialized in its place
        addElement(adJsonObject, "publisher",
                JsonParser().parse(gson.toJson(publisher ?: jsonObject)))
        addString(adJsonObject, "url", adUrl)

        adJsonObject.run {
            // The "categories" key is omitted for a null or empty list; a list that holds only
            // nulls still adds JsonNull entries.
            if (categoryArray.size() != 0) addElement(adJsonObject, "categories", categoryArray)
        }

        return adJsonObject
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PulseClassifiedAdEvent> = object : Parcelable.Creator<PulseClassifiedAdEvent> {
            override fun createFromParcel(parcel: Parcel): PulseClassifiedAdEvent {
                return PulseClassifiedAdEvent(
                        parcel.readString()!!,
                        if (parcel.readInt() != 0) PulseEventType.valueOf(parcel.readString()!!) else null,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        parcel.readString(),
                        if (parcel.readInt() != 0) PulseLocation.CREATOR.createFromParcel(parcel) else null,
                        parcel.readString(),
                        parcel.readSerializable() as BigDecimal?,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() != 0) {
                            // The loop counts size down to zero, reading one presence flag per
                            // step and one category only when that flag is set, mirroring the
                            // write loop.
                            var size = parcel.readInt()
                            val categories = ArrayList<MarketplaceCategory?>(size)
                            while (size != 0) {
                                categories.add(if (parcel.readInt() != 0) MarketplaceCategory.CREATOR.createFromParcel(parcel) else null)
                                size--
                            }
                            categories
                        } else {
                            null
                        },
                        if (parcel.readInt() != 0) Publisher.CREATOR.createFromParcel(parcel) else null,
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PulseClassifiedAdEvent?> {
                return arrayOfNulls(size)
            }
        }
    }


}
