/*
 * Creates an AttachmentUploadService from the Koin scope, combining seven scope-resolved
 * dependencies with the value ContextProvider.provide returns for the same scope.
 */
package at.syrodor

import android.ContextProvider
import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import attachment.AttachmentUploadService
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

internal object AttachmentUploadServiceFactory : Any(), FactoryFunction<Scope, ParametersHolder, AttachmentUploadService> {

    override fun invoke(scope: Scope, it: ParametersHolder): AttachmentUploadService {
        // ContextProvider's result sits fourth, between ConfigProvider and CookieUseCase, matching
        // the constructor's positional order.
        return AttachmentUploadService(scope.get<NetworkClient>(), scope.get<Gson>(), scope.get<ConfigProvider>(), ContextProvider.provide(scope), scope.get<CookieUseCase>(), scope.get<SessionStore>(), scope.get<ConfigStore>(), scope.get<List<String>>())
    }
}
