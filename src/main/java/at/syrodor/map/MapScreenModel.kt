/*
 * Carries a map screen's url, location, optional marker, vertical and tagging data through a
 * Parcel. writeToParcel and MapScreenModelCreator must write and read the fields in exactly the
 * same order.
 */
package at.syrodor.map

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.LocationDto
import at.syrodor.models.tagging.TaggingData

class MapScreenModel(
    val url: String,
    val location: LocationDto,
    val marker: String?,
    val vertical: Int?,
    val taggingData: TaggingData?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        // The location is written inline with no header of its own, and LocationDto.CREATOR reads
        // it back directly from the same position.
        location.writeToParcel(parcel, 0)
        parcel.writeString(marker)
        // A nullable Int is written as a flag followed by the value only when it is present. So 7
        // becomes 1, 7, and null becomes a single 0.
        if (vertical != null) {
            parcel.writeInt(1)
            parcel.writeInt(vertical)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(taggingData)
    }

    companion object {
        @JvmField
        val CREATOR = MapScreenModelCreator()
    }

    class MapScreenModelCreator : Parcelable.Creator<MapScreenModel> {
        override fun createFromParcel(parcel: Parcel): MapScreenModel {
            // The url is read with !!, so a parcel holding a null url throws here.
            return MapScreenModel(
                parcel.readString()!!,
                LocationDto.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readSerializable() as TaggingData?
            )
        }

        override fun newArray(size: Int): Array<MapScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
