/*
 * Caches the last push registration in SharedPreferences so that a repeat request for the same
 * user, device type and token can be answered locally. registerDevice emits
 * RegisterDeviceDTO(true) only for a matching entry under two days old and otherwise completes
 * empty. populateRegistration stores the entry with the current time, and populateUnregistration
 * erases both keys.
 */
package com.oblera.domain.messaging.repositories.source.push

import android.content.SharedPreferences
import com.oblera.domain.messaging.base.time.SystemTimeProvider
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceRequest
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceRequest
import io.reactivex.Observable

class SharedPreferencesDeviceDataSource(private val sharedPreferences: SharedPreferences,
                                        private val timeProvider: TimeProvider = SystemTimeProvider())
  : RegisterDeviceDataSource, UnregisterDeviceDataSource {

  companion object {
    private const val PUSH_KEY = "SharedPreferencesPushDataSource"
    private const val TIMESTAMP_KEY = "SharedPreferencesPushTimestamp"
    /**
     * Two days in milliseconds: 1000 * 60 * 60 * 24 * 2 = 172,800,000, which fits in an Int.
     */
    private const val EXPIRATION_MILLIS = 1000 * 60 * 60 * 24 * 2 // 2 days
  }

  override fun registerDevice(registerDeviceRequest: RegisterDeviceRequest)
      : Observable<RegisterDeviceDTO> {

    // Check if the push notification was already registered using the provided Device token.
    // If not, return an empty response; if yes, return a RegisterDeviceDTO just telling that it is
    // already registered.
    with(registerDeviceRequest) {
      return if (!isRegistered(userId, deviceType, deviceToken)) {
        Observable.empty()
      } else {
        Observable.just(RegisterDeviceDTO(true))
      }
    }
  }

  override fun populateRegistration(registerDeviceRequest: RegisterDeviceRequest,
                                    queryResult: RegisterDeviceDTO) {
    val editor = sharedPreferences.edit()
    with(registerDeviceRequest) {
      // Only one code is stored, so a new registration replaces any earlier one whatever its user
      // or token; queryResult is not read.
      editor.putString(PUSH_KEY,
          generateCode(userId, deviceType, deviceToken))
    }
    editor.putLong(TIMESTAMP_KEY, timeProvider.getTime())
    editor.apply()
  }

  override fun unregisterDevice(unregisterDeviceRequest: UnregisterDeviceRequest)
      : Observable<UnregisterDeviceDTO> {
    return Observable.empty()
  }

  override fun populateUnregistration(unregisterDeviceRequest: UnregisterDeviceRequest,
                                      queryResult: UnregisterDeviceDTO) {
    val editor = sharedPreferences.edit()

    // Remove the stored registration and its timestamp
    editor.remove(PUSH_KEY)
    editor.remove(TIMESTAMP_KEY)
    editor.apply()
  }

  /**
   * The key must exist and hold exactly the code for these three values.
   */
  private fun containsPushKey(userId: String, deviceType: String, deviceToken: String): Boolean =
      sharedPreferences.contains(PUSH_KEY) && true == sharedPreferences.getString(PUSH_KEY, "").equals(
          generateCode(userId, deviceType, deviceToken))

  /**
   * Joins the three values with hyphens, e.g. user "u1", type "android" and token "abc" give
   * "u1-android-abc".
   */
  private fun generateCode(userId: String, deviceType: String, deviceToken: String)
      = "$userId-$deviceType-$deviceToken"

  private fun isRegistered(userId: String, deviceType: String, deviceToken: String): Boolean {
    return containsPushKey(userId, deviceType, deviceToken) && isValid()
  }

  /**
   * A missing timestamp reads as 0, which makes the age huge and the entry invalid. An entry
   * stored at 1,000,000 ms stays valid until 172,801,000 ms, when the age equals the limit and the
   * strict < fails.
   */
  private fun isValid()
      = timeProvider.getTime() - sharedPreferences.getLong(TIMESTAMP_KEY, 0) < EXPIRATION_MILLIS

}
