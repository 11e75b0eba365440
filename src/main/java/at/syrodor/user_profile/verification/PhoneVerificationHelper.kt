/*
 * Opens the code input screen and works out how long the cooldown after the last attempt still has
 * to run. show wraps the possibly null verification model in a Bundle, hands it to a new
 * PhoneVerificationInputScreen and navigates there. The suspend member reads the last attempt time
 * from the user store's data store.
 */
package at.syrodor.user_profile.verification

import android.os.Bundle

import at.syrodor.convenience.datastore.getLong
import at.syrodor.models.user.VerificationUriDto
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.user_profile.profile.OtpRequestedForType

import unnamed.BaseScreen
import unnamed.ScreenNavigator

class PhoneVerificationHelper {

    companion object {
        fun show(screenFlow: ScreenNavigator, verification: VerificationUriDto?, backStackStrategy: BackStackStrategy) {
            val input = Bundle().apply {
                putParcelable("BUNDLE_INPUT_SCREEN_MODEL", verification)
            }
            val screen: BaseScreen = PhoneVerificationInputScreen(screenFlow)

            screen.applyArguments(input)

            ScreenNavigator.goToScreenWithDefaults(screenFlow, screen, backStackStrategy, false, 0, false, 124)
        }
    }

    // Remaining time of the 60 second cooldown since the last attempt, or -1 if none is running
    suspend fun determineCountDownRemainingTime(userProfileStore: UserDetailsInfoStoreImpl, requestedForType: OtpRequestedForType?): Long {
        val timestamp: Long
        // Email and phone-change requests share one timestamp key; every other type, null
        // included, reads the phone verification key.
        if (requestedForType == OtpRequestedForType.EMAIL || requestedForType == OtpRequestedForType.CHANGE_PHONE_NUMBER) {
            timestamp = userProfileStore.dataStore.getLong("PREF_TS_OTP_VERIFICATION_ATTEMPTED", -1L) {}
        } else {
            timestamp = userProfileStore.dataStore.getLong("PREF_TS_PHONE_VERIFICATION_ATTEMPTED", -1L) {}
        }

        val toDate = System.currentTimeMillis()

        val diff =  timestamp + 60000L
        // Times are in milliseconds. With timestamp 1,000,000 and now 1,030,000, diff is 1,060,000
        // and 30,000 is returned. At now 1,060,000 or later, or with no stored timestamp, the
        // result is -1.
        return if (timestamp > -1L && diff > toDate) {
            diff - toDate
        } else {
            -1L
        }
    }
}
