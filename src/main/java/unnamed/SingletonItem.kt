/*
 * Parcelable singleton whose parcel form is one int. Reading discards that int and returns the
 * object itself, so no second instance is ever created.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

object SingletonItem : BaseParcelable() {
  @JvmField val CREATOR: Parcelable.Creator<SingletonItem> = object : Parcelable.Creator<SingletonItem> {
    override fun createFromParcel(parcel: Parcel): SingletonItem {
      parcel.readInt()
      return SingletonItem
    }

    override fun newArray(size: Int): Array<SingletonItem?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }
}
