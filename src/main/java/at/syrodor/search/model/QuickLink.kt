/*
 * Immutable link entry with a name, a count, a search link, an API URI and two icon URLs. It can
 * be passed both by Java serialization and as an Android Parcel, and CREATOR rebuilds it from a
 * Parcel.
 */
package at.syrodor.search.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class QuickLink(val name: String,
                     val count: Int,
                     val searchLink: String,
                     val searchApiUri: String,
                     val iconUrlSvg: String,
                     val iconUrlPng: String) : Parcelable, Serializable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Parcel values are read back by position, so this write order must match the read order in
   * createFromParcel.
   */
  override fun writeToParcel(parcel: Parcel, i: Int) {
    with(parcel) {
      writeString(name)
      writeInt(count)
      writeString(searchLink)
      writeString(searchApiUri)
      writeString(iconUrlSvg)
      writeString(iconUrlPng)
    }
  }


  class QuickLinkCreator : Parcelable.Creator<QuickLink> {
    override fun createFromParcel(parcel: Parcel): QuickLink {
      // A null string read from the parcel throws a NullPointerException through !!.
      return QuickLink(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
          parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<QuickLink?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR = QuickLinkCreator()
  }
}
