/*
 * Describes one marketplace category for pulse tracking. It is turned into JSON through Gson's
 * reflection and passed across Parcels field by field. writeToParcel and
 * MarketplaceCategoryCreator keep the same order: type, localId, localName, level, name.
 */
package at.syrodor.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonObject

import app.common.pulse.json.PulseJsonUtils

import java.io.Serializable

data class MarketplaceCategory(
        val type: String?,
        val localId: String?,
        val localName: String?,
        val level: Int?,
        val name: String?
) : Serializable, Parcelable {

    fun toJsonForPulse(gson: Gson): JsonObject {
        return gson.toJsonTree(this).asJsonObject.apply {
            PulseJsonUtils.putProperty(this, "@type", this@MarketplaceCategory.type)
            this.remove("type")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(localId)
        parcel.writeString(localName)
        // level is the only nullable number, so it alone needs a 1/0 presence flag before its
        // value.
        if (level != null) {
            parcel.writeInt(1)
            parcel.writeInt(level)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketplaceCategory> = MarketplaceCategoryCreator()
    }

    class MarketplaceCategoryCreator : Parcelable.Creator<MarketplaceCategory> {
        override fun createFromParcel(`in`: Parcel): MarketplaceCategory {
            return MarketplaceCategory(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() != 0) {
                        `in`.readInt()
                    } else {
                        null
                    },
                    `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<MarketplaceCategory?> {
            return arrayOfNulls(size)
        }

    }
}
