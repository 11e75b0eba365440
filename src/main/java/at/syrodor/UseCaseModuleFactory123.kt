/*
 * Creates a PhoneVerificationOtpNetworkUseCase for each invocation. The generic two-argument
 * invoke narrows its parameters to Scope and ParametersHolder and forwards them. The typed invoke
 * then calls scope.a for seven classes and passes the cast results to the constructor in call
 * order.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.network_usecases.user.PhoneVerificationOtpNetworkUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import kotlin.jvm.internal.Lambda
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

// at.syrodor.UseCaseModuleKt.useCaseModule.<anonymous>.<anonymous>
object UseCaseModuleFactory123 : Lambda<Any?>(2), FactoryFunction<Any?> {
    /**
     * Arity 2, declared in the Lambda superclass, matches this two-parameter override.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as Scope, p2 as ParametersHolder)

    fun invoke(scope: Scope, parameterHolder: ParametersHolder): PhoneVerificationOtpNetworkUseCase {
        // Each cast to a non-null type throws if scope.a returns null or an object of another
        // class.
        val _networkClient = scope.a(null, NetworkClient::class, null) as NetworkClient;
        val _gson = scope.a(null, Gson::class, null) as com.google.gson.Gson;
        val _configProvider = scope.a(null, ConfigProvider::class, null) as ConfigProvider;
        val _cookieUseCase = scope.a(null, CookieUseCase::class, null) as CookieUseCase;
        val _sessionStore = scope.a(null, SessionStore::class, null) as SessionStore;
        val _configStore = scope.a(null, ConfigStore::class, null) as ConfigStore;
        val _params = scope.a(null, List::class, null) as List<Any>;
        return PhoneVerificationOtpNetworkUseCase(_networkClient, _gson, _configProvider, _cookieUseCase, _sessionStore, _configStore, _params)
    }
}
