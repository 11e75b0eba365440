/*
 * Parcelable singleton argument. Writing puts a single int marker in the parcel, and reading
 * consumes that int and returns this same object, so identity survives a parcel round trip.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

object ExchangesItem : TenantProfileArguments() {
  @JvmField val CREATOR: Parcelable.Creator<ExchangesItem> = object : Parcelable.Creator<ExchangesItem> {
    // The int is read only to move past the marker, and its value is ignored.
    override fun createFromParcel(source: Parcel) = ExchangesItem.also { source.readInt() }

    override fun newArray(size: Int) = arrayOfNulls<ExchangesItem>(size)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExchangesItem) return false

    return true
  }

  override fun hashCode(): Int {
    // A constant is enough because only one instance exists.
    return -1892383225
  }

  override fun toString(): String {
    return "Exchanges"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }
}
