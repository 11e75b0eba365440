/*
 * Maps a VerifyEmailResult from a deep link to the login activity intent to open. On SUCCESS it
 * builds a REGISTER_SUCCESS login intent with a caption. On any other status it builds an
 * ERROR_REGISTER intent carrying a VerificationError, but only when a requestVerificationEmail
 * link with a non-blank uri exists; otherwise it returns an empty array. The result is parcelled
 * with Java serialization and restored by the nested Creator.
 */
package at.syrodor.deeplinking.stackmodifier

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.R
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import at.syrodor.my.login.LegacyLoginActivity
import at.syrodor.my.login.LoginScreenType
import at.syrodor.network_usecases.user.VerifyEmailResult
import at.syrodor.screenmodels.login.VerificationError

class EmailVerificationModifier(
        private val verifyEmailResult: VerifyEmailResult
) : AbsRootScreenModifier(FurbyBottomNavBar.Nav.FEED) {

    override fun getStartActivitiesIntents(context: Context): Array<Intent> {
        val intent: Intent
        val args = Bundle()
        // Only the exact string SUCCESS counts, so a null status takes the error path.
        if (verifyEmailResult.userVerificationStatus == "SUCCESS") {
            args.putString("screenCaption", context.getString(R.string.verification_error_not_verified_caption))
            intent = LegacyLoginActivity.getLoginIntent(context, args)
            intent.putExtra("loginScreenType", LoginScreenType.REGISTER_SUCCESS)
        } else {
            var url: String? = null
            // A null link list, a missing requestVerificationEmail entry or a null uri all leave
            // url null.
            if (verifyEmailResult.contextLinkList != null) {
                url = verifyEmailResult.contextLinkList.getContext("requestVerificationEmail")?.uri
            }
            // A null or blank url means no intent at all, so the caller starts nothing.
            if (!url.isNullOrBlank()) {
                // url is non-blank here, so its empty-string fallback never applies; a null status
                // is stored as an empty string.
                args.putSerializable("linkError", VerificationError(verifyEmailResult.userVerificationStatus ?: "", verifyEmailResult.statusType, if (url != null) url else ""))
                args.putString("screenCaption", context.getString(R.string.verification_error_expired_caption))
                intent = LegacyLoginActivity.getLoginIntent(context, args)
                intent.putExtra("loginScreenType", LoginScreenType.ERROR_REGISTER)
            } else {
                return emptyArray()
            }
        }
        return arrayOf(intent)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable requires VerifyEmailResult to be Serializable, and Creator must read
        // it back with readSerializable.
        parcel.writeSerializable(verifyEmailResult)
    }

    class Creator : Parcelable.Creator<EmailVerificationModifier> {
        override fun createFromParcel(parcel: Parcel): EmailVerificationModifier {
            // The cast to the non-null VerifyEmailResult type throws if the parcel holds null or
            // another type.
            return EmailVerificationModifier(parcel.readSerializable() as VerifyEmailResult)
        }

        override fun newArray(size: Int): Array<EmailVerificationModifier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailVerificationModifier> = Creator()
    }
}
