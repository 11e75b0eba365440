/*
 * Carries an error row for the search list and writes it to a Parcel as four strings followed by
 * two ints. ErrorItemCreator reads them back in the same order, so both sides must change
 * together.
 */
package at.syrodor.search.entities

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.R

data class ErrorItem(val title: String?, val message: String, val debugText: String?,
                     val retryUrl: String?, val allowRetrybutton: Boolean, val iconId: Int = R.drawable.search_error_redball) : SearchListItem() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(debugText)
        parcel.writeString(retryUrl)
        // Parcel gets no boolean here, so true goes out as 1 and false as 0; reading treats any
        // non-zero int as true.
        parcel.writeInt(if (allowRetrybutton) 1 else 0)
        parcel.writeInt(iconId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorItem> = ErrorItemCreator()
    }

    class ErrorItemCreator : Parcelable.Creator<ErrorItem> {
        override fun createFromParcel(parcel: Parcel): ErrorItem {
            val title = parcel.readString()
            // A null message read back becomes an empty string, because the constructor's message
            // cannot be null.
            val message = parcel.readString() ?: ""
            val debugText = parcel.readString()
            val retryUrl = parcel.readString()
            val allowRetrybutton = parcel.readInt() != 0
            val iconId = parcel.readInt()
            return ErrorItem(title, message, debugText, retryUrl, allowRetrybutton, iconId)
        }

        override fun newArray(size: Int): Array<ErrorItem?> {
            return arrayOfNulls(size)
        }

    }
}
