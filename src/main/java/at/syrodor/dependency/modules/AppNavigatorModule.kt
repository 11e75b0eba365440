package at.syrodor.dependency.modules

import at.syrodor.ad_detail.AdDetailController
import at.syrodor.ad_detail_jobs.AdDetailJobs
import at.syrodor.advertising.AdvertisingManager
import at.syrodor.aza.AzaManager
import at.syrodor.debug_settings_screen.DebugSettingsController
import at.syrodor.debug_settings_screen.DebugSettingsScreen
import at.syrodor.dialogs.DialogManager
import at.syrodor.feed.FeedController
import at.syrodor.jobs_application.applicationsuccess.ApplicationSuccessController
import at.syrodor.myads.MyAdsController
import at.syrodor.navigation.AppNavigator
import at.syrodor.network_syncers.NetworkSyncer
import at.syrodor.network_usecases.DeepLinkLauncher
import at.syrodor.notifications.DeepLinkNavigator
import at.syrodor.payment.PaymentController
import at.syrodor.search_entry.SearchEntryController
import at.syrodor.search_list.SearchListController
import at.syrodor.searchhistory.SearchHistoryController
import at.syrodor.seller_profile.SellerProfileController
import at.syrodor.stores.AppStores
import at.syrodor.user_profile.UserProfileController
import at.syrodor.webview.WebViewController
import at.syrodor.whmessaging.MessagingManager
import at.syrodor.windowshopper.WindowShopperController
import destinations.DestinationNavigator
import flows.FlowNavigator
import org.koin.core.module.Module
import org.koin.dsl.module
import pages.PageNavigator
import panels.PanelNavigator
import routes.RouteNavigator
import screens.ScreenNavigator
import sections.SectionNavigator

// Every navigator contract below resolves to the single shared AppNavigator instance.
@JvmField
public val appNavigatorModule: Module = module {
    // Only this definition constructs an AppNavigator, and it requires AppStores to be resolvable
    // from another module. Every contract below reuses this one instance, so state held in
    // AppNavigator is shared across all of them.
    single { AppNavigator(get<AppStores>()) }
    // Koin keys each definition by the type inferred from the lambda, so this cast is what
    // registers the shared navigator under MessagingManager; without it, the definition would be a
    // second AppNavigator binding. If AppNavigator stops implementing this interface, the cast
    // throws ClassCastException on first resolution, not at compile time.
    single { get<AppNavigator>() as MessagingManager }
    single { get<AppNavigator>() as DialogManager }
    single { get<AppNavigator>() as SearchListController }
    single { get<AppNavigator>() as AdDetailController }
    // Order does not matter; each single is created lazily on first get and then cached, so all
    // resolutions return the same object.
    single { get<AppNavigator>() as ScreenNavigator }
    single { get<AppNavigator>() as AdvertisingManager }
    single { get<AppNavigator>() as FlowNavigator }
    single { get<AppNavigator>() as RouteNavigator }
    single { get<AppNavigator>() as SearchEntryController }
    single { get<AppNavigator>() as PageNavigator }
    single { get<AppNavigator>() as DestinationNavigator }
    single { get<AppNavigator>() as WindowShopperController }
    single { get<AppNavigator>() as FeedController }
    single { get<AppNavigator>() as DebugSettingsController }
    single { get<AppNavigator>() as SellerProfileController }
    single { get<AppNavigator>() as UserProfileController }
    single { get<AppNavigator>() as SectionNavigator }
    single { get<AppNavigator>() as PaymentController }
    single { get<AppNavigator>() as SearchHistoryController }
    single { get<AppNavigator>() as MyAdsController }
    single { get<AppNavigator>() as WebViewController }
    single { get<AppNavigator>() as DeepLinkLauncher }
    single { get<AppNavigator>() as NetworkSyncer }
    single { get<AppNavigator>() as DeepLinkNavigator }
    single { get<AppNavigator>() as AzaManager }
    single { get<AppNavigator>() as AdDetailJobs }
    single { get<AppNavigator>() as ApplicationSuccessController }
    single { get<AppNavigator>() as PanelNavigator }
    // Removing any line here makes injection of that contract fail at resolution with a
    // missing-definition error, even though AppNavigator still implements it.
    single { get<AppNavigator>() as DebugSettingsScreen }
}
