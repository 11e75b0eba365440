/*
 * A sold reason whose id is read from the JSON key soldReasonId. It is parcelled as an optional
 * int, a description and an animation flag.
 */
package at.syrodor.models.profile.myads

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SoldReasonDto(
    @SerializedName("soldReasonId")
    override val id: Int?,
    override val description: String?,
    override val playAnimation: Boolean
): ReasonDto() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1 or 0 presence flag comes before the id so that a null id survives the round trip,
        // and createFromParcel reads this flag first.
        if(id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(description)
        // The flag is stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if(playAnimation) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SoldReasonDto> {
        override fun createFromParcel(parcel: Parcel): SoldReasonDto {
            return SoldReasonDto(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0
                    )
        }

        override fun newArray(size: Int): Array<SoldReasonDto?> {
            return arrayOfNulls(size)
        }
    }
}
