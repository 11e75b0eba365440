/*
 * Resolves each listed type from a started Koin container by its KClass, handing in the listed
 * values as definition parameters. A get that throws fails the test. startKoin must run before any
 * get, and the @After stopKoin clears the global context for the next test.
 */
package at.syrodor.dependency

import androidx.lifecycle.SavedStateHandle
import app.base.usecases.login.TokenRequester
import app.base.usecases.login.TokenStore
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailViewModel
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel
import at.syrodor.network_new.services.TrackingService
import at.syrodor.network_usecases.search.SearchResultUseCase
import at.syrodor.search_history_new.SearchHistoryViewModel
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileExchangesTabViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewViewModel
import at.syrodor.user_profile.privacyoptout.PrivacyOptOutViewModel
import at.syrodor.user_data_verification.VerificationPurpose
import at.syrodor.user_data_verification.error.VerificationErrorViewModel
import at.syrodor.user_data_verification.otp.OtpViewModel
import at.syrodor.user_data_verification.phonenumber.EnterPhoneNumberViewModel
import at.syrodor.user_data_verification.success.VerificationSuccessViewModel
import at.syrodor.widgets.FavoriteAdvertHandler
import kotlin.reflect.KClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AdvertSaveUseCase
import unnamed.PhoneNumberConfirmation
import unnamed.ShippingRepository
import unnamed.StoryblokStoryUseCase
import unnamed.TenantProfileApi
import unnamed.TenantProfileLoader
import unnamed.TrackingServices
import unnamed.TrustSignalsRepository
import unnamed.VerificationErrorEntryArguments

/**
 * Starts Koin with the app's modules, as App does, and builds the screens' view models and what the
 * use case models take from it, with the parameters that their screens hand in: a definition that is
 * missing anywhere below them fails the build of that type.
 */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    /**
     * Koin keeps one global application, and startKoin throws while one is still running, so each
     * test has to stop it afterwards.
     */
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theScreensAndUseCasesResolveFromTheAppsModules() {
        // startKoin returns the KoinApplication, and .koin is the container the lookups below use.
        val koin = startKoin {
            // Definitions that ask for the Android context receive the Robolectric application
            // from here.
            androidContext(RuntimeEnvironment.getApplication())
            modules(KoinWrapper.modules)
        }.koin
        // Each pair is a type and the values its screen hands in. An empty array means no
        // parameters. The count and types must match what the definition reads, for example the
        // country code and number that OtpViewModel receives in a PhoneNumberConfirmation.
        val graph: List<Pair<KClass<*>, Array<Any>>> = listOf(
            MyTransactionsDetailViewModel::class to arrayOf(),
            MyTransactionsOverviewViewModel::class to arrayOf(SavedStateHandle()),
            TenantProfileViewModel::class to arrayOf(),
            TenantProfileTabViewModel::class to arrayOf(),
            TenantProfileExchangesTabViewModel::class to arrayOf(),
            TenantProfilePreviewViewModel::class to arrayOf(),
            LessorOverviewViewModel::class to arrayOf(),
            EnterPhoneNumberViewModel::class to arrayOf(),
            OtpViewModel::class to arrayOf(PhoneNumberConfirmation("+43", "6641234567")),
            VerificationSuccessViewModel::class to arrayOf(),
            VerificationErrorViewModel::class to arrayOf(VerificationErrorEntryArguments(1, VerificationPurpose.VERIFY_PHONE_NUMBER)),
            SearchHistoryViewModel::class to arrayOf(),
            // The Post ad tab opens the page with no initial arguments.
            AdInsertionPageViewModel::class to arrayOf(SavedStateHandle()),
            PrivacyOptOutViewModel::class to arrayOf(SavedStateHandle()),
            // What the use case models and the ad insertion take from Koin.
            TenantProfileApi::class to arrayOf(),
            TenantProfileLoader::class to arrayOf(),
            AdvertSaveUseCase::class to arrayOf(),
            ShippingRepository::class to arrayOf(),
            SearchResultUseCase::class to arrayOf(),
            FavoriteAdvertHandler::class to arrayOf(),
            StoryblokStoryUseCase::class to arrayOf(),
            TrustSignalsRepository::class to arrayOf(),
            TokenStore::class to arrayOf(),
            TokenRequester::class to arrayOf(),
            TrackingService::class to arrayOf(),
            TrackingServices::class to arrayOf(),
        )
        // The built instances are discarded. Only the absence of an exception is checked, which
        // covers every dependency Koin builds beneath each type.
        for ((type, parameters) in graph) {
            // The null qualifier selects the unnamed definition. The spread turns the array into
            // parametersOf's varargs, so an empty array gives empty parameters.
            koin.get<Any>(type, null) { parametersOf(*parameters) }
        }
    }
}
