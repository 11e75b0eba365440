/*
 * A stateless singleton event that survives parceling: writeToParcel writes one marker int, and
 * createFromParcel reads and discards it, then returns the same object, so identity comparisons
 * still hold after a round trip.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.network_usecasemodels.account_security.AccountSecurityEvent

object AccountSecurityDefault : AccountSecurityEvent() {
    @JvmField
    val CREATOR: Parcelable.Creator<AccountSecurityDefault> = object : Parcelable.Creator<AccountSecurityDefault> {
        override fun createFromParcel(source: Parcel): AccountSecurityDefault {
            source.readInt()
            return AccountSecurityDefault
        }

        override fun newArray(size: Int) = arrayOfNulls<AccountSecurityDefault>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
