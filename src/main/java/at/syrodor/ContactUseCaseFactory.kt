/*
 * Builds a ContactUseCase from the Koin scope: eight dependencies come from Scope.get and one from
 * ContextProvider.provide, with a FeedStore added last.
 */
package at.syrodor

import android.ContextProvider
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.FeedStore
import at.syrodor.stores.SessionStore
import com.google.gson.Gson
import config.ConfigProvider
import contact.ContactUseCase
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object ContactUseCaseFactory : Any(), FactoryFunction<Scope, ParametersHolder, ContactUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): ContactUseCase {
        // FeedStore is the ninth argument; the eight before it follow the same positional order as
        // in the AttachmentUploadService factory.
        return ContactUseCase(scope.get<NetworkClient>(), scope.get<Gson>(), scope.get<ConfigProvider>(), ContextProvider.provide(scope), scope.get<CookieUseCase>(), scope.get<SessionStore>(), scope.get<ConfigStore>(), scope.get<List<String>>(), scope.get<FeedStore>())
    }
}
