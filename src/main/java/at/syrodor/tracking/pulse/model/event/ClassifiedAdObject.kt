/*
 * Carries the fields of a classified ad for pulse tracking and turns them into the JSON object
 * sent with events, including a nested publisher and a category array. It is also Parcelable, so
 * writeToParcel and ClassifiedAdObjectCreator must handle the same fields in the same order. Each
 * nullable number, the location and each category are preceded by a 1/0 presence flag, while
 * strings rely on Parcel's own null handling. Changing the constructor order or adding a field
 * means updating both sides together.
 */
package at.syrodor.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.tracking.pulse.constants.ObjectType

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import app.common.pulse.json.PulseJsonUtils
import kotlinx.parcelize.parcelableCreator

import java.io.Serializable
import java.math.BigDecimal

data class ClassifiedAdObject(
        val adId: Long?,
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
        val type: String?,
        val categories: List<MarketplaceCategory?>?
) : Serializable, Parcelable {

    /**
     * Builds the publisher object first, then the category array, then the ad object that embeds
     * both. gson is only passed through to the categories.
     */
    fun toJsonForPulse(gson: Gson): JsonObject {
        return JsonObject().apply {
            // A missing publisherUuid gives an empty-string id rather than skipping the id.
            PulseJsonUtils.putId(
                    this,
                    "iad.syrodor.at",
                    "user",
                    publisherUuid ?: ""
            )
            PulseJsonUtils.putProperty(this, "@type", ObjectType.ACCOUNT.type)
        }.let { publisher ->
            val categoriesArray = JsonArray().apply {
                // A null list gives an empty array, and a null entry maps to null, which
                // JsonArray.add stores as JSON null.
                categories
                        ?.map { it?.toJsonForPulse(gson) }
                        ?.forEach {
                            this.add(it)
                        }
            }

            return JsonObject().apply {
                // A null id gives an empty id here.
                PulseJsonUtils.putId(this, "willhabenat", "classified", id?.toString().orEmpty())
                PulseJsonUtils.putProperty(this, "@type", ObjectType.AD.type)
                PulseJsonUtils.putProperty(this, "adId", adId)
                PulseJsonUtils.putProperty(this, "adType", adType)
                // category and name fall back to empty strings, while adId, adType, contentId and
                // currency are passed through even when null.
                PulseJsonUtils.putProperty(this, "category", category ?: "")
                PulseJsonUtils.putProperty(this, "contentId", contentId)
                PulseJsonUtils.putProperty(this, "currency", currency)
                PulseJsonUtils.putProperty(this, "location", location?.toJsonForPulse())
                PulseJsonUtils.putProperty(this, "name", name ?: "")
                // The numeric priceAsNumber goes out under "price", and the string price,
                // publisherType and type are not written.
                PulseJsonUtils.putProperty(this, "price", priceAsNumber)
                PulseJsonUtils.putProperty(this, "publisher", publisher)
                PulseJsonUtils.putProperty(this, "categories", categoriesArray)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Long is written as flag 1 plus the value, or as flag 0 alone, so the
        // reader knows whether a long follows.
        if (adId != null) {
            parcel.writeInt(1)
            parcel.writeLong(adId)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(adType)
        parcel.writeString(category)

        if (contentId != null) {
            parcel.writeInt(1)
            parcel.writeLong(contentId)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(currency)

        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }

        if (location != null) {
            parcel.writeInt(1)
            // The location is written inline without a class name, so the creator must rebuild it
            // with PulseLocation's creator rather than readParcelable.
            location.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(name)
        parcel.writeString(price)
        // BigDecimal has no Parcel writer of its own, so it goes through Java serialization, and
        // null is allowed.
        parcel.writeSerializable(priceAsNumber)
        parcel.writeString(publisherType)
        parcel.writeString(publisherUuid)
        parcel.writeString(type)
        // The layout is a flag, then the size, then for each entry a 1/0 flag followed by that
        // category's own fields. For example, [cat, null] writes 1, 2, 1, then cat's fields, then
        // 0.
        categories?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)

            it.forEach {
                if (it != null) {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } ?: run {
            parcel.writeInt(0)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassifiedAdObject> = ClassifiedAdObjectCreator()
    }

    class ClassifiedAdObjectCreator : Parcelable.Creator<ClassifiedAdObject> {
        override fun createFromParcel(`in`: Parcel): ClassifiedAdObject {
            // Arguments are read in constructor order, which matches the write order: adId,
            // adType, category, contentId, currency, id, location, name, price, priceAsNumber,
            // publisherType, publisherUuid, type, categories.
            return ClassifiedAdObject(
                    if (`in`.readInt() != 0) {
                        `in`.readLong()
                    } else {
                        null
                    },
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() != 0) {
                        `in`.readLong()
                    } else {
                        null
                    },
                    `in`.readString(),
                    if (`in`.readInt() != 0) {
                        `in`.readLong()
                    } else {
                        null
                    },
                    if (`in`.readInt() != 0) {
                        parcelableCreator<PulseLocation>().createFromParcel(`in`)
                    } else {
                        null
                    },
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readSerializable() as BigDecimal?,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() != 0) {
                        val size = `in`.readInt()
                        val localList = mutableListOf<MarketplaceCategory?>()

                        // Loops size times, rebuilding each entry, or a null, in its original
                        // position.
                        for (i in size downTo 1) {
                            val category = if (`in`.readInt() != 0) {
                                MarketplaceCategory.CREATOR.createFromParcel(`in`)
                            } else {
                                null
                            }

                            localList.add(category)
                        }

                        localList
                    } else {
                        null
                    }
            )
        }

        override fun newArray(size: Int): Array<ClassifiedAdObject?> {
            return arrayOfNulls(size)
        }

    }
}
