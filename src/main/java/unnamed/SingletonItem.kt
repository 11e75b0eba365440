package unnamed

import android.os.Parcel
import android.os.Parcelable

object SingletonItem : BaseParcelable() {
  @JvmField val CREATOR: Parcelable.Creator<SingletonItem> = BaseParcelableCreator(4)

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Holds no state; the single int written is only a marker that CREATOR must consume.
    parcel.writeInt(1)
  }
}
