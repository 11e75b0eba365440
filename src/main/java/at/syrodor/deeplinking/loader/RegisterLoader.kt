package at.syrodor.deeplinking.loader

import android.content.Intent
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.stackmodifier.RegisterModifier
import at.syrodor.stores.impl.UserCredentialStoreImpl
import unnamed.DeepLinkStackResult
import unnamed.ExtendedMarkerSource

/**
 * Emits a register stack that depends on whether a user is already authenticated.
 */
class RegisterLoader(private val intent: Intent) : ConfigAwareDeepLinkLoader() {

    private val userStore by lazy {
        ServiceLocator.use().provideUserCredentialStore()
    }


    override suspend fun loadData(
        entryPoint: DeepLinkingEntryPoint,
        emitter: ExtendedMarkerSource
    ) {
        super.loadData(entryPoint, emitter)
        // The cast fails if the store is not UserCredentialStoreImpl.
        val loggedIn = (userStore as UserCredentialStoreImpl).isUserAuthenticated()
        val modifier = RegisterModifier(loggedIn, intent)
        // Unlike the other loaders, the result carries no entry point.
        emitter.emit(DeepLinkStackResult(modifier,null))
    }
}
