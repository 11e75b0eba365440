/*
 * Credit check outcome holding account entries, a message and an optional link. Accounts and the
 * link are written and read through their own Parcelable code, so the field order here must stay
 * in step with theirs.
 */
package at.syrodor.models.rental

import android.os.Parcel
import android.os.Parcelable

data class CreditCheckResult(
    val creditCheckAccounts: List<CreditCheckAccount>,
    val message: String?,
    val link: Link?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The count is written first so createFromParcel knows how many account blocks follow. For
        // example, 2 is followed by two account records.
        writeInt(creditCheckAccounts.size)
        for (account in creditCheckAccounts) {
            account.writeToParcel(this, flags)
        }
        writeString(message)
        // Uses the same 0/1 presence marker as CreditCheckAccount, so a null link reads back as
        // null.
        if (link == null) {
            writeInt(0)
        } else {
            writeInt(1)
            link.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreditCheckResult> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            val size = readInt()
            val accounts = ArrayList<CreditCheckAccount>(size)
            repeat(size) {
                accounts.add(CreditCheckAccount.CREATOR.createFromParcel(parcel))
            }
            // Arguments are evaluated in order, so the message and link are read only after all
            // account records.
            CreditCheckResult(
                accounts,
                readString(),
                readInt().takeIf { it != 0 }?.let { Link.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CreditCheckResult>(size)
    }
}
