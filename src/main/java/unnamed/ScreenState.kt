/*
 * Holds a login outcome, made up of a success flag and an optional Bundle of login data, with
 * equality over both.
 */
package unnamed

import android.os.Bundle

class ScreenState(val loginData: Bundle?,
                  val wasLoginSuccessful: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenState) return false

        if (wasLoginSuccessful != other.wasLoginSuccessful) return false
        // Bundle does not override equals, so this compares bundle references: states match only
        // when they share one instance or both are null.
        if (loginData != other.loginData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = wasLoginSuccessful.hashCode()
        result = 31 * result + (loginData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoginResult(wasLoginSuccessful=$wasLoginSuccessful, loginData=$loginData)"
    }
}
