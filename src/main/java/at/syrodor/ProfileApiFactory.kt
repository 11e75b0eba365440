/*
 * Provides ProfileApi instances by resolving seven collaborators from the supplied Koin scope, the
 * same set and order the other API factories use, and passing them to the constructor.
 */
package at.syrodor

import ads.ProfileApi
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object ProfileApiFactory : (Scope, ParametersHolder) -> ProfileApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileApi {
        // Argument order follows the ProfileApi constructor; the untyped last get() is inferred
        // from the seventh parameter's declared type, and a new object is returned per call.
        return ProfileApi(
            scope.get<NetworkClient>(),
            scope.get<Gson>(),
            scope.get<ConfigProvider>(),
            scope.get<CookieUseCase>(),
            scope.get<SessionStore>(),
            scope.get<ConfigStore>(),
            scope.get()
        )
    }
}
