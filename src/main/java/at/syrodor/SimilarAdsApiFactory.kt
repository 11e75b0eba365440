/*
 * Supplies SimilarAdsApi objects by resolving seven dependencies from the given Koin scope and
 * handing them to the constructor positionally, mirroring the other ad-related API factories.
 */
package at.syrodor

import ads.SimilarAdsApi
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object SimilarAdsApiFactory : (Scope, ParametersHolder) -> SimilarAdsApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SimilarAdsApi {
        // A new SimilarAdsApi is built per invocation; the last lookup has no type argument and
        // resolves whatever the constructor's seventh parameter declares.
        return SimilarAdsApi(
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
