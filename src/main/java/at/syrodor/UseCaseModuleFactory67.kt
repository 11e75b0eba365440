/*
 * Returns a fresh NetworkUseCase67 each time invoke runs, built from seven values each fetched by
 * class through scope.a with null as the other two arguments.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder
import usecases.NetworkUseCase67

/** Koin factory that builds [NetworkUseCase67] from the scope's dependencies. */
object UseCaseModuleFactory67 : Lambda<NetworkUseCase67>(2), FactoryFunction<Scope, ParametersHolder, NetworkUseCase67> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NetworkUseCase67 {
        // Arguments are positional, so the seven calls must stay in the constructor's parameter
        // order; List::class holds no element type.
        return NetworkUseCase67(scope.a(null, NetworkClient::class, null), scope.a(null, Gson::class, null), scope.a(null, ConfigProvider::class, null), scope.a(null, CookieUseCase::class, null), scope.a(null, SessionStore::class, null), scope.a(null, ConfigStore::class, null), scope.a(null, List::class, null))
    }
}
