/*
 * Ignores each incoming value and emits the app's current authentication state instead, emitting
 * false when the store cast or the check throws an Exception.
 */
package at.syrodor

import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.FlowCollector

class UserLoggedInFlowCollector(
    val upstream: FlowCollector<Boolean>,
    val app: App,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val loginState = try {
            val creditionStore = app.userCredentialStore as UserCredentialStoreImpl
            creditionStore.isUserAuthenticated()
        } catch (e: Exception) {
            false
        }
        upstream.emit(loginState)
    }
}
