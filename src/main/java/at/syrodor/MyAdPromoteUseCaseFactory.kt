/*
 * Builds MyAdPromoteUseCase from the seven shared dependencies plus two further use cases,
 * AccountNotificationUseCase and MyAdStatusUseCase. All nine are resolved from the same Koin
 * scope.
 */
package at.syrodor

import at.syrodor.network_usecases.aza.AccountNotificationUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.myad.MyAdPromoteUseCase
import at.syrodor.network_usecases.myad.MyAdStatusUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object MyAdPromoteUseCaseFactory: FactoryFunction {

    override operator fun invoke(scope: Scope, params: ParametersHolder): MyAdPromoteUseCase {
        // The two extra use cases are the eighth and ninth arguments, after the SuccessFormattable
        // list. Resolving MyAdStatusUseCase in turn needs its own ten dependencies in the scope
        // when it is defined through MyAdStatusUseCaseFactory.
        return MyAdPromoteUseCase(
            scope.get<NetworkClient>(),
            scope.get<Gson>(),
            scope.get<ConfigProvider>(),
            scope.get<CookieUseCase>(),
            scope.get<SessionStore>(),
            scope.get<ConfigStore>(),
            scope.get<List<SuccessFormattable?>>(),
            scope.get<AccountNotificationUseCase>(),
            scope.get<MyAdStatusUseCase>()
        )
    }
}
