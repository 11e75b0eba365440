/*
 * Registers this screen's callback with the red dot indicator, to run when red dots are allowed.
 */
package at.syrodor.user_profile.profile

import unnamed.RedDotCallback

suspend fun ProfileScreen.registerRedDotCallback() {
    profileRedDotIndicator.executeWhenRedDotIsAllowed(RedDotCallback(this, 1))
}
