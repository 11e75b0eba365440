package at.syrodor

import at.syrodor.network_usecases.myad.FetchMyAdUseCase
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.AdDetailConfig
import unnamed.ClientInfoProvider
import unnamed.CredentialStore
import at.syrodor.network_usecases.cookie.IadCookieImpl
import unnamed.ModelWrapper
import unnamed.ThrowingPredicate

/**
 * Koin factory for FetchMyAdUseCase; dependencies are resolved from the scope per invocation, and
 * params is not read.
 */
object FetchMyAdUseCaseFactory : Function2<Scope, ParametersHolder, FetchMyAdUseCase> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): FetchMyAdUseCase {
        // These positional arguments must stay in constructor order; a missing definition fails
        // scope.get at creation time. The user's own ad is fetched signed in.
        return FetchMyAdUseCase(
            scope.get<ModelWrapper>(),
            scope.get<Gson>(),
            scope.get<ClientInfoProvider>(),
            scope.get<IadCookieImpl>(),
            scope.get<AdDetailConfig>(),
            scope.get<CredentialStore>(),
            scope.get<List<ThrowingPredicate>>(),
            true
        )
    }
}
