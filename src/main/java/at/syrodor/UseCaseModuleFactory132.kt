/*
 * Creates an AdsSearchNetworkUseCase for each invocation from seven values returned by scope.a.
 * The untyped invoke casts p1 and p2 and delegates to the typed invoke. The typed invoke calls
 * scope.a once per class, casts the results, and passes them positionally to the constructor in
 * call order.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import c7.AdsSearchNetworkUseCase
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

// at.syrodor.UseCaseModuleKt.useCaseModule.<anonymous>.<anonymous>
object UseCaseModuleFactory132 : Lambda<Any?>(2), FactoryFunction<Any?> {
    /**
     * Untyped entry point; wrong argument types throw at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as Scope, p2 as ParametersHolder)

    fun invoke(scope: Scope, parameterHolder: ParametersHolder): AdsSearchNetworkUseCase {
        // Every cast below throws if scope.a returns null or a value of another class, which ends
        // the build.
        val _networkClient = scope.a(null, NetworkClient::class, null) as NetworkClient;
        val _gson = scope.a(null, Gson::class, null) as com.google.gson.Gson;
        val _configProvider = scope.a(null, ConfigProvider::class, null) as ConfigProvider;
        val _cookieUseCase = scope.a(null, CookieUseCase::class, null) as CookieUseCase;
        val _sessionStore = scope.a(null, SessionStore::class, null) as SessionStore;
        val _configStore = scope.a(null, ConfigStore::class, null) as ConfigStore;
        val _params = scope.a(null, List::class, null) as List<Any>;
        return AdsSearchNetworkUseCase(_networkClient, _gson, _configProvider, _cookieUseCase, _sessionStore, _configStore, _params)
    }
}
