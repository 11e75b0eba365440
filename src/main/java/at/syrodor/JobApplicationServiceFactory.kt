/*
 * Creates a JobApplicationService from the same seven scope lookups as the favourite and search
 * factories. These are the network client, Gson, config provider, cookie use case, session store,
 * config store and a list of SuccessFormattable entries.
 */
package at.syrodor

import at.syrodor.network_usecases.cookie.CookieUseCase
import at.syrodor.stores.ConfigStore
import at.syrodor.stores.SessionStore
import services.JobApplicationService
import com.google.gson.Gson
import config.ConfigProvider
import functions.FactoryFunction
import network.NetworkClient
import org.koin.core.scope.Scope
import parameters.ParametersHolder

object JobApplicationServiceFactory: FactoryFunction {

    override operator fun invoke(scope: Scope, params: ParametersHolder): JobApplicationService {
        // The SuccessFormattable list is requested as one definition from the scope and handed to
        // the service as the last argument. Every invoke builds a separate service instance.
        return JobApplicationService(
            scope.get<NetworkClient>(),
            scope.get<Gson>(),
            scope.get<ConfigProvider>(),
            scope.get<CookieUseCase>(),
            scope.get<SessionStore>(),
            scope.get<ConfigStore>(),
            scope.get<List<SuccessFormattable?>>()
        )
    }
}
