/*
 * Holds the content of an error row in the search list and moves it through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must handle the same six fields in the same order.
 */
package at.syrodor.models.search.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import at.syrodor.R

data class ErrorItem(
    val title: String?,
    val message: String,
    val debugText: String?,
    val retryUrl: String?,
    val allowRetrybutton: Boolean,
    @DrawableRes val iconId: Int = R.drawable.bg_brand_big
) : SearchListItem() {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ErrorItem> = Creator()
    }

    override fun describeContents() = 0

    /**
     * Only ErrorItem's own fields are written, not SearchListItem's, so a restored item has the
     * default adId and a null searchResult.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(debugText)
        dest.writeString(retryUrl)
        dest.writeInt(if (allowRetrybutton) 1 else 0)
        dest.writeInt(iconId)
    }

    class Creator : Parcelable.Creator<ErrorItem> {
        /**
         * Reads back in write order. A stored null message makes !! throw, and any nonzero int
         * becomes true.
         */
        override fun createFromParcel(parcel: Parcel) = ErrorItem(
            title = parcel.readString(),
            message = parcel.readString()!!,
            debugText = parcel.readString(),
            retryUrl = parcel.readString(),
            allowRetrybutton = parcel.readInt() != 0,
            iconId = parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<ErrorItem?>(size)
    }
}
