/*
 * Builds a fresh UserNetworkUseCase on every call from a Scope and a ParametersHolder. The untyped
 * invoke casts both arguments and delegates to the typed overload. That overload calls scope.a
 * once per needed class, casts each result and passes the eight values to the constructor.
 */
package at.syrodor

import at.syrodor.network_usecases.user.UserNetworkUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import at.syrodor.stores.UserDataStore
import at.syrodor.network_usecases.cookie.CookieUseCase
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

// at.syrodor.UseCaseModuleKt.useCaseModule.<anonymous>.<anonymous>
object UseCaseModuleFactory121 : Lambda<Any?>(2), FactoryFunction<Any?> {
    /**
     * A null or mistyped argument makes these casts throw before scope.a is ever called.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as Scope, p2 as ParametersHolder)

    fun invoke(scope: Scope, parameterHolder: ParametersHolder): UserNetworkUseCase {
        val _networkClient = scope.a(null, NetworkClient::class, null) as NetworkClient;
        val _gson = scope.a(null, Gson::class, null) as com.google.gson.Gson;
        val _configProvider = scope.a(null, ConfigProvider::class, null) as ConfigProvider;
        val _cookieUseCase = scope.a(null, CookieUseCase::class, null) as CookieUseCase;
        val _sessionStore = scope.a(null, SessionStore::class, null) as SessionStore;
        val _configStore = scope.a(null, ConfigStore::class, null) as ConfigStore;
        val params = scope.a(null, List::class, null) as List<Any>;
        val _next: UserDataStore = scope.a(null, UserDataStore::class, null) as UserDataStore;
        // Arguments follow the constructor's order, not the order of the calls above: the
        // ConfigProvider obtained third goes first, and Gson goes seventh.
        return UserNetworkUseCase(_configProvider, _networkClient, _cookieUseCase, _sessionStore, _configStore, _next, _gson, params)
    }
}
