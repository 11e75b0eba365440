/*
 * Carries one toggle filter's label, selection flag and query parameter name and value, and can be
 * serialized by kotlinx.serialization or written to and rebuilt from an Android Parcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class DefaultToggleFilterState(
  override val id: String,
  val label: String,
  val isSelected: Boolean,
  val queryParameterName: String,
  val queryParameterValue: String
) : IdentifiableParcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(id)
    parcel.writeString(label)
    // The flag is written as 1 or 0 and read back as true for any nonzero value.
    parcel.writeInt(if (isSelected) 1 else 0)
    parcel.writeString(queryParameterName)
    parcel.writeString(queryParameterValue)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DefaultToggleFilterState> = object : Parcelable.Creator<DefaultToggleFilterState> {
      // Fields are read in exactly the order writeToParcel writes them, so reordering either side
      // breaks the other; the !! makes a null string in the parcel throw.
      override fun createFromParcel(parcel: Parcel) = DefaultToggleFilterState(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
      )

      override fun newArray(size: Int): Array<DefaultToggleFilterState?> = arrayOfNulls(size)
    }
  }
}
