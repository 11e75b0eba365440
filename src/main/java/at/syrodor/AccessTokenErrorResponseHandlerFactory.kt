/*
 * Builds the access-token error-response handler, taking the config store and the token-refresh
 * use case from the Koin scope each time it is invoked.
 */
package at.syrodor

import at.syrodor.network_usecases.account_security.RefreshTokenUseCase
import at.syrodor.responsehandlers.AccessTokenErrorResponseHandler
import at.syrodor.stores.ConfigStore
import org.koin.core.scope.Scope
import parameters.ParametersHolder
import responses.ErrorResponseHandler

internal object AccessTokenErrorResponseHandlerFactory : (Scope, ParametersHolder) -> ErrorResponseHandler {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ErrorResponseHandler {
        // Each call makes a new handler, and both lookups must resolve in the scope first or Koin
        // throws before the constructor runs.
        return AccessTokenErrorResponseHandler(
            scope.get<ConfigStore>(),
            scope.get<RefreshTokenUseCase>()
        )
    }
}
