/*
 * Handles a logout deep link. It logs the current user out through LogoutHelper on the given
 * activity, then emits the back-stack modifier supplied at construction.
 */
package at.syrodor.deeplinking.loader

import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.DeepEntryActivity
import at.syrodor.logout_helper.LogoutHelper
import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.BackStackModifier
import unnamed.CredentialStore
import org.koin.core.component.get
import unnamed.DeepLinkStackResult
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult

class LogoutLoader(
    private val activity: DeepEntryActivity,
    private val logoutModifier: BackStackModifier
) : ApplicationDataLoader() {

    /**
     * Resolved from Koin on first access, which happens inside loadData.
     */
    private val userStore by lazy {
        get<CredentialStore>()
    }
    override suspend fun loadData(
        entryPoint: DeepLinkingEntryPoint,
        emitter: SendChannel<DeepLinkResult>
    ) {
        super.loadData(entryPoint, emitter)
        val logoutHelper = LogoutHelper(activity)
        // The store is cast to UserCredentialStoreImpl to read the current user id; any other
        // CredentialStore implementation makes the cast throw ClassCastException.
        logoutHelper.logout((userStore as UserCredentialStoreImpl).getCurrentUserId())

        // Emitted only after the logout call returns.
        emitter.send(DeepLinkStackResult(logoutModifier, entryPoint))
    }
}
