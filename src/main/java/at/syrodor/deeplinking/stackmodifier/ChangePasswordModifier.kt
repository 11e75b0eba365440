/*
 * Turns an ExpiredCheckResult into the login activity intents that a deep link opens. When the
 * user is already authenticated, getStartActivitiesIntents shows a toast and returns an empty
 * array. A failed check that is neither DELETED nor carries a RequestPasswordChange link also
 * yields an empty array. Otherwise it returns one LegacyLoginActivity intent: CHANGE_PW on
 * SUCCESS, ERROR_CHANGE_PASSWORD otherwise. The result and the authentication flag are its only
 * state, written by writeToParcel and read back by the nested Creator in the same order.
 */
package at.syrodor.deeplinking.stackmodifier

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import at.syrodor.R
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.my.login.LegacyLoginActivity
import at.syrodor.my.login.LoginScreenType
import at.syrodor.network_usecases.user.ExpiredCheckResult
import at.syrodor.screenmodels.login.VerificationError

class ChangePasswordModifier(
        private val result: ExpiredCheckResult,
        private val isUserAuthenticated: Boolean
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.FEED) {

    override fun getStartActivitiesIntents(context: Context): Array<Intent> {
        // An authenticated user gets only a long toast and no intents, so the caller has nothing
        // to start.
        if (isUserAuthenticated) {
            Toast.makeText(context, context.getString(R.string.changePassword_error_login_not_possible), Toast.LENGTH_LONG).show()
            return emptyArray()
        }
        val intent: Intent
        if (result.status == "SUCCESS") {
            val args = Bundle()
            // The entry data reaches the login screen under the key pwChange, together with the
            // CHANGE_PW screen type extra.
            args.putParcelable("pwChange", result.entryData)
            intent = LegacyLoginActivity.getLoginIntent(context, args)
            intent.putExtra("loginScreenType", LoginScreenType.CHANGE_PW)
        } else {
            val args = Bundle()
            var url: String? = null
            // A null contextLinkList leaves url null, and unless the status is DELETED no intent
            // is built.
            if (result.contextLinkList != null) {
                url = result.contextLinkList.getContext("RequestPasswordChange")?.uri
            }
            // Without a password change link only deleted accounts get an error screen
            if (!("DELETED" == result.status || !url.isNullOrBlank())) {
                return emptyArray()
            }
            // A null status is stored as an empty string, and so is a null url, so a DELETED
            // result without a link still gets an error with an empty link.
            args.putSerializable("linkError", VerificationError(result.status ?: "", result.statusType, if (url != null) url else ""))
            val screenCaptionId: Int
            // The caption is picked by status: DELETED gives pw_change_error_deleted_caption, and
            // any status other than NOT_VERIFIED or DELETED falls back to forgotPassword_caption.
            screenCaptionId = when (result.status) {
                "NOT_VERIFIED" -> R.string.verification_error_deleted_caption
                "DELETED" -> R.string.pw_change_error_deleted_caption
                else -> R.string.forgotPassword_caption
            }
            args.putString("screenCaption", context.getString(screenCaptionId))
            intent = LegacyLoginActivity.getLoginIntent(context, args)
            intent.putExtra("loginScreenType", LoginScreenType.ERROR_CHANGE_PASSWORD)
        }
        return arrayOf(intent)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order (result, then 1 or 0 for the flag) must match the reads in
        // Creator.createFromParcel.
        parcel.writeParcelable(result, flags)
        parcel.writeInt(if (isUserAuthenticated) 1 else 0)
    }

    class Creator : Parcelable.Creator<ChangePasswordModifier> {
        override fun createFromParcel(parcel: Parcel): ChangePasswordModifier {
            // The result is non-null asserted, so a parcel holding a null result throws here; any
            // nonzero int restores the flag as true.
            return ChangePasswordModifier(
                    parcel.readParcelable<ExpiredCheckResult>(ChangePasswordModifier::class.java.classLoader)!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ChangePasswordModifier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePasswordModifier> = Creator()
    }
}
