/*
 * Packs a map screen's URL, location, optional marker, optional vertical number and optional
 * tagging data into a Parcelable so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because a Parcel is read back by
 * position with no field names.
 */
package at.syrodor.screenmodels.maps

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.Location
import at.syrodor.models.tagging.TaggingData

class MapScreenModel(
    val url: String,
    val location: Location,
    val marker: String?,
    val vertical: Int?,
    val taggingData: TaggingData?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeParcelable(location, flags)
        parcel.writeString(marker)
        // A presence flag precedes the optional vertical value
        if (vertical != null) {
            parcel.writeInt(1)
            parcel.writeInt(vertical)
        } else {
            parcel.writeInt(0)
        }
        // A null taggingData is written as null and comes back as null.
        parcel.writeSerializable(taggingData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MapScreenModel> {
        override fun createFromParcel(parcel: Parcel): MapScreenModel {
            // The !! checks hold because url and location cannot be null when written. The
            // vertical flag decides whether a second int is read: 1 then 42 gives 42, and a lone 0
            // gives null.
            return MapScreenModel(
                parcel.readString()!!,
                parcel.readParcelable<Location>(MapScreenModel::class.java.classLoader)!!,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readSerializable() as TaggingData?,
            )
        }

        override fun newArray(size: Int): Array<MapScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
