/*
 * Parcelable pair of a text resource id and a URL. writeToParcel writes the int and then the
 * string, and CREATOR reads them back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class NonLoggedInUserProfileItem(
    val textResource: Int,
    val url: String
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NonLoggedInUserProfileItem> = object : Parcelable.Creator<NonLoggedInUserProfileItem> {
      // The !! fails if the string slot holds null, but writeToParcel always writes the non-null
      // url there.
      override fun createFromParcel(parcel: Parcel) = NonLoggedInUserProfileItem(parcel.readInt(), parcel.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<NonLoggedInUserProfileItem>(size)
    }
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  override fun describeContents() = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NonLoggedInUserProfileItem) return false
    if (textResource != other.textResource) return false
    if (url != other.url) return false

    return true
  }

  override fun hashCode(): Int {
    // Gives 31 * textResource + url.hashCode(), since an Int hashes to its own value.
    var result = textResource.hashCode()
    result = 31 * result + url.hashCode()
    return result
  }

  override fun toString(): String {
    return "NonLoggedInUserProfileItemData(textResource=$textResource, url=$url)"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(textResource)
    parcel.writeString(url)
  }
}
