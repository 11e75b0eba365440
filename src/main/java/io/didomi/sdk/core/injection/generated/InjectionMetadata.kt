/*
 * Copies dependencies from an InjectionContainer into the fields of SDK objects, with one function
 * per target class. Each function looks up every dependency by its Class and casts the result to
 * the field's type. INJECTORS maps each target Class to a lambda that casts an untyped target and
 * calls the matching function, so a caller holding only an Any and its class can wire it. Nothing
 * is kept here between calls: every value comes from container.get at injection time, so each
 * requested type has to be resolvable when the injector runs. Didomi receives the largest set,
 * including two dispatchers told apart by qualifier annotations, while the fragments and the one
 * activity get only some of SharedViewModel, UiProvider and NavigationManager.
 */
package io.didomi.sdk.core.injection.generated

import android.content.SharedPreferences
import io.didomi.sdk.AdditionalDataProcessingDetailFragment
import io.didomi.sdk.ConfigurationRepository
import io.didomi.sdk.ConnectivityHelper
import io.didomi.sdk.ConsentNoticeBottomFragment
import io.didomi.sdk.ConsentNoticePopupFragment
import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.DcsRepository
import io.didomi.sdk.DeviceStorageDisclosureFragment
import io.didomi.sdk.Didomi
import io.didomi.sdk.GcmRepository
import io.didomi.sdk.HttpRequestHelper
import io.didomi.sdk.IabStorageRepository
import io.didomi.sdk.InjectionContainer
import io.didomi.sdk.JavaScriptEngine
import io.didomi.sdk.LanguagesHelper
import io.didomi.sdk.MetricsApiEventsRepository
import io.didomi.sdk.MultiUserSyncManager
import io.didomi.sdk.NavigationManager
import io.didomi.sdk.PurposeCategoryFragment
import io.didomi.sdk.PurposeDetailFragment
import io.didomi.sdk.PurposeVendorsFragment
import io.didomi.sdk.PurposesFragment
import io.didomi.sdk.PurposesTranslationsRepository
import io.didomi.sdk.RemoteFilesHelper
import io.didomi.sdk.ResourcesHelper
import io.didomi.sdk.SdkStorageDisclosureFragment
import io.didomi.sdk.SelectedDisclosureContentFragment
import io.didomi.sdk.SharedViewModel
import io.didomi.sdk.SyncManager
import io.didomi.sdk.TVPurposeCategoryFragment
import io.didomi.sdk.TVPurposesFragment
import io.didomi.sdk.TVVendorsFragment
import io.didomi.sdk.TokenRepository
import io.didomi.sdk.UiProvider
import io.didomi.sdk.UiStateRepository
import io.didomi.sdk.UserChoicesInfoProvider
import io.didomi.sdk.UserInfoFragment
import io.didomi.sdk.UserRepository
import io.didomi.sdk.UserStatusRepository
import io.didomi.sdk.UserStorageRepository
import io.didomi.sdk.VendorDetailFragment
import io.didomi.sdk.VendorRepository
import io.didomi.sdk.VendorsFragment
import io.didomi.sdk.WebViewUIFragment
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.core.annotation.IoDispatcher
import io.didomi.sdk.core.annotation.MainDispatcher
import io.didomi.sdk.notice.ctv.TVConsentNoticeFragment
import io.didomi.sdk.preferences.ctv.TVPreferencesDialogActivity
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Auto-generated metadata for dependency injection.
 */
object InjectionMetadata {
    /**
     * Sets two fields, SharedViewModel first and then UiProvider, each from its own container.get
     * lookup. Whether this fragment shares those instances with other targets depends on how the
     * container scopes the types. Wrapping each assignment in target.run only changes the
     * receiver, so it behaves the same as a plain target.field = value.
     */
    fun injectAdditionalDataProcessingDetailFragment(target: AdditionalDataProcessingDetailFragment, container: InjectionContainer) {
        // The as cast is not checked at compile time. A value of another type throws
        // ClassCastException, and a null result also throws because the cast is to a non-null
        // type.
        target.run { this.sharedViewModel = container.get(SharedViewModel::class.java) as SharedViewModel }
        target.run { this.uiProvider = container.get(UiProvider::class.java) as UiProvider }
    }

    /**
     * Three lookups run in sequence. If any of them throws, the fields assigned before it stay set
     * and the later ones remain unassigned, which leaves the fragment partly wired.
     */
    fun injectConsentNoticeBottomFragment(target: ConsentNoticeBottomFragment, container: InjectionContainer) {
        target.run { this.uiProvider = container.get(UiProvider::class.java) as UiProvider }
        target.run { this.navigationManager = container.get(NavigationManager::class.java) as NavigationManager }
        target.run { this.sharedViewModel = container.get(SharedViewModel::class.java) as SharedViewModel }
    }

    /**
     * Injects the same three types as injectConsentNoticeBottomFragment, but in a different order.
     * The order only changes which fields are already set when a lookup throws.
     */
    fun injectConsentNoticePopupFragment(target: ConsentNoticePopupFragment, container: InjectionContainer) {
        target.run { this.uiProvider = container.get(UiProvider::class.java) as UiProvider }
        target.run { this.sharedViewModel = container.get(SharedViewModel::class.java) as SharedViewModel }
        target.run { this.navigationManager = container.get(NavigationManager::class.java) as NavigationManager }
    }

    /**
     * Gets the same SharedViewModel-then-UiProvider pair as
     * AdditionalDataProcessingDetailFragment.
     */
    fun injectDeviceStorageDisclosureFragment(target: DeviceStorageDisclosureFragment, container: InjectionContainer) {
        target.run { this.sharedViewModel = container.get(SharedViewModel::class.java) as SharedViewModel }
        target.run { this.uiProvider = container.get(UiProvider::class.java) as UiProvider }
    }

    /**
     * Assigns 29 fields directly, without the run wrapper, strictly in the listed order. A failure
     * at any lookup stops the function there, so Didomi keeps every field set so far and none of
     * the ones after it. Adding a field to Didomi that needs injection means adding a line here;
     * nothing else in this object assigns Didomi's fields.
     */
    fun injectDidomi(target: Didomi, container: InjectionContainer) {
        target.apiEventsRepository = container.get(ApiEventsRepository::class.java) as ApiEventsRepository
        target.metricsApiEventsRepository = container.get(MetricsApiEventsRepository::class.java) as MetricsApiEventsRepository
        target.configurationRepository = container.get(ConfigurationRepository::class.java) as ConfigurationRepository
        target.purposesTranslationsRepository = container.get(PurposesTranslationsRepository::class.java) as PurposesTranslationsRepository
        target.connectivityHelper = container.get(ConnectivityHelper::class.java) as ConnectivityHelper
        target.consentRepository = container.get(ConsentRepository::class.java) as ConsentRepository
        target.contextHelper = container.get(ContextHelper::class.java) as ContextHelper
        target.gcmRepository = container.get(GcmRepository::class.java) as GcmRepository
        target.httpRequestHelper = container.get(HttpRequestHelper::class.java) as HttpRequestHelper
        target.languagesHelper = container.get(LanguagesHelper::class.java) as LanguagesHelper
        target.remoteFilesHelper = container.get(RemoteFilesHelper::class.java) as RemoteFilesHelper
        target.resourcesHelper = container.get(ResourcesHelper::class.java) as ResourcesHelper
        // The lookup key is the Android SharedPreferences interface itself, so Didomi receives
        // whatever instance the container binds to that platform type.
        target.sharedPreferences = container.get(SharedPreferences::class.java) as SharedPreferences
        target.syncManager = container.get(SyncManager::class.java) as SyncManager
        target.multiUserSyncManager = container.get(MultiUserSyncManager::class.java) as MultiUserSyncManager
        target.iabStorageRepository = container.get(IabStorageRepository::class.java) as IabStorageRepository
        target.uiStateRepository = container.get(UiStateRepository::class.java) as UiStateRepository
        target.uiProvider = container.get(UiProvider::class.java) as UiProvider
        target.userChoicesInfoProvider = container.get(UserChoicesInfoProvider::class.java) as UserChoicesInfoProvider
        target.userStatusRepository = container.get(UserStatusRepository::class.java) as UserStatusRepository
        target.userRepository = container.get(UserRepository::class.java) as UserRepository
        target.userStorageRepository = container.get(UserStorageRepository::class.java) as UserStorageRepository
        target.vendorRepository = container.get(VendorRepository::class.java) as VendorRepository
        target.navigationManager = container.get(NavigationManager::class.java) as NavigationManager
        target.dcsRepository = container.get(DcsRepository::class.java) as DcsRepository
        target.tokenRepository = container.get(TokenRepository::class.java) as TokenRepository
        target.javaScriptEngine = container.get(JavaScriptEngine::class.java) as JavaScriptEngine
        // Both dispatcher lookups request CoroutineDispatcher. The second argument, the
        // IoDispatcher annotation class, is the only thing that tells this request apart from the
        // next one, so dropping it would make the two lookups identical.
        target.ioDispatcher = container.get(CoroutineDispatcher::class.java, IoDispatcher::class.java) as CoroutineDispatcher
        // The MainDispatcher qualifier selects the other binding. Swapping the two annotation
        // classes would swap the dispatchers these fields receive without any compile error.
        target.mainDispatcher = container.get(CoroutineDispatcher::class.java, MainDispatcher::class.java) as CoroutineDispatcher
    }

    /**
     * Needs only SharedViewModel, as do PurposeDetailFragment, SelectedDisclosureContentFragment
     * and UserInfoFragment below.
     */
    fun injectPurposeCategoryFragment(target: PurposeCategoryFragment, container: InjectionContainer) {
        target.run { this.sharedViewModel = container.get(SharedViewModel::class.java) as SharedViewModel }
    }

    fun injectPurposeDetailFragment(target: PurposeDetailFragment, container: InjectionContainer) {
        target.run { this.sharedViewModel = container.get(SharedViewModel::class.java) as SharedViewModel }
    }

    /**
     * Gets SharedViewModel and then UiProvider, as do SdkStorageDisclosureFragment,
     * VendorDetailFragment and VendorsFragment. WebViewUIFragment gets the same pair in reverse
     * order.
     */
    fun injectPurposeVendorsFragment(target: PurposeVendorsFragment, container: InjectionContainer) {
        target.run { this.sharedViewModel = container.get(SharedViewModel::class.java) as SharedViewModel }
        target.run { this.uiProvider = container.get(UiProvider::class.java) as UiProvider }
    }

    /**
     * Gets SharedViewModel followed by NavigationManager. It is the only non-TV fragment with
     * NavigationManager that has no UiProvider.
     */
    fun injectPurposesFragment(target: PurposesFragment, container: InjectionContainer) {
        target.run { this.sharedViewModel = container.get(SharedViewModel::class.java) as SharedViewModel }
        target.run { this.navigationManager = container.get(NavigationManager::class.java) as NavigationManager }
    }

    fun injectSdkStorageDisclosureFragment(target: SdkStorageDisclosureFragment, container: InjectionContainer) {
        target.run { this.sharedViewModel = container.get(SharedViewModel::class.java) as SharedViewModel }
        target.run { this.uiProvider = container.get(UiProvider::class.java) as UiProvider }
    }

    fun injectSelectedDisclosureContentFragment(target: SelectedDisclosureContentFragment, container: InjectionContainer) {
        target.run { this.sharedViewModel = container.get(SharedViewModel::class.java) as SharedViewModel }
    }

    /**
     * No TV target receives SharedViewModel. This fragment and the dialog activity get UiProvider
     * plus NavigationManager, while the other TV fragments get UiProvider alone.
     */
    fun injectTVConsentNoticeFragment(target: TVConsentNoticeFragment, container: InjectionContainer) {
        target.run { this.uiProvider = container.get(UiProvider::class.java) as UiProvider }
        target.run { this.navigationManager = container.get(NavigationManager::class.java) as NavigationManager }
    }

    /**
     * This is the only Activity target. Injection works the same as for the fragments because it
     * only assigns properties on the object passed in.
     */
    fun injectTVPreferencesDialogActivity(target: TVPreferencesDialogActivity, container: InjectionContainer) {
        target.run { this.uiProvider = container.get(UiProvider::class.java) as UiProvider }
        target.run { this.navigationManager = container.get(NavigationManager::class.java) as NavigationManager }
    }

    /**
     * Receives UiProvider only, the same single lookup as TVPurposesFragment and
     * TVVendorsFragment.
     */
    fun injectTVPurposeCategoryFragment(target: TVPurposeCategoryFragment, container: InjectionContainer) {
        target.run { this.uiProvider = container.get(UiProvider::class.java) as UiProvider }
    }

    fun injectTVPurposesFragment(target: TVPurposesFragment, container: InjectionContainer) {
        target.run { this.uiProvider = container.get(UiProvider::class.java) as UiProvider }
    }

    fun injectTVVendorsFragment(target: TVVendorsFragment, container: InjectionContainer) {
        target.run { this.uiProvider = container.get(UiProvider::class.java) as UiProvider }
    }

    fun injectUserInfoFragment(target: UserInfoFragment, container: InjectionContainer) {
        target.run { this.sharedViewModel = container.get(SharedViewModel::class.java) as SharedViewModel }
    }

    fun injectVendorDetailFragment(target: VendorDetailFragment, container: InjectionContainer) {
        target.run { this.sharedViewModel = container.get(SharedViewModel::class.java) as SharedViewModel }
        target.run { this.uiProvider = container.get(UiProvider::class.java) as UiProvider }
    }

    fun injectVendorsFragment(target: VendorsFragment, container: InjectionContainer) {
        target.run { this.sharedViewModel = container.get(SharedViewModel::class.java) as SharedViewModel }
        target.run { this.uiProvider = container.get(UiProvider::class.java) as UiProvider }
    }

    /**
     * Assigns UiProvider first and SharedViewModel second. Like every injector here, it also has
     * an INJECTORS entry, which is how the map-based path reaches it.
     */
    fun injectWebViewUIFragment(target: WebViewUIFragment, container: InjectionContainer) {
        target.run { this.uiProvider = container.get(UiProvider::class.java) as UiProvider }
        target.run { this.sharedViewModel = container.get(SharedViewModel::class.java) as SharedViewModel }
    }

    @JvmField
    val INJECTORS: Map<Class<*>, (Any, InjectionContainer) -> Unit> = mapOf(
        Didomi::class.java to { target: Any, container: InjectionContainer -> injectDidomi(target as Didomi, container) },
        TVConsentNoticeFragment::class.java to { target: Any, container: InjectionContainer -> injectTVConsentNoticeFragment(target as TVConsentNoticeFragment, container) },
        ConsentNoticeBottomFragment::class.java to { target: Any, container: InjectionContainer -> injectConsentNoticeBottomFragment(target as ConsentNoticeBottomFragment, container) },
        ConsentNoticePopupFragment::class.java to { target: Any, container: InjectionContainer -> injectConsentNoticePopupFragment(target as ConsentNoticePopupFragment, container) },
        TVPreferencesDialogActivity::class.java to { target: Any, container: InjectionContainer -> injectTVPreferencesDialogActivity(target as TVPreferencesDialogActivity, container) },
        TVPurposeCategoryFragment::class.java to { target: Any, container: InjectionContainer -> injectTVPurposeCategoryFragment(target as TVPurposeCategoryFragment, container) },
        TVPurposesFragment::class.java to { target: Any, container: InjectionContainer -> injectTVPurposesFragment(target as TVPurposesFragment, container) },
        AdditionalDataProcessingDetailFragment::class.java to { target: Any, container: InjectionContainer -> injectAdditionalDataProcessingDetailFragment(target as AdditionalDataProcessingDetailFragment, container) },
        PurposeCategoryFragment::class.java to { target: Any, container: InjectionContainer -> injectPurposeCategoryFragment(target as PurposeCategoryFragment, container) },
        PurposeDetailFragment::class.java to { target: Any, container: InjectionContainer -> injectPurposeDetailFragment(target as PurposeDetailFragment, container) },
        PurposeVendorsFragment::class.java to { target: Any, container: InjectionContainer -> injectPurposeVendorsFragment(target as PurposeVendorsFragment, container) },
        PurposesFragment::class.java to { target: Any, container: InjectionContainer -> injectPurposesFragment(target as PurposesFragment, container) },
        SdkStorageDisclosureFragment::class.java to { target: Any, container: InjectionContainer -> injectSdkStorageDisclosureFragment(target as SdkStorageDisclosureFragment, container) },
        UserInfoFragment::class.java to { target: Any, container: InjectionContainer -> injectUserInfoFragment(target as UserInfoFragment, container) },
        TVVendorsFragment::class.java to { target: Any, container: InjectionContainer -> injectTVVendorsFragment(target as TVVendorsFragment, container) },
        DeviceStorageDisclosureFragment::class.java to { target: Any, container: InjectionContainer -> injectDeviceStorageDisclosureFragment(target as DeviceStorageDisclosureFragment, container) },
        SelectedDisclosureContentFragment::class.java to { target: Any, container: InjectionContainer -> injectSelectedDisclosureContentFragment(target as SelectedDisclosureContentFragment, container) },
        VendorDetailFragment::class.java to { target: Any, container: InjectionContainer -> injectVendorDetailFragment(target as VendorDetailFragment, container) },
        VendorsFragment::class.java to { target: Any, container: InjectionContainer -> injectVendorsFragment(target as VendorsFragment, container) },
        WebViewUIFragment::class.java to { target: Any, container: InjectionContainer -> injectWebViewUIFragment(target as WebViewUIFragment, container) },
    )
}
