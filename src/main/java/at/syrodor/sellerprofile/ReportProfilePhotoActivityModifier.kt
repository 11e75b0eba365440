/*
 * Carries one profile photo URL as a Parcelable back-stack modifier. When applied, it puts the URL
 * into a fresh Bundle and passes that Bundle to the stack root. It asks for no extra activities to
 * be started.
 */
package at.syrodor.sellerprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import unnamed.BackStackModifier

import unnamed.StackNavigator

class ReportProfilePhotoActivityModifier(
    val reportProfilePhotoUrl: String
) : BackStackModifier {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        val bundle = Bundle()
        // ReportProfilePhotoScreen restores its URL from saved state under this same key.
        bundle.putSerializable("REPORT_PROFILE_PHOTO_URL", reportProfilePhotoUrl)
        stackModifiable.passBundleToRoot(bundle)
    }

    override fun describeContents(): Int = 0

    override fun getStartActivitiesIntents(context: Context): Array<Intent> = emptyArray()

    /**
     * Only the URL is written, and createFromParcel reads it back as one string. Any new field
     * must be written and read in the same order in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reportProfilePhotoUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportProfilePhotoActivityModifier> = Creator()
    }

    class Creator : Parcelable.Creator<ReportProfilePhotoActivityModifier> {
        override fun createFromParcel(parcel: Parcel): ReportProfilePhotoActivityModifier =
            ReportProfilePhotoActivityModifier(parcel.readString())

        override fun newArray(size: Int): Array<ReportProfilePhotoActivityModifier?> =
            arrayOfNulls(size)
    }
}
