/*
 * Exposes a suspending call on a CoroutineScope receiver that returns the held instance's
 * brazeUser.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import unnamed.BrazeInstance
import unnamed.UserProfile

class CurrentUserLambda(private val userHolder: BrazeInstance) {
    suspend operator fun CoroutineScope.invoke(): UserProfile {
        return userHolder.brazeUser
    }
}
