/*
 * Creates objects for a dependency container and runs small UI bodies, choosing the behaviour by
 * an integer variant set at construction. Most branches take the first argument as a
 * DependencyScope, resolve constructor dependencies from it by class and build a client or use
 * case. The view-model branches also read caller-supplied values by position from the second
 * argument, an InjectionParameters. The remaining branches take a composer and an int of flags and
 * draw or skip a message, or return a fixed transition pair. Any variant outside 0 to 21 runs the
 * same body as variant 21.
 */
package unnamed

import android.content.Context
import at.syrodor.network_usecases.aza.ProductGroupUseCase
import at.syrodor.network_usecases.aza.VerticalSelectionUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.user_data_verification.error.VerificationErrorViewModel
import at.syrodor.user_data_verification.otp.OtpViewModel

/**
 * Two-argument lambdas (dependency factories and composable bodies), selected by [variant].
 */
class ServiceFactory8(@JvmField val variant: Int) : (Any?, Any?) -> Any? {

    /**
     * Discards the first argument and keeps only the second as the variant, so constructing with
     * (7, 5) behaves exactly like constructing with (5).
     */
    constructor(ignored: Int, variant: Int) : this(variant)

    /**
     * Needed because List::class resolves an unparameterised List that is then cast to
     * List<Nothing>, which the compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each call dispatches on the fixed variant; an argument of the wrong type for the chosen
        // branch throws ClassCastException at its cast.
        return when (variant) {
            // Resolves seven dependencies in the order the constructor takes them: ModelWrapper,
            // com.google.gson.a, ApiEndpoints, IadCookieImpl, AdDetailConfig, CredentialStore and
            // a List, each looked up by class with the two leading arguments null. The trailing
            // flag is true. Branches 1, 4 to 10 and 13 repeat this exact shape for other classes.
            0 -> {
                val scope = o as DependencyScope
                VerticalSelectionUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ApiEndpoints::class) as ApiEndpoints,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<Nothing>,
                    true
                )
            }
            1 -> {
                val scope = o as DependencyScope
                CacheEnabledClient(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ApiEndpoints::class) as ApiEndpoints,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<Nothing>,
                    true
                )
            }
            2 -> {
                // Same seven dependencies as the other clients, but this is the only branch here
                // whose final flag is false.
                val scope = o as DependencyScope
                CacheDisabledClient(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ApiEndpoints::class) as ApiEndpoints,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<Nothing>,
                    false
                )
            }
            3 -> {
                // Keeps the seven shared dependencies and, in place of the boolean flag, appends
                // an AdvertImageUploader and a TrackingService2, both resolved from the same
                // scope.
                val scope = o as DependencyScope
                ExtendedClient(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ApiEndpoints::class) as ApiEndpoints,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<Nothing>,
                    scope.resolve(null, null, AdvertImageUploader::class) as AdvertImageUploader,
                    scope.resolve(null, null, TrackingService2::class) as TrackingService2
                )
            }
            4 -> {
                val scope = o as DependencyScope
                ProductGroupUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ApiEndpoints::class) as ApiEndpoints,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<Nothing>,
                    true
                )
            }
            5 -> {
                val scope = o as DependencyScope
                ChatClient(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ApiEndpoints::class) as ApiEndpoints,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<Nothing>,
                    true
                )
            }
            6 -> {
                val scope = o as DependencyScope
                UpsellingProductsUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ApiEndpoints::class) as ApiEndpoints,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<Nothing>,
                    true
                )
            }
            7 -> {
                val scope = o as DependencyScope
                PackageDeliveryOptionsFetcher(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ApiEndpoints::class) as ApiEndpoints,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<Nothing>,
                    true
                )
            }
            8 -> {
                val scope = o as DependencyScope
                PutJsonRequest(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ApiEndpoints::class) as ApiEndpoints,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<Nothing>,
                    true
                )
            }
            9 -> {
                val scope = o as DependencyScope
                PostUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ApiEndpoints::class) as ApiEndpoints,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<Nothing>,
                    true
                )
            }
            10 -> {
                val scope = o as DependencyScope
                RecommendationsFetcher(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ApiEndpoints::class) as ApiEndpoints,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<Nothing>,
                    true
                )
            }
            11 -> {
                // Passes the literal 1 first, then a context obtained through
                // ScopeExtensions.requireContext rather than resolve, then a resolved
                // ClockProvider2.
                val scope = o as DependencyScope
                UnauthorizedResponseHandler(
                    1,
                    ScopeExtensions.requireContext(scope),
                    scope.resolve(null, null, ClockProvider2::class) as ClockProvider2
                )
            }
            12 -> {
                // Unlike the other clients, the required context goes fourth, between ApiEndpoints
                // and IadCookieImpl, and no boolean flag follows the list.
                val scope = o as DependencyScope
                AzaRecommendationsUseCase(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ApiEndpoints::class) as ApiEndpoints,
                    ScopeExtensions.requireContext(scope),
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<Nothing>
                )
            }
            13 -> {
                val scope = o as DependencyScope
                ListingClient(
                    scope.resolve(null, null, ModelWrapper::class) as ModelWrapper,
                    scope.resolve(null, null, com.google.gson.a::class) as com.google.gson.a,
                    scope.resolve(null, null, ApiEndpoints::class) as ApiEndpoints,
                    scope.resolve(null, null, IadCookieImpl::class) as IadCookieImpl,
                    scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                    scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                    scope.resolve(null, null, List::class) as List<Nothing>,
                    true
                )
            }
            14 -> {
                // Ignores the second argument and invokes the preview with the composer and the
                // flags that ComposeFlags.updateChangedFlags derives from 1; variant 15 does the
                // same for the column preview.
                ComposeHelpers4.PreviewSpacedRow(o as UiComposer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            15 -> {
                ComposeHelpers4.PreviewColumn(o as UiComposer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            // Returns a pair with no enter and no exit animation, the same pair ObjectAccessor
            // returns for its variants 4, 5, 14 and 15.
            16 -> TransitionPair(EnterAnimation.NONE, ExitAnimation.NONE)
            17 -> {
                val scope = o as DependencyScope
                val parameters = o1 as InjectionParameters
                // The ConfirmationRequest must sit at parameter position 0, supplied by whoever
                // requests the view model; the scope supplies the other two constructor arguments.
                val request = parameters.get(0, ConfirmationRequest::class) as ConfirmationRequest
                OtpViewModel(
                    scope.resolve(null, null, ScopeContexts::class) as ScopeContexts,
                    scope.resolve(null, null, OtpRepository::class) as OtpRepository,
                    request
                )
            }
            18 -> {
                val scope = o as DependencyScope
                val parameters = o1 as InjectionParameters
                // The entry arguments must sit at parameter position 0; the ScopeContexts and
                // VerificationErrorRepository come from the scope, in the order the constructor
                // takes them.
                val arguments =
                    parameters.get(0, VerificationErrorEntryArguments::class) as VerificationErrorEntryArguments
                VerificationErrorViewModel(
                    scope.resolve(null, null, ScopeContexts::class) as ScopeContexts,
                    scope.resolve(null, null, VerificationErrorRepository::class) as VerificationErrorRepository,
                    arguments
                )
            }
            19 -> {
                // Builds the view model purely from caller parameters, with position 0 the
                // SearchEntryViewModelFactory and position 1 the ActivityContext; the scope
                // argument is not read at all.
                val parameters = o1 as InjectionParameters
                val factory = parameters.get(0, SearchEntryViewModelFactory::class) as SearchEntryViewModelFactory
                val activityContext = parameters.get(1, ActivityContext::class) as ActivityContext
                SearchEntryViewModel(factory, activityContext)
            }
            20 -> {
                val scope = o as DependencyScope
                val parameters = o1 as InjectionParameters
                // Only the Context comes from parameters, at position 0, and it goes third in the
                // constructor. ConnectivityProvider, AnalyticsTracker and RemoteConfigProvider are
                // resolved from the scope.
                val context = parameters.get(0, Context::class) as Context
                AdvertisementControllerImpl(
                    scope.resolve(null, null, ConnectivityProvider::class) as ConnectivityProvider,
                    scope.resolve(null, null, AnalyticsTracker::class) as AnalyticsTracker,
                    context,
                    scope.resolve(null, null, RemoteConfigProvider::class) as RemoteConfigProvider
                )
            }
            21 -> {
                // Renders the message only when the composer asks for it, otherwise skips the group.
                val composer = o as UiComposerImpl
                val flags = o1 as Int
                // Bit 0 of flags is the first argument, and the second is true unless the low two
                // bits equal binary 10. For example, flags 2 gives 0 and false, flags 3 gives 1
                // and true, and flags 0 gives 0 and true.
                if (composer.shouldRender(flags and 1, (flags and 3) != 2)) {
                    // Passes the value from BitmapTransformUtils.defaults(), a string resource
                    // looked up by id through the composer, a null, 0L, the composer itself and
                    // the trailing ints 0 and 12.
                    MessageText.render(
                        BitmapTransformUtils.defaults(),
                        UiHelpers.getStringResource(composer, 2131951912),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    // Taken when shouldRender returns false, so nothing is drawn for this call.
                    composer.skipContent()
                }
                Unit
            }
            else -> {
                // Identical to variant 21, including the same string resource id, so every variant
                // other than 0 to 21 renders this message.
                val composer = o as UiComposerImpl
                val flags = o1 as Int
                if (composer.shouldRender(flags and 1, (flags and 3) != 2)) {
                    MessageText.render(
                        BitmapTransformUtils.defaults(),
                        UiHelpers.getStringResource(composer, 2131951912),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                } else {
                    composer.skipContent()
                }
                Unit
            }
        }
    }
}
