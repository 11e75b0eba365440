/*
 * Builds objects for a dependency scope. Each `ViewModelFactory` is fixed to one integer variant,
 * and `invoke` maps that variant to a single newly constructed object. Constructor arguments come
 * from the scope through `resolve` by class, always with null for its first two arguments, and
 * `params` is never read. A variant outside 0 to 28 does not fail; it yields `StartupComponent`.
 */
package unnamed

import android.content.Context
import at.syrodor.chat.features.inbox.InboxViewModel
import at.syrodor.chat.features.report.ReportConversationViewModel
import at.syrodor.chat.features.webview.IntegrationWebViewViewModel
import at.syrodor.chat.features.inbox.usecase.ObserveInboxStateUseCase
import at.syrodor.network_usecases.account_security.LoginTokenUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileExchangesTabViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewViewModel
import at.syrodor.tracking.braze.BrazeImpl
import at.syrodor.tracking.welredor.WelredorImpl
import at.syrodor.user_data_verification.phonenumber.EnterPhoneNumberViewModel
import at.syrodor.user_data_verification.success.VerificationSuccessViewModel
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileViewModel
import at.syrodor.user_profile.optoutnotification.NotificationOptOutViewModel
import at.syrodor.user_profile.privacyoptout.PrivacyOptOutViewModel
import at.syrodor.widgets.FavoriteAdvertHandler
import com.google.gson.Gson

class ViewModelFactory(
    @JvmField val variant: Int,
) : Function2<DependencyScope, InjectionParameters, Any> {
    /**
     * The result is typed `Any`, so callers must cast it. Kotlin evaluates arguments left to
     * right, so dependencies are resolved in constructor parameter order, and a failing lookup
     * stops construction before any later lookup runs.
     */
    override operator fun invoke(scope: DependencyScope, params: InjectionParameters): Any {
        return when (variant) {
            // Variants 0, 1, 2, 4 and 5 need nothing from the scope.
            0 -> {
                BlankTextFilter()
            }

            1 -> TenantProfileComponent()
            2 -> {
                StateFlowHolder()
            }

            3 -> {
                // Of the plain components, only variant 3 depends on the scope, needing an
                // `AppConfig`.
                TenantProfileConfigComponent(scope.resolve(null, null, AppConfig::class))
            }

            4 -> TenantProfileExtraComponent()
            5 -> TenantProfileServiceComponent()
            // Every view model here takes `ScopeContexts` as its first argument.
            6 -> TenantProfileViewModel(scope.resolve(null, null, ScopeContexts::class), scope.resolve(null, null, TenantProfileUseCase::class), scope.resolve(null, null, TenantProfileRepository::class))
            7 -> TenantProfileExchangesTabViewModel(scope.resolve(null, null, ScopeContexts::class), scope.resolve(null, null, ExchangesStateStore::class), scope.resolve(null, null, TenantProfileRepository::class), scope.resolve(null, null, ExchangeItemMapper::class), scope.resolve(null, null, AppConfig::class))
            8 -> TenantProfilePreviewViewModel(scope.resolve(null, null, ScopeContexts::class), scope.resolve(null, null, PreviewUseCase2::class))
            9 -> LessorOverviewViewModel(scope.resolve(null, null, ScopeContexts::class), scope.resolve(null, null, LessorOverviewUseCase::class))
            // Variants 10 and 11 resolve the same seven dependencies and pass true last.
            // `List::class` carries no element type, so the lookup cannot tell lists apart by
            // element type.
            10 -> SingleAdViewModel(scope.resolve(null, null, ModelWrapper::class), scope.resolve(null, null, Gson::class), scope.resolve(null, null, ErrorHandler3::class), scope.resolve(null, null, IadCookieImpl::class), scope.resolve(null, null, AdDetailConfig::class), scope.resolve(null, null, CredentialStore::class), scope.resolve(null, null, List::class), true)
            11 -> CookieApiClient(scope.resolve(null, null, ModelWrapper::class), scope.resolve(null, null, Gson::class), scope.resolve(null, null, ErrorHandler3::class), scope.resolve(null, null, IadCookieImpl::class), scope.resolve(null, null, AdDetailConfig::class), scope.resolve(null, null, CredentialStore::class), scope.resolve(null, null, List::class), true)
            12 -> {
                // The first three dependencies are held in locals so that they are resolved before
                // the `Context` lookup, giving the order `ModelWrapper`, `Gson`, `ErrorHandler3`,
                // `Context`, then the rest.
                val modelWrapper = scope.resolve(null, null, ModelWrapper::class)
                val gson = scope.resolve(null, null, Gson::class)
                val errorHandler = scope.resolve(null, null, ErrorHandler3::class)
                // The context is looked up but not handed to the client
                scope.resolve(null, null, Context::class)
                HttpApiClient(modelWrapper, gson, errorHandler, scope.resolve(null, null, IadCookieImpl::class), scope.resolve(null, null, AdDetailConfig::class), scope.resolve(null, null, CredentialStore::class), scope.resolve(null, null, List::class), true)
            }

            13 -> {
                // Same sequence as variant 12, ending in a `RestApiClient` instead of an
                // `HttpApiClient`.
                val modelWrapper = scope.resolve(null, null, ModelWrapper::class)
                val gson = scope.resolve(null, null, Gson::class)
                val errorHandler = scope.resolve(null, null, ErrorHandler3::class)
                // The context is looked up but not handed to the client
                scope.resolve(null, null, Context::class)
                RestApiClient(modelWrapper, gson, errorHandler, scope.resolve(null, null, IadCookieImpl::class), scope.resolve(null, null, AdDetailConfig::class), scope.resolve(null, null, CredentialStore::class), scope.resolve(null, null, List::class), true)
            }

            // Variants 14, 15 and 16 also take a `ViewModelStateHandle` as their last argument.
            14 -> NonLoggedInUserProfileViewModel(scope.resolve(null, null, ScopeContexts::class), scope.resolve(null, null, TrackingHolder2::class), scope.resolve(null, null, AdInsertionRouter::class), scope.resolve(null, null, SearchHistoryLoader::class), scope.resolve(null, null, ViewModelStateHandle::class))
            15 -> NotificationOptOutViewModel(scope.resolve(null, null, ScopeContexts::class), scope.resolve(null, null, BrazeImpl::class), scope.resolve(null, null, PrivacySettingsUseCase::class), scope.resolve(null, null, ViewModelStateHandle::class))
            16 -> PrivacyOptOutViewModel(scope.resolve(null, null, ScopeContexts::class), scope.resolve(null, null, PrivacySettingsUseCase::class), scope.resolve(null, null, OptOutPreferences::class), scope.resolve(null, null, ViewModelStateHandle::class))
            // Variants 17 to 20 are built with no scope lookups.
            17 -> PhoneNumberInputHolder()
            18 -> VerificationComponent()
            19 -> BoundedFlow3()
            20 -> StateHolder3()
            21 -> EnterPhoneNumberViewModel(scope.resolve(null, null, ScopeContexts::class), scope.resolve(null, null, PhoneNumberValidator::class))
            22 -> VerificationSuccessViewModel(scope.resolve(null, null, ScopeContexts::class), scope.resolve(null, null, VerificationResult::class))
            23 -> InboxViewModel(scope.resolve(null, null, ScopeContexts::class), scope.resolve(null, null, ViewModelStateHandle::class), scope.resolve(null, null, InboxRepository::class), scope.resolve(null, null, ConversationRepository::class), scope.resolve(null, null, ObserveInboxStateUseCase::class), scope.resolve(null, null, ReportReasonProvider::class), scope.resolve(null, null, AppConfig::class))
            // The resolved `ConversationLocalId` is cast and unwrapped, so the view model receives
            // only its value; the cast throws `ClassCastException` if the scope returns another
            // type.
            24 -> ReportConversationViewModel(scope.resolve(null, null, ScopeContexts::class), scope.resolve(null, null, ReportFormData::class), (scope.resolve(null, null, ConversationLocalId::class) as ConversationLocalId).value, scope.resolve(null, null, ReportRepository::class), scope.resolve(null, null, ConversationRepository::class), scope.resolve(null, null, PrivacySettingsUseCase::class), scope.resolve(null, null, ReportReasonProvider::class))
            // Resolves six dependencies in this order, including `LoginTokenUseCase`,
            // `WelredorImpl` and `UrlRouter`.
            25 -> IntegrationWebViewViewModel(scope.resolve(null, null, ScopeContexts::class), scope.resolve(null, null, AdInsertionRouter::class), scope.resolve(null, null, LoginTokenUseCase::class), scope.resolve(null, null, AppConfig::class), scope.resolve(null, null, WelredorImpl::class), scope.resolve(null, null, UrlRouter::class))
            // The only non-view-model here built from scope lookups, needing a favorites holder, a
            // search history loader and navigation.
            26 -> FavoriteAdvertHandler(scope.resolve(null, null, FavoritesRepositoryHolder::class), scope.resolve(null, null, SearchHistoryLoader::class), scope.resolve(null, null, NavigationHolder::class))
            27 -> WorkInfoHolder()
            // Variant 28 builds `StartupTimings`. Every other value, including negatives and
            // anything above 28, reaches the fallback, so a wrong variant silently returns a
            // `StartupComponent`.
            28 -> StartupTimings()
            else -> StartupComponent()
        }
    }
}
