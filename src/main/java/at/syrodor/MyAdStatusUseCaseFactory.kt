/*
 * Constructs MyAdStatusUseCase from ten scope lookups. These are the six shared ones, then
 * AdConfig and the account settings and profile use cases, with the SuccessFormattable list last.
 */
package at.syrodor

import at.syrodor.network_usecases.aza.AccountProfileUseCase
import at.syrodor.network_usecases.aza.AccountSettingsUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.myad.MyAdStatusUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import adconfig.AdConfig
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object MyAdStatusUseCaseFactory: FactoryFunction {

    override operator fun invoke(scope: Scope, params: ParametersHolder): MyAdStatusUseCase {
        // Here the list is the tenth argument, not the seventh as in the seven-argument factories.
        // Copying the argument order from a sibling factory would therefore misplace it. The
        // promote and renew factories both request this use case from the scope.
        return MyAdStatusUseCase(
            scope.get<NetworkClient>(),
            scope.get<Gson>(),
            scope.get<ConfigProvider>(),
            scope.get<CookieUseCase>(),
            scope.get<SessionStore>(),
            scope.get<ConfigStore>(),
            scope.get<AdConfig>(),
            scope.get<AccountSettingsUseCase>(),
            scope.get<AccountProfileUseCase>(),
            scope.get<List<SuccessFormattable?>>()
        )
    }
}
