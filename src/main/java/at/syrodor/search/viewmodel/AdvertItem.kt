/*
 * Identifies an ad slot by UUID, render slot, an optional content URL and optional advertising
 * parameters, and passes them through an Android Parcel. writeToParcel and the secondary
 * constructor use the same four-field order, and CREATOR rebuilds items through that constructor.
 */
package at.syrodor.search.viewmodel

import android.os.Parcel
import android.os.Parcelable
import common.core.ads.RenderSlot
import java.util.UUID

data class AdvertItem(
    val uid: UUID, val renderSlot: RenderSlot, val googleAdContentUrl: String?,
    val advertisingParameters: HashMap<String, Array<String>>?,
) : Parcelable {
    /**
     * The UUID travels as its string form and the render slot as its asString text. The parameter
     * map is Java-serialized, so a null map reads back as null.
     */
    constructor(parcelIn: Parcel) : this(
        UUID.fromString(parcelIn.readString()),
        RenderSlot(parcelIn.readString()!!),
        parcelIn.readString(),
        parcelIn.readSerializable() as HashMap<String, Array<String>>?,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        // A null parcel leaves nothing written.
        parcel?.let {
            it.writeString(uid.toString())
            it.writeString(renderSlot.asString())
            it.writeString(googleAdContentUrl)
            it.writeSerializable(advertisingParameters)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertItem> =
            object : Parcelable.Creator<AdvertItem> {
                override fun createFromParcel(parcel: Parcel): AdvertItem {
                    return AdvertItem(parcel)
                }

                override fun newArray(size: Int): Array<AdvertItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
