/*
 * Keeps, in a preferences DataStore, a count of how often the profile red dot was shown, plus
 * timestamps of OTP and phone verification attempts. An absent counter reads as -1, so the check
 * and the increment share that default.
 */
package at.syrodor.stores.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.datastore.getIntDefault
import at.syrodor.convenience.datastore.setInt
import at.syrodor.convenience.datastore.setLong

private const val PREF_COUNT_RED_DOT_SHOWN = "PREF_COUNT_RED_DOT_SHOWN"
private const val PREF_TS_OTP_VERIFICATION_ATTEMPTED = "PREF_TS_OTP_VERIFICATION_ATTEMPTED"
private const val PREF_TS_PHONE_VERIFICATION_ATTEMPTED = "PREF_TS_PHONE_VERIFICATION_ATTEMPTED"

class UserProfileStoreImpl(
    private val dataStore: DataStore<Preferences>,
) {
    /**
     * The check holds for stored values -1 through 2 and fails from 3 on.
     */
    suspend fun checkRedDotCounter(): Boolean {
        return dataStore.getIntDefault(PREF_COUNT_RED_DOT_SHOWN, -1) < 3
    }

    suspend fun increaseRedDotCounter() {
        // On an absent key the first call stores 0 (-1 + 1).
        val counterValue = dataStore.getIntDefault(PREF_COUNT_RED_DOT_SHOWN, -1) + 1
        dataStore.setInt((PREF_COUNT_RED_DOT_SHOWN), counterValue)
    }

    suspend fun logout() {
        if (checkRedDotCounter()) {
            // only reset the counter if it is below the limit
            dataStore.setInt(PREF_COUNT_RED_DOT_SHOWN, -1)
        }
    }

    suspend fun setOtpVerificationAttempted(timeStamp: Long) {
        dataStore.setLong(PREF_TS_OTP_VERIFICATION_ATTEMPTED, timeStamp)
    }

    suspend fun setPhoneVerificationAttempted(timeStamp: Long) {
        dataStore.setLong(PREF_TS_PHONE_VERIFICATION_ATTEMPTED, timeStamp)
    }
}
