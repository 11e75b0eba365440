/*
 * Holds a status, optional context links, change-password entry data and a status type, and
 * flattens them to and from an Android Parcel. CREATOR rebuilds an instance by reading the four
 * values in the order writeToParcel writes them.
 */
package at.syrodor.network_usecases.user

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.deeplink_entrypoints.ChangePasswordEntry
import at.syrodor.models.common.ContextLinkList

data class ExpiredCheckResult(val status: String?,
                              val contextLinkList: ContextLinkList?,
                              var entryData: ChangePasswordEntry,
                              val statusType: String) : Parcelable {
    /**
     * This write order is the parcel layout. createFromParcel reads the values back in the same
     * sequence, so reordering either side mixes up the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeParcelable(contextLinkList, flags)
        dest.writeParcelable(entryData, flags)
        dest.writeString(statusType)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpiredCheckResult> = ExpiredCheckResultCreator()
    }

    class ExpiredCheckResultCreator : Parcelable.Creator<ExpiredCheckResult> {
        /**
         * The class's loader lets the nested parcelables be resolved. The non-null assertions
         * throw if the entry or statusType reads back as null.
         */
        override fun createFromParcel(source: Parcel) = ExpiredCheckResult(
                source.readString(),
                source.readParcelable<ContextLinkList>(ExpiredCheckResult::class.java.classLoader),
                source.readParcelable<ChangePasswordEntry>(ExpiredCheckResult::class.java.classLoader)!!,
                source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ExpiredCheckResult>(size)
    }
}
