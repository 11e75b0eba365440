/*
 * Models a classified ad for Pulse tracking. It builds Gson objects for the full ad, for a lighter
 * listing form and for the publisher account, and it flattens itself to and from an Android
 * Parcel. Both ad builders follow the same publisher rule: the nested Publisher's own JSON when
 * one is set, otherwise the account object from toJsonForAccount. writeToParcel and
 * Creator.createFromParcel form one binary contract. They walk the fields in constructor order and
 * put an int flag before each nullable number, nested object and category, so a field added to one
 * must be added at the same position in the other.
 */
package at.syrodor.models.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tracking.pulse.constants.ObjectType
import at.syrodor.models.tracking.pulse.putIdAttribute
import at.syrodor.models.tracking.pulse.putNullableNumber
import com.google.gson.Gson
import java.io.Serializable
import java.math.BigDecimal
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import unnamed.writeSizedIterator
import kotlinx.parcelize.parcelableCreator

data class ClassifiedAdObject(
    val adId: Long?,
    val adUuid: String?,
    val adType: String?,
    val category: String?,
    val contentId: Long?,
    val currency: String?,
    val id: Long?,
    val location: PulseLocation?,
    val name: String?,
    val price: String?,
    val priceAsNumber: BigDecimal?,
    val publisherType: String?,
    val publisherUuid: String?,
    val publisher: Publisher?,
    val type: String?,
    val categories: List<MarketplaceCategory?>?
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    // Used when no publisher is set; falls back to the ad UUID when the publisher UUID is unknown
    fun toJsonForAccount(): JsonObject {
        val json = JsonObject()
        // If publisherUuid is null and adUuid is "u1", the user id is "u1". If both are null, an
        // empty string is passed to putIdAttribute.
        val effectivePublisherUuid = this.publisherUuid ?: this.adUuid ?: ""
        json.putIdAttribute("user", effectivePublisherUuid)
        json.addProperty("@type", ObjectType.ACCOUNT.type)
        return json
    }

    fun toJsonForListing(): JsonObject {
        val json = JsonObject()
        // A null id is written as an empty id.
        json.putIdAttribute("classified", this.id?.toString().orEmpty())
        json.addProperty("@type", ObjectType.AD.type)
        val adUuid: String? = this.adUuid
        if (!adUuid.isNullOrEmpty()) {
            json.addProperty("adUuid", adUuid)
        }

        // A Publisher that is present always wins, even when publisherUuid is also set.
        val publisherJson = publisher?.toJsonForPulse() ?: toJsonForAccount()
        json.add("publisher", publisherJson)
        return json
    }

    /**
     * Gson is only passed down to each category's own serialiser, and the ad fields are written by
     * hand. A null field is skipped instead of written as JSON null, and a string field is also
     * skipped when it is empty.
     */
    fun toJsonForPulse(gson: Gson): JsonObject {
        val categoriesJson = JsonArray()
        val categories: List<MarketplaceCategory?>? = this.categories
        if (categories != null) {
            // Categories are converted first and then copied into the array. Gson's JsonArray.add
            // stores JsonNull for a null element, so a null category, or a category whose
            // serialiser returns null, becomes a null entry.
            val categoryObjects: MutableList<JsonObject?> = ArrayList(categories.size)
            for (it in categories) {
                categoryObjects.add(it?.toJsonForPulse(gson))
            }

            val iterator = categoryObjects.iterator()

            while (iterator.hasNext()) {
                val marketplaceCategoryAttributes: JsonObject? = iterator.next()
                categoriesJson.add(marketplaceCategoryAttributes)
            }

        }

        val json = JsonObject()
        json.putIdAttribute("classified", this.id?.toString().orEmpty())
        json.addProperty("@type", ObjectType.AD.type)
        if (this.adId != null) {
            json.putNullableNumber("adId", this.adId)
        }

        val adUuid = this.adUuid
        if (!adUuid.isNullOrEmpty()) {
            json.addProperty("adUuid", adUuid)
        }

        val adType = this.adType
        if (!adType.isNullOrEmpty()) {
            json.addProperty("adType", adType)
        }

        val category = this.category
        if (!category.isNullOrEmpty()) {
            json.addProperty("category", category)
        }

        if (this.contentId != null) {
            json.putNullableNumber("contentId", this.contentId)
        }

        val currency = this.currency
        if (!currency.isNullOrEmpty()) {
            json.addProperty("currency", currency)
        }

        val loc = this.location
        if (loc != null) {
            json.add("location", loc.toJsonForPulse())
        }

        val name = this.name
        if (!name.isNullOrEmpty()) {
            json.addProperty("name", name)
        }

        // The JSON price is the BigDecimal, and the price string is never read here.
        if (this.priceAsNumber != null) {
            json.putNullableNumber("price", this.priceAsNumber)
        }

        val publisherJson = publisher?.toJsonForPulse() ?: toJsonForAccount()
        json.add("publisher", publisherJson)
        // The key is left out only for a null or empty list. A list holding only nulls still gives
        // a non-empty array of nulls.
        if (!categoriesJson.isEmpty) {
            json.add("categories", categoriesJson)
        }

        return json
    }

    /**
     * Each nullable Long gets a 0/1 int marker because writeLong cannot express null. Strings rely
     * on writeString, which handles null itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.adId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.adId)
        }

        dest.writeString(this.adUuid)
        dest.writeString(this.adType)
        dest.writeString(this.category)
        if (this.contentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.contentId)
        }

        dest.writeString(this.currency)
        if (this.id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.id)
        }

        if (this.location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object is written in place, with no class name, so the reader must know
            // which creator to call for it.
            this.location.writeToParcel(dest, flags)
        }

        dest.writeString(this.name)
        dest.writeString(this.price)
        // priceAsNumber goes through Java serialisation. readSerializable returns it on the other
        // side, or null, and the Creator casts it back to BigDecimal.
        dest.writeSerializable(this.priceAsNumber)
        dest.writeString(this.publisherType)
        dest.writeString(this.publisherUuid)
        if (this.publisher == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.publisher.writeToParcel(dest, flags)
        }

        dest.writeString(this.type)
        val categories: List<MarketplaceCategory?>? = this.categories
        if (categories == null) {
            dest.writeInt(0)
        } else {
            // createFromParcel expects a nonzero int, then the element count, then a presence flag
            // and a body for each element. The parcel must be in that shape once this loop ends.
            val iterator = writeSizedIterator(dest, 1, categories)
            while (iterator.hasNext()) {
                val category = iterator.next()
                if (category == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    category.writeToParcel(dest, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<ClassifiedAdObject> {
        /**
         * Values are read strictly in the order writeToParcel wrote them. A flag of 0 means null
         * and no value follows, and any other flag means the value comes next.
         */
        override fun createFromParcel(parcel: Parcel): ClassifiedAdObject {
            val adId: Long?
            if (parcel.readInt() == 0) {
                adId = null
            } else {
                adId = parcel.readLong()
            }

            val adUuid = parcel.readString()
            val adType = parcel.readString()
            val category = parcel.readString()
            val contentId: Long?
            if (parcel.readInt() == 0) {
                contentId = null
            } else {
                contentId = parcel.readLong()
            }

            val currency = parcel.readString()
            val id: Long?
            if (parcel.readInt() == 0) {
                id = null
            } else {
                id = parcel.readLong()
            }

            val location: PulseLocation?
            if (parcel.readInt() == 0) {
                location = null
            } else {
                // parcelableCreator looks up PulseLocation's CREATOR. It has to read exactly what
                // location.writeToParcel wrote, or every later field shifts.
                location = parcelableCreator<PulseLocation>().createFromParcel(parcel)
            }

            val name = parcel.readString()
            val price = parcel.readString()
            val priceAsNumber = parcel.readSerializable() as BigDecimal?
            val publisherType = parcel.readString()
            val publisherUuid = parcel.readString()
            val publisher: Publisher?
            if (parcel.readInt() == 0) {
                publisher = null
            } else {
                publisher = Publisher.CREATOR.createFromParcel(parcel)
            }

            val type = parcel.readString()
            var categories: MutableList<MarketplaceCategory?>? = null
            if (parcel.readInt() != 0) {
                // For example, flag 1, size 2, then 0, then 1 followed by a category body,
                // rebuilds the list as [null, category].
                val size = parcel.readInt()
                categories = ArrayList<MarketplaceCategory?>(size)
                for (index in 0..<size) {
                    val marketplaceCategory: MarketplaceCategory?
                    if (parcel.readInt() == 0) {
                        marketplaceCategory = null
                    } else {
                        marketplaceCategory = MarketplaceCategory.CREATOR.createFromParcel(parcel)
                    }

                    categories.add(marketplaceCategory)
                }
            }

            return ClassifiedAdObject(
                adId,
                adUuid,
                adType,
                category,
                contentId,
                currency,
                id,
                location,
                name,
                price,
                priceAsNumber,
                publisherType,
                publisherUuid,
                publisher,
                type,
                categories
            )
        }

        override fun newArray(size: Int): Array<ClassifiedAdObject?> {
            return arrayOfNulls<ClassifiedAdObject>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassifiedAdObject> = Creator()
    }
}
