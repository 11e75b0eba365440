/*
 * Builds a RefreshTokenErrorResponseHandler from four arguments. The first is the value
 * ContextProvider.getContext returns for the Scope, and the other three are objects fetched with a
 * on that same Scope.
 */
package at.syrodor

import at.syrodor.network_usecases.DeepLinkLauncher
import at.syrodor.responsehandlers.RefreshTokenErrorResponseHandler
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.EnvironmentStore
import au.a_2
import context.ContextProvider
import handlers.ResponseHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

/** Koin singleton definition that builds the [RefreshTokenErrorResponseHandler]. */
internal object UseCaseModuleLambda3 : Lambda<ResponseHandler>(
    2
), (Scope, a_2) -> ResponseHandler {
    /**
     * The declared return type is the ResponseHandler interface, so callers see only that type
     * even though the concrete handler is built here.
     */
    override fun invoke(single: Scope, parametersHolder: a_2): ResponseHandler {
        // The ConfigStore and EnvironmentStore results are cast with as and throw
        // ClassCastException on a type mismatch. The four arguments are positional.
        return RefreshTokenErrorResponseHandler(
          ContextProvider.getContext(single),
          single.a(null, DeepLinkLauncher::class, null),
          single.a(null, ConfigStore::class, null) as ConfigStore,
          single.a(null, EnvironmentStore::class, null) as EnvironmentStore
        )
    }
}
