/*
 * Collects imageEventFlow, suspending the caller until that flow completes.
 */
package at.syrodor.user_profile

internal suspend fun ProfileScreen.setupAfterInflateContentView11() {
    imageEventFlow.collect { event ->
    }
}
