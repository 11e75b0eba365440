/*
 * Parcelable pair of ad and participant UUIDs. writeToParcel writes adUuid and then
 * participantUuid, and CREATOR reads them back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

public data class Transaction(
    override val adUuid: String,
    override val participantUuid: String,
) : AdParticipantIds, TransactionReference, Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(adUuid)
        dest.writeString(participantUuid)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Transaction> = object : Parcelable.Creator<Transaction> {
            // Kotlin evaluates arguments left to right, which matches the write order; a null
            // string throws NullPointerException.
            override fun createFromParcel(source: Parcel) = Transaction(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Transaction>(size)
        }
    }
}
