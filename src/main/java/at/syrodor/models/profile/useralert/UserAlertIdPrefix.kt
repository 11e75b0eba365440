/*
 * Carries an integer prefix and its name through an Android Parcel: writeToParcel writes the int
 * and then the string, and CREATOR reads them back in that same order.
 */
package at.syrodor.models.profile.useralert

import android.os.Parcel
import android.os.Parcelable

data class UserAlertIdPrefix(val idPrefix: Int,
                             val prefixName: String) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(idPrefix)
    parcel.writeString(prefixName)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<UserAlertIdPrefix> {
      override fun createFromParcel(parcel: Parcel): UserAlertIdPrefix {
        // The reads must follow the order used by writeToParcel, and the !! throws if the parcel
        // yields a null string.
        return UserAlertIdPrefix(parcel.readInt(), parcel.readString()!!)
      }

      override fun newArray(count: Int): Array<UserAlertIdPrefix?> {
        return arrayOfNulls(count)
      }
    }
  }
}
