/*
 * Builds an AccountSecurityUseCase from six values, each the result of calling a on the given
 * scope with a class literal and two null arguments. The parameters holder is never read.
 */
package at.syrodor

import at.syrodor.network_usecases.account_security.AccountSecurityUseCase
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import factory.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object AccountSecurityUseCaseFactory : FactoryFunction {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountSecurityUseCase {
        // Kotlin evaluates these arguments left to right, so the six scope calls run in the listed
        // order, and each position must match the constructor's parameter order.
        return AccountSecurityUseCase(
            scope.a(null, NetworkClient::class, null),
            scope.a(null, Gson::class, null),
            scope.a(null, ConfigProvider::class, null),
            scope.a(null, CookieUseCase::class, null),
            scope.a(null, SessionStore::class, null),
            scope.a(null, ConfigStore::class, null)
        )
    }
}
