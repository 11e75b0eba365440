/*
 * Builds one of 30 possible objects each time it is invoked with a DependencyScope, picking the
 * branch from the integer fixed at construction. Every branch asks the scope for its constructor
 * arguments by class, passing null for the first two arguments of each lookup. Most branches share
 * the same seven lookups in the same order: ModelWrapper, Gson, ErrorHandler3, IadCookieImpl,
 * AdDetailConfig, CredentialStore and List. These are followed by a boolean literal, and cases 0,
 * 18 and 21 depart from that shape. Any id without its own branch, such as -1 or 29, yields
 * DefaultUseCase, so every id selects something. Because the result is typed Any, callers must
 * cast it to the class their id selects.
 */
package unnamed

import at.syrodor.network_usecases.account_security.LogoutUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.network_usecases.search.SearchResultUseCase
import at.syrodor.network_usecases.useralert.UserAlertGetItemsUseCase
import com.google.gson.Gson

/**
 * Creates the network use case selected by [id], resolving its dependencies from the given scope.
 */
class ServiceFactory(val id: Int) : Function2<DependencyScope, ParametersHolder, Any> {
    /**
     * Only id decides the branch, so one ServiceFactory instance builds the same class on every
     * call; for example ServiceFactory(7) returns a ConfigUseCase each time. Kotlin evaluates
     * constructor arguments left to right, so the scope lookups run in the listed order. If any
     * lookup throws, the constructor is never called and nothing is returned.
     */
    override fun invoke(scope: DependencyScope, params: ParametersHolder): Any = when (id) {
        // Case 0 passes only the first six shared lookups, with no List lookup and no trailing
        // boolean, so LogoutUseCase is built from six arguments. Adding the List or a flag here
        // would require a matching constructor parameter.
        0 -> LogoutUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class)
        )

        // Cases 1 through 15 share one shape: the six shared lookups, then whatever the scope
        // holds under the List class, then true as the eighth argument. The List lookup is by the
        // raw class, so any element type the scope registered under List is what arrives here.
        1 -> TenantProfileExchangeClient(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )
        // Same eight arguments as case 1; only the constructed class differs, so edits to this
        // list must still match the SearchHistoryUseCase constructor's parameter order.
        2 -> SearchHistoryUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 3 repeats the case 1 arguments, ending with true, for LessorExchangeApi.
        3 -> LessorExchangeApi(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 4 builds RentalAdvertRequest from the same seven lookups and a final true.
        4 -> RentalAdvertRequest(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 5 uses the identical argument list, again ending in true.
        5 -> LessorExchangeItemClient(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 6 also passes true; the argument order must stay aligned with the PostStringRequest
        // constructor, since all seven lookups are resolved positionally.
        6 -> PostStringRequest(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 7 is the only branch that constructs ConfigUseCase directly. Case 18 obtains a
        // ConfigUseCase from the scope by class instead of through this branch.
        7 -> ConfigUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 8 uses the common shape with a final true.
        8 -> ExchangeUpdater(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 9 uses the common shape with a final true for NoteUpdateUseCase.
        9 -> NoteUpdateUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 10 keeps the same seven lookups and true.
        10 -> CategoryUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 11 keeps the same seven lookups and true for SellerUseCase.
        11 -> SellerUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 12 uses the common eight-argument shape ending in true.
        12 -> AdDetailWrapperSource(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 13 uses the common eight-argument shape for BannerUseCase.
        13 -> BannerUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 14 passes true after the seven lookups.
        14 -> DeleteListUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 15 is the last of the consecutive branches that end with true.
        15 -> PaymentUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 16 is the first branch to pass false rather than true as the eighth argument; cases
        // 19, 20 and 24 also pass false. Every other lookup is unchanged.
        16 -> NetworkClient(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            false
        )

        // Case 17 returns to true. UserAlertGetItemsUseCase comes from an imported package, so its
        // constructor signature is maintained outside this package.
        17 -> UserAlertGetItemsUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 18 drops the boolean and instead resolves two more dependencies, FilterSettings and
        // then ConfigUseCase, for nine arguments in total. This makes it the longest branch and
        // the only one that depends on an object another branch can also construct.
        18 -> SearchResultUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            scope.get(null, null, FilterSettings::class),
            scope.get(null, null, ConfigUseCase::class)
        )

        // Case 19 passes false as its final argument, like case 16.
        19 -> WatchlistUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            false
        )

        // Case 20 also ends with false.
        20 -> UserAlertOptionsRequest(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            false
        )

        // Case 21 replaces the boolean with a SearchDataHolder looked up from the scope, giving
        // eight arguments whose last one is an object rather than a literal.
        21 -> NotificationUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            scope.get(null, null, SearchDataHolder::class)
        )

        // Case 22 uses the common seven lookups with a final true.
        22 -> JobsStartPageLoader(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 23 uses the common seven lookups with a final true for LocationUseCase.
        23 -> LocationUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 24 is the last branch that passes false.
        24 -> VehicleUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            false
        )

        // Case 25 passes true after the seven shared lookups.
        25 -> UserFilterPreferenceUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 26 uses the same eight-argument shape ending in true.
        26 -> SaveFilterService(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 27 uses the same eight-argument shape for UserAttributesApi.
        27 -> UserAttributesApi(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        // Case 28 is the highest id with its own branch. Ids of 29 and above, and all negative
        // ids, reach the else branch, which builds DefaultUseCase with the same eight-argument
        // shape and true.
        28 -> SaveFilterPreferencesUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )

        else -> DefaultUseCase(
            scope.get(null, null, ModelWrapper::class),
            scope.get(null, null, Gson::class),
            scope.get(null, null, ErrorHandler3::class),
            scope.get(null, null, IadCookieImpl::class),
            scope.get(null, null, AdDetailConfig::class),
            scope.get(null, null, CredentialStore::class),
            scope.get(null, null, List::class),
            true
        )
    }
}
