/*
 * Builds MyAdRenewUseCase from the seven shared dependencies plus AccountSecurityUseCase and
 * MyAdStatusUseCase, all taken from the given Koin scope.
 */
package at.syrodor

import at.syrodor.network_usecases.aza.AccountSecurityUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.myad.MyAdRenewUseCase
import at.syrodor.network_usecases.myad.MyAdStatusUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object MyAdRenewUseCaseFactory: FactoryFunction {

    override operator fun invoke(scope: Scope, params: ParametersHolder): MyAdRenewUseCase {
        // This follows the promote factory's layout, with the security use case in the eighth
        // position where promote has the notification one. Both factories request
        // MyAdStatusUseCase as the ninth argument.
        return MyAdRenewUseCase(
            scope.get<NetworkClient>(),
            scope.get<Gson>(),
            scope.get<ConfigProvider>(),
            scope.get<CookieUseCase>(),
            scope.get<SessionStore>(),
            scope.get<ConfigStore>(),
            scope.get<List<SuccessFormattable?>>(),
            scope.get<AccountSecurityUseCase>(),
            scope.get<MyAdStatusUseCase>()
        )
    }
}
