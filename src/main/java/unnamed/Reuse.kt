/*
 * Singleton account security event that parcels as the single int 1, reports 0 contents and
 * exposes a TypedParcelCreator built with 28.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.network_usecasemodels.account_security.AccountSecurityEvent

object Reuse : AccountSecurityEvent() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Reuse> = TypedParcelCreator(28)
}
