/*
 * Handles a registration deep link by checking whether a user is authenticated and emitting a
 * RegisterModifier built from that flag and the launching intent.
 */
package at.syrodor.deeplinking.loader

import android.content.Intent
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplinking.stackmodifier.RegisterModifier
import org.koin.core.component.inject
import unnamed.CredentialStore
import unnamed.DeepLinkStackResult
import kotlinx.coroutines.channels.SendChannel
import unnamed.DeepLinkResult

class RegisterLoader(private val intent: Intent) : ApplicationDataLoader() {

    private val userStore: CredentialStore by inject()


    override suspend fun loadData(
        entryPoint: DeepLinkingEntryPoint,
        emitter: SendChannel<DeepLinkResult>
    ) {
        super.loadData(entryPoint, emitter)
        val loggedIn = userStore.isUserAuthenticated()
        val modifier = RegisterModifier(loggedIn, intent)
        // Unlike the other loaders here, this result is sent with a null entry point instead of
        // the one passed in.
        emitter.send(DeepLinkStackResult(modifier,null))
    }
}
