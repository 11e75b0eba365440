package at.syrodor

import account.AccountActionUseCase
import account.AccountCreateUseCase
import account.AccountDeleteUseCase
import account.AccountDetailsUseCase
import account.AccountSettingsApi
import account.AccountStatusUseCase
import account.AccountUseCase
import account.RecommendationsApi
import app.base.usecases.login.TokenRequester
import app.base.usecases.login.TokenStore

import at.syrodor.chat.base.backend.websocket.core.WebSocketClient
import at.syrodor.chat.base.backend.websocket.core.WebSocketClientKtorImpl
import at.syrodor.chat.data.UserPresenceManager
import at.syrodor.network_usecases.account_security.AccountSecurityUseCase
import at.syrodor.network_usecases.account_security.AccountSecurityVerifyUseCase
import at.syrodor.network_usecases.account_security.PasswordUseCase
import at.syrodor.network_usecases.account_security.LogoutUseCase
import at.syrodor.network_usecases.account_security.RefreshTokenUseCase
import at.syrodor.network_usecases.account_security.WhLoginTokenUseCase
import at.syrodor.network_usecases.ad.VirtualPhoneNumberUseCase
import at.syrodor.network_usecases.aza.VerticalSelectionUseCase
import at.syrodor.network_usecases.deepEntry.DeepEntryUserAlertUseCase
import at.syrodor.network_usecases.user.UserDataFetchUseCase
import at.syrodor.network_usecases.useralert.SaveUserAlertUseCase
import at.syrodor.network_usecases.useralert.UserAlertGetItemsUseCase
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationListUseCase
import at.syrodor.network_usecases.application.ApplicationNetworkUseCase
import at.syrodor.network_usecases.aza.AccountNotificationUseCase
import at.syrodor.network_usecases.aza.AccountProfileUseCase
import at.syrodor.network_usecases.aza.AccountSettingsUseCase
import at.syrodor.network_usecases.aza.ActivateAdUseCase
import at.syrodor.network_usecases.aza.AdDetailUseCase
import at.syrodor.network_usecases.aza.AzaAccountSecurityUseCase
import at.syrodor.network_usecases.aza.AzaAttributesUseCase
import at.syrodor.network_usecases.aza.AzaCancelUseCase
import at.syrodor.network_usecases.aza.AzaCategoryUseCase
import at.syrodor.network_usecases.aza.AzaCheckUseCase
import at.syrodor.network_usecases.aza.AzaDraftUseCase
import at.syrodor.network_usecases.aza.AzaEditUseCase
import at.syrodor.network_usecases.aza.AzaFetchUseCase
import at.syrodor.network_usecases.aza.AzaImageDeleteUseCase
import at.syrodor.network_usecases.aza.AzaImageUploadUseCase
import at.syrodor.network_usecases.aza.AzaLocationUseCase
import at.syrodor.network_usecases.aza.AzaPaymentUseCase
import at.syrodor.network_usecases.aza.AzaPreviewUseCase
import at.syrodor.network_usecases.aza.AzaPriceUseCase
import at.syrodor.network_usecases.aza.AzaProductsUseCase
import at.syrodor.network_usecases.aza.AzaPublishUseCase
import at.syrodor.network_usecases.aza.AzaRefreshUseCase
import at.syrodor.network_usecases.aza.AzaStatusUseCase
import at.syrodor.network_usecases.aza.AzaSubmitUseCase
import at.syrodor.network_usecases.aza.AzaValidateUseCase
import at.syrodor.network_usecases.aza.FirstTimeSellerUseCase
import at.syrodor.network_usecases.aza.LoadUpsellingProductsUseCase
import at.syrodor.network_usecases.aza.OrderPicturesUseCase
import at.syrodor.network_usecases.aza.PaymentInvoiceUseCase
import at.syrodor.network_usecases.aza.CarAttributesUseCase
import at.syrodor.network_usecases.aza.CarMakeModelUseCase
import at.syrodor.network_usecases.aza.LoginUseCase
import at.syrodor.network_usecases.aza.NotificationUseCase
import at.syrodor.network_usecases.deepEntry.DeepEntryUseCase
import at.syrodor.network_usecases.deepEntry.DeepEntryUserAlertAllItemsUseCase
import at.syrodor.network_usecases.feed.FeedNearbyUseCase
import at.syrodor.network_usecases.feed.FeedRefreshUseCase
import at.syrodor.network_usecases.feed.FeedSortUseCase
import at.syrodor.network_usecases.feed.GetFeedUseCase
import at.syrodor.network_usecases.myad.FetchMyAdUseCase
import at.syrodor.network_usecases.myad.MyAdDeleteUseCase
import at.syrodor.network_usecases.myad.MyAdEditUseCase
import at.syrodor.network_usecases.myad.MyAdImagesUseCase
import at.syrodor.network_usecases.myad.MyAdListingUseCase
import at.syrodor.network_usecases.myad.MyAdPromoteUseCase
import at.syrodor.network_usecases.myad.MyAdRenewUseCase
import at.syrodor.network_usecases.myad.MyAdReserveUseCase
import at.syrodor.network_usecases.myad.MyAdSettingsUseCase
import at.syrodor.network_usecases.myad.MyAdStatisticsUseCase
import at.syrodor.network_usecases.myad.MyAdStatusUseCase
import at.syrodor.network_usecases.myad.MyAdSyncUseCase
import at.syrodor.network_usecases.myad.MyAdVisibilityUseCase
import at.syrodor.network_usecases.push.FireBasePushUpdateUseCase
import at.syrodor.network_usecases.search.AutoCompleteUseCase
import at.syrodor.network_usecases.search.SearchCountUseCase
import at.syrodor.network_usecases.search.SearchFilterUseCase
import at.syrodor.network_usecases.search.SearchSortUseCase
import at.syrodor.network_usecases.search.SearchUseCase
import at.syrodor.network_usecases.user.PhoneVerificationNumberNetworkUseCase
import at.syrodor.network_usecases.user.PhoneVerificationOtpNetworkUseCase
import at.syrodor.network_usecases.user.ProfileRefreshUseCase
import at.syrodor.network_usecases.user.RequestNewUserLoginDataUseCase
import at.syrodor.network_usecases.user.SaveUserDataUseCase
import at.syrodor.network_usecases.user.UserAccountUseCase
import at.syrodor.network_usecases.user.UserPhotoUseCase
import at.syrodor.network_usecases.user.UserPreferencesUseCase
import at.syrodor.network_usecases.user.UserProfileUseCase
import at.syrodor.network_usecases.user.UserUseCase
import at.syrodor.network_usecases.useralert.UserAlertAddUseCase
import at.syrodor.network_usecases.useralert.UserAlertEditUseCase
import at.syrodor.network_usecases.useralert.UserAlertHistoryUseCase
import at.syrodor.network_usecases.useralert.UserAlertListUseCase
import at.syrodor.network_usecases.useralert.UserAlertMuteUseCase
import at.syrodor.network_usecases.useralert.UserAlertOptionsUseCase
import at.syrodor.network_usecases.useralert.UserAlertQueryUseCase
import at.syrodor.network_usecases.useralert.UserAlertSettingsUseCase
import at.syrodor.network_usecases.useralert.UserAlertUseCase

import consent.ConsentCheckUseCase
import consent.ConsentDeleteUseCase
import consent.ConsentHistoryUseCase
import consent.ConsentListUseCase
import consent.ConsentPolicyUseCase
import consent.ConsentSaveUseCase
import consent.ConsentStatusUseCase
import consent.ConsentTermsUseCase
import consent.ConsentUseCase
import consent.ConsentVersionUseCase
import consent.ConsentWriteUseCase

import reminder.ReminderListUseCase
import reminder.ReminderUseCase


import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.new
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

import query.QueryUseCase

import pagination.PaginationUseCase

import at.syrodor.responsehandlers.AccessTokenErrorResponseHandler
import at.syrodor.responsehandlers.RefreshTokenErrorResponseHandler
import org.koin.android.ext.koin.androidContext
import unnamed.AdDetailConfig
import unnamed.LocationOptions
import at.syrodor.deeplinking.loader.AzaModifierFactory
import at.syrodor.deeplinking.loader.AzaVerticalSelector
import unnamed.AzaDataRepository
import unnamed.AuthErrorHandler
import unnamed.PaymentMethodRepository
import unnamed.SearchNavigator
import unnamed.ThrowingPredicate
import unnamed.UnauthorizedResponseHandler
import unnamed.FavoriteListsUseCase
import unnamed.FavoriteToggleUseCase
import unnamed.RemoveFavoriteUseCase
import unnamed.FetchAdvertFolderUseCase
import unnamed.AdvertFolderFetcher
import unnamed.AdvertFolderFetcher2
import unnamed.FetchAdvertFoldersUseCase
import app.core.usecases.favorites.FavoritesRepository
import retrofit2.Retrofit

import seller.SellerProfileUseCase
import seller.SellerReviewUseCase

import ads.AdBoostUseCase
import ads.AdCategoryUseCase
import ads.AdCommentUseCase
import ads.AdCountUseCase
import ads.AdImageUseCase
import ads.AdListUseCase
import ads.AdLocationUseCase
import ads.AdPromotionUseCase
import ads.AdRenewUseCase
import ads.AdReportUseCase
import ads.AdShareUseCase
import ads.AdStatsUseCase
import ads.AdSubmitUseCase
import ads.AdSummaryUseCase
import ads.AdUseCase
import ads.AdVideoUseCase
import ads.AdViewsUseCase
import ads.BookmarkUseCase
import ads.TooltipClickListener

import contact.ContactUseCase

import jobs.AttachmentUploadService
import at.syrodor.network_new.services.JobApplicationService
import jobs.JobApplicationStatusService

import favourites.FavouriteUseCase

import appservices.ConfigService
import appservices.ContentService

import addraft.AdDraftDeleteUseCase
import addraft.AdDraftEditUseCase
import addraft.AdDraftListUseCase
import addraft.AdDraftSaveUseCase
import addraft.AdDraftUseCase

import storyblok.StoryblokUseCase

import adsearch.AdCacheUseCase
import adsearch.AdFilterUseCase
import adsearch.AdSearchUseCase
import adsearch.AdSortUseCase

import searchhistory.SearchHistoryUseCase

import unnamed.AdDetailWidgetsWrapperSource
import unnamed.SearchResultUseCase
import unnamed.AdvertSaveUseCase
import unnamed.IAdDetailWidgetsWrapperSource
import unnamed.JobsAdvertDetailLoader
import unnamed.OptOutPreferences
import unnamed.TokenRequestUseCase

/**
 * Koin resolves every factoryOf(::X) by passing get() for each constructor parameter. Every
 * constructor dependency must therefore be registered without a qualifier somewhere in the loaded
 * modules, or resolution fails at the first get of X. A parameter typed List<ThrowingPredicate> is
 * satisfied by the list factory below; the network use cases take it as their error handlers.
 */
val useCaseModule = module {
    // One error response handler per token type, looked up by its qualifier
    single<ThrowingPredicate>(named(ErrorResponseHandlerType.APP_TOKEN.string)) {
        UnauthorizedResponseHandler(0, get<PaymentMethodRepository>(), get<AdDetailConfig>())
    }
    // The qualifier is the enum's string value, not the enum itself. Two entries that map to the
    // same string would share one definition, and the later registration would override or clash
    // with the earlier one. Lookups must use the same .string value to find these handlers.
    single<ThrowingPredicate>(named(ErrorResponseHandlerType.ACCESS_TOKEN.string)) {
        AccessTokenErrorResponseHandler(get(), get())
    }
    single<ThrowingPredicate>(named(ErrorResponseHandlerType.REFRESH_TOKEN.string)) {
        RefreshTokenErrorResponseHandler(androidContext(), get(), get(), get())
    }
    // What the refresh token handler does with an invalid_grant answer.
    factory { AuthErrorHandler(get()) }
    // Like the other three handlers, this is a single, created once on first use. The four
    // handlers differ in their qualifier and in the token failure each one acts on.
    single<ThrowingPredicate>(named(ErrorResponseHandlerType.UNAUTHORIZED_WITH_ACTION.string)) {
        UnauthorizedResponseHandler(1, androidContext(), get<SearchNavigator>())
    }
    // Each request for List<ThrowingPredicate> builds a new list, but its elements are the four
    // singletons above, so every consumer shares the same handler instances and any state they
    // hold. The list itself is not shared, so changing one caller's copy leaves the others
    // unchanged.
    factory<List<ThrowingPredicate>> {
        // The order here is APP_TOKEN, ACCESS_TOKEN, REFRESH_TOKEN, UNAUTHORIZED_WITH_ACTION. Any
        // consumer that walks the list in sequence sees the handlers in that order, so reordering
        // these lines can change which handler acts first on an error response.
        listOf<ThrowingPredicate>(
            get(named(ErrorResponseHandlerType.APP_TOKEN.string)),
            get(named(ErrorResponseHandlerType.ACCESS_TOKEN.string)),
            get(named(ErrorResponseHandlerType.REFRESH_TOKEN.string)),
            get(named(ErrorResponseHandlerType.UNAUTHORIZED_WITH_ACTION.string)),
        )
    }
    // From here on, every definition is a factory, so each injection or get() builds a fresh
    // instance. None of these classes can rely on sharing in-memory state with another caller
    // through this module. Changing one to single would make its state live for the whole Koin
    // application.
    factoryOf(::ApplicationDataUseCase)
    factoryOf(::ApplicationNetworkUseCase)
    factoryOf(::ApplicationListUseCase)
    factoryOf(::PasswordUseCase)
    // The login token screen (TokenViewModel) stores the refresh token through it, as its TokenStore.
    factory { RefreshTokenUseCase(get(), get(), get(), get(), get(named(ErrorResponseHandlerType.REFRESH_TOKEN.string)), get(), get()) } bind TokenStore::class
    // The login token screen (TokenViewModel) exchanges the login's auth code for the refresh token through it.
    factoryOf(::TokenRequestUseCase) bind TokenRequester::class
    // The privacy opt-out screen drops the other users' presence that the chat keeps through it, as its
    // OptOutPreferences; it resets that presence whenever the chat's connection ends. The connection's
    // identifier is not read by the client.
    single<WebSocketClient> { WebSocketClientKtorImpl(0L, get(), get(), get()) }
    single { UserPresenceManager(get(), get()) } bind OptOutPreferences::class
    factoryOf(::AccountSecurityVerifyUseCase)
    factoryOf(::AccountSecurityUseCase)
    factoryOf(::AccountActionUseCase)
    factoryOf(::AccountDeleteUseCase)
    // AccountSettingsApi, the similar ads search (SearchResultUseCase) and RecommendationsApi are bound as factories by their own
    // class type. Anything that asks for them by an interface or supertype will not find them
    // here.
    factoryOf(::AccountSettingsApi)
    factory { SearchResultUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factoryOf(::AccountDetailsUseCase)
    factoryOf(::QueryUseCase)
    factoryOf(::AccountStatusUseCase)
    factoryOf(::RecommendationsApi)
    factoryOf(::AccountUseCase)
    factoryOf(::LoginUseCase)
    factoryOf(::AccountProfileUseCase)
    factoryOf(::AccountNotificationUseCase)
    factoryOf(::AzaValidateUseCase)
    factoryOf(::AdDetailUseCase)
    factoryOf(::AzaAccountSecurityUseCase)
    factoryOf(::AccountSettingsUseCase)
    factoryOf(::NotificationUseCase)
    factoryOf(::AzaSubmitUseCase)
    factoryOf(::CarAttributesUseCase)
    factoryOf(::CarMakeModelUseCase)
    factoryOf(::AzaCategoryUseCase)
    factoryOf(::AzaAttributesUseCase)
    factoryOf(::ActivateAdUseCase)
    factoryOf(::AzaFetchUseCase)
    factoryOf(::AzaPublishUseCase)
    factoryOf(::AzaCheckUseCase)
    factoryOf(::AzaImageUploadUseCase)
    factoryOf(::AzaStatusUseCase)
    factoryOf(::AzaImageDeleteUseCase)
    factoryOf(::AzaLocationUseCase)
    factoryOf(::AzaPriceUseCase)
    factoryOf(::AzaPreviewUseCase)
    factoryOf(::AzaDraftUseCase)
    factoryOf(::AzaCancelUseCase)
    factoryOf(::AzaRefreshUseCase)
    factoryOf(::AzaProductsUseCase)
    factoryOf(::AzaPaymentUseCase)
    factoryOf(::AzaEditUseCase)
    factoryOf(::SellerProfileUseCase)
    factoryOf(::SellerReviewUseCase)
    factoryOf(::DeepEntryUseCase)
    // A user alert's items need the login, as the alert use case beside it passes.
    factory { DeepEntryUserAlertAllItemsUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factoryOf(::AdStatsUseCase)
    factoryOf(::AdViewsUseCase)
    factoryOf(::AdReportUseCase)
    // TooltipClickListener is registered as a factory like the use cases. Each injection point
    // receives its own listener instance rather than a shared one.
    factoryOf(::TooltipClickListener)
    factoryOf(::AdPromotionUseCase)
    factoryOf(::AdRenewUseCase)
    factoryOf(::AdShareUseCase)
    factoryOf(::AdSubmitUseCase)
    factoryOf(::AdImageUseCase)
    factoryOf(::AdVideoUseCase)
    factoryOf(::AdBoostUseCase)
    factoryOf(::AdCountUseCase)
    factoryOf(::AdCategoryUseCase)
    factoryOf(::AdLocationUseCase)
    factoryOf(::AdCommentUseCase)
    factoryOf(::BookmarkUseCase)
    factoryOf(::AdListUseCase)
    factoryOf(::AdUseCase)
    factoryOf(::AdSummaryUseCase)
    factory { GetFeedUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factoryOf(::FeedNearbyUseCase)
    factoryOf(::FeedRefreshUseCase)
    factoryOf(::FeedSortUseCase)
    factoryOf(::StoryblokUseCase)
    factoryOf(::ContactUseCase)
    factoryOf(::AttachmentUploadService)
    // The Retrofit service interface, built by the app's Retrofit.
    factory { get<Retrofit>().create(JobApplicationService::class.java) }
    factoryOf(::JobApplicationStatusService)
    factoryOf(::FavouriteUseCase)
    factoryOf(::MyAdSettingsUseCase)
    factoryOf(::MyAdListingUseCase)
    factoryOf(::MyAdDeleteUseCase)
    // One's own ad needs the login (true, as the first commit's factory of it passes).
    factory { FetchMyAdUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factoryOf(::MyAdEditUseCase)
    factoryOf(::MyAdStatusUseCase)
    factoryOf(::MyAdRenewUseCase)
    factoryOf(::MyAdPromoteUseCase)
    factoryOf(::MyAdSyncUseCase)
    factoryOf(::MyAdStatisticsUseCase)
    factoryOf(::MyAdVisibilityUseCase)
    factoryOf(::MyAdReserveUseCase)
    factoryOf(::MyAdImagesUseCase)
    factoryOf(::FireBasePushUpdateUseCase)
    factoryOf(::ConfigService)
    factoryOf(::ContentService)
    factoryOf(::AutoCompleteUseCase)
    factoryOf(::SearchCountUseCase)
    factoryOf(::SearchSortUseCase)
    factoryOf(::SearchFilterUseCase)
    factoryOf(::SearchUseCase)
    factoryOf(::AdDraftUseCase)
    factoryOf(::AdDraftSaveUseCase)
    factoryOf(::AdDraftDeleteUseCase)
    factoryOf(::AdDraftListUseCase)
    factoryOf(::AdDraftEditUseCase)
    factoryOf(::AdCacheUseCase)
    factoryOf(::AdFilterUseCase)
    factoryOf(::AdSortUseCase)
    factoryOf(::AdSearchUseCase)
    factoryOf(::SearchHistoryUseCase)
    factoryOf(::PaginationUseCase)
    factoryOf(::UserUseCase)
    factoryOf(::RequestNewUserLoginDataUseCase)
    factoryOf(::SaveUserDataUseCase)
    factoryOf(::UserAccountUseCase)
    factoryOf(::ProfileRefreshUseCase)
    factoryOf(::UserPreferencesUseCase)
    factoryOf(::PhoneVerificationNumberNetworkUseCase)
    factoryOf(::PhoneVerificationOtpNetworkUseCase)
    factoryOf(::UserProfileUseCase)
    factoryOf(::UserPhotoUseCase)
    factoryOf(::ConsentUseCase)
    factoryOf(::ConsentListUseCase)
    factoryOf(::ConsentSaveUseCase)
    factoryOf(::ConsentWriteUseCase)
    factoryOf(::ConsentCheckUseCase)
    factoryOf(::ConsentDeleteUseCase)
    factoryOf(::ConsentTermsUseCase)
    factoryOf(::ConsentPolicyUseCase)
    factoryOf(::ConsentStatusUseCase)
    factoryOf(::ConsentHistoryUseCase)
    factoryOf(::ConsentVersionUseCase)
    factoryOf(::UserAlertEditUseCase)
    factoryOf(::UserAlertHistoryUseCase)
    factoryOf(::UserAlertListUseCase)
    factoryOf(::UserAlertAddUseCase)
    factoryOf(::UserAlertMuteUseCase)
    factoryOf(::UserAlertOptionsUseCase)
    factoryOf(::UserAlertQueryUseCase)
    factoryOf(::UserAlertSettingsUseCase)
    factoryOf(::UserAlertUseCase)
    factoryOf(::ReminderUseCase)
    factoryOf(::ReminderListUseCase)
    factory { FavoriteListsUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { FavoriteToggleUseCase(get(), get(), get(), get(), get(), get(), get(), false) }
    factory { RemoveFavoriteUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { FetchAdvertFolderUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { AdvertFolderFetcher(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { AdvertFolderFetcher2(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { FetchAdvertFoldersUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { FavoritesRepository(get(), get(), get(), get(), get(), get(), get(), true) }
    // Each class may appear only once in this module. Adding a second factoryOf for the same type
    // without a qualifier would clash with or override the first definition.
    factoryOf(::AccountCreateUseCase)
    factoryOf(::FirstTimeSellerUseCase)
    factoryOf(::LoadUpsellingProductsUseCase)
    factoryOf(::PaymentInvoiceUseCase)
    factoryOf(::OrderPicturesUseCase)
    factoryOf(::AdvertSaveUseCase)
    factory<IAdDetailWidgetsWrapperSource> { AdDetailWidgetsWrapperSource(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { JobsAdvertDetailLoader(get(), get(), get(), get(), get(), get(), get(), true) }
    // The network use cases that the screens' use case models inject; the last argument of those
    // that take one is requiresAuth.
    // Fully qualified: unnamed.SearchResultUseCase (the similar ads search above) is another class.
    factory { at.syrodor.network_usecases.search.SearchResultUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { SaveUserAlertUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    // The user alert detail's create request (UserAlertCreateUseCaseModel): POSTs the alert to its link.
    factory { unnamed.SaveUserAlertUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { UserDataFetchUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { VirtualPhoneNumberUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    // The ad reply's send (AdReplySendUseCaseModel, AdReplyShareTenantProfileUseCaseModel): POSTs the
    // reply to the ad's contact link; it passes false, as the first commit's factory of it does.
    factory { unnamed.VehicleUseCase(get(), get(), get(), get(), get(), get(), get(), false) }
    // The initial sync's loader of the user's context links (NetworkInitialDataSyncServiceImpl); false,
    // as UserDataFetchUseCase, the user's other loader, passes.
    factory { unnamed.UserContextStore(get(), get(), get(), get(), get(), get(), get(), false) }
    factory { VerticalSelectionUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { UserAlertGetItemsUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { DeepEntryUserAlertUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { WhLoginTokenUseCase(get(), get(), get(), get(), get(named(ErrorResponseHandlerType.REFRESH_TOKEN.string)), get(), get()) }
    factory { LogoutUseCase(get(), get(), get(), get(), get(), get()) }
    // The BAP category tree with its attributes (the ad insertion controller and AzaDataLoader).
    factoryOf(::LocationOptions)
    // The legacy ad insertion link's loads (AzaLoaderLegacy): the marketplace's product groups, the advert's init and
    // the real estate advert's init with its markup.
    factory { unnamed.ProductGroupListLoader(get(), get(), get(), get(), get(), get(), get(), true) }
    // The category suggestions for the title typed into BapAzaActivity's form.
    factory { unnamed.CategorySuggestionLoader(get(), get(), get(), get(), get(), get(), get(), true) }
    factoryOf(::AzaVerticalSelector)
    factoryOf(::AzaModifierFactory)
    // The application token request that the APP_TOKEN handler renews the token with (the first commit's
    // NetworkModules registers it as a factory).
    factoryOf(::PaymentMethodRepository)
    // The form data of an advert to be edited, with its pictures (AzaDataLoader).
    factoryOf(::AzaDataRepository)
    // The user alert list's advert count per alert (UserAlertAdvertCountUseCaseModel).
    factory { at.syrodor.network_usecases.useralert.UserAlertAdvertCountUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    // The job application's contact form and success page (JobContactDataFormUseCaseModel,
    // JobApplicationSuccessUseCaseModel).
    factory { unnamed.ContactDataFormFetcher(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.JobApplicationSuccessFetcher(get(), get(), get(), get(), get(), get(), get(), true) }
    // The job application's CV and attachment uploads, its CV on the profile and its submit
    // (JobApplicationCvUploadUseCaseModel, JobApplicationAttachmentUploadUseCaseModel, the CV save and
    // remove use case models, JobApplicationUploadUseCaseModel), and the legacy application's submit.
    factory { unnamed.MultipartUploader(get(), get(), get(), androidContext(), get(), get(), get(), get()) }
    factory { unnamed.NetworkPostUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.RemoveProfileCvUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.JobApplicationSubmitUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.AdvertSyncRepository(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.ContactDataDeleteUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.JobApplicationUploadUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    // The empty POST to a link (ServiceBoxCounterUseCaseModel, the ad's conversationInit link).
    factory { unnamed.NetworkPostUseCase2(get(), get(), get(), get(), get(), get(), get(), true) }
    // The replacement of an expired favourite ad in a folder (the common favourites' FavoritesExpiredAdUseCaseModel).
    factory { unnamed.FavoriteAdsFetchUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    // The my-ads ad insertion loads (MyAdsAzaAdvertUseCaseModel, MyAdsFetchUpsellingsUseCaseModel):
    // the advert's form data, its copy (republish) and a new ad through its auto-executed action,
    // with the advert fetcher they take. The copy's AdvertFetchUseCase takes the left-out
    // ErrorHandler, so nothing defines it yet.
    factory { unnamed.AzaDataWrapperRequest(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { unnamed.ShippingRepository(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { unnamed.AzaDataLoader(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { unnamed.AutoExecuteActionRequest(get(), get(), get(), get(), get(), get(), get()) }
    factory { unnamed.AdvertLoader(get(), get(), get(), get(), get(), get(), get(), true) }
    // The ads' loading monitoring pings (AdsLoadingMonitoringSyncerImpl, the feed's and the lists'
    // ad slots): it posts the loaded ads' list to the monitoring link, with no login needed.
    factory { unnamed.AdsLoadingUseCase(get(), get(), get(), get(), get(), get(), get(), false) }
    // The network use cases that the first commit's NetworkModules defines and that the use case models
    // and screens take from Koin; each passes requiresAuth as the first commit's factory of it does.
    factory { at.syrodor.network_usecases.aza.ProductGroupUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.AdvertFetchUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.AutocompleteLocationUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.BulkChangeDeleteRequest(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.BulkChangeFavoritesApi(get(), get(), get(), get(), get(), get(), get(), false) }
    factory { unnamed.CacheDisabledClient(get(), get(), get(), get(), get(), get(), get(), false) }
    factory { unnamed.CaravanAttributesUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.CheckoutRepository(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.CookieAwareNetworkUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.CookieAwareRequestUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.DeleteReasonsUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.DeleteTenantProfileService(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.ExchangeUpdater(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.FileDownloadUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.JobsAdvertFolderLoader(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.JobsAutoCompleteUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.JobsStartPageLoader(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.JobsUnsaveAdApi(get(), get(), get(), get(), get(), get(), get(), false) }
    factory { unnamed.LastViewedAdsRepository(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.LessorExchangeApi(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.LessorExchangeItemClient(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.ListingClient(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.ListingPresenter(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.LocationFetcher(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.MyGroupedAdsRequest(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.NetworkFetcher(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.NetworkRequestUseCase(get(), get(), get(), get(), get(), get(), get(), false) }
    factory { unnamed.NoteUpdateUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.NotificationSyncRepository(get(), get(), get(), get(), get(), get(), get(), false) }
    factory { unnamed.OtpConfirmationRequest(get(), get(), get(), get(), get(), get(), get(), false) }
    factory { unnamed.PackageDeliveryOptionsFetcher(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.PaymentConfirmationRequest(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.PostStringRequest(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.PostStringUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.PostUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.PutMessageUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.PutRequest(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.PutRequestUseCase(get(), get(), get(), get(), get(), get(), get(), false) }
    factory { unnamed.RecommendationsService(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.RentalAdvertRequest(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.SaveAdvertUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.SaveFilterPreferencesUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.SaveFilterService(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.SearchSyncRepository(get(), get(), get(), get(), get(), get(), get(), false) }
    factory { unnamed.SellerFollowerUseCase(get(), get(), get(), get(), get(), get(), get(), false) }
    factory { unnamed.SellerProfileHeaderUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.SoldReasonFetcher(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.SuggestionsService(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.TenantProfileApi(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.TenantProfileExchangeApi(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.TenantProfileExchangeClient(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.TenantProfileFromChatApi(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.TenantProfileLoader(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.TrendCategoriesSource(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.UpsellingProductsUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.UserAlertOptionsRequest(get(), get(), get(), get(), get(), get(), get(), false) }
    factory { unnamed.UserAttributesApi(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.UserFilterPreferenceUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    // The uploads and loaders of those that take the context or another store in their own order.
    factory { unnamed.AdvertImageUploader(get(), get(), get(), androidContext(), get(), get(), get(), get()) }
    factory { unnamed.AzaRecommendationsUseCase(get(), get(), get(), androidContext(), get(), get(), get(), get()) }
    factory { unnamed.ImageUploadUseCase(get(), get(), get(), androidContext(), get(), get(), get(), get(), get()) }
    factory { unnamed.PhonePrefixesLoader(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { unnamed.UserPreferencesStore(get(), get(), get(), get(), get(), get(), get(), get()) }
    // The user's ads of the default folder that the search list marks as favourites (SearchResultUseCase);
    // the user's own folder needs the login, as the favourites' other loaders pass.
    factory { unnamed.GetUserFavoriteAdsUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    // Others that the use case models and the ad insertion take (requiresAuth as ServiceFactory6 and 8 pass).
    factory { unnamed.DeleteListUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.RecommendationsFetcher(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.PresaveConvertUseCase(get(), get(), get(), get(), get(), get(), get()) }
    // Those that no first-commit factory builds (the ad insertion's ad detail and car attributes, the job
    // ad's save, the lessor's sort position, the mortgage rate): requiresAuth, which nothing reads, is
    // true, as most of the others pass.
    factory { unnamed.AdDetailFetchUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.CarAttributeUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.JobsSaveAdApi(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.SortPositionUpdateUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    factory { unnamed.MonthlyRateUseCase(get(), get(), get(), get(), get(), get(), get(), true) }
    // The search entries' Storyblok stories, read with a copy of the app's Gson that also reads Storyblok
    // urls against the configured base url, as the first commit's factory of it builds it.
    factory {
        val storyblokGson = get<com.google.gson.Gson>().newBuilder()
            .registerTypeAdapter(
                at.syrodor.models.storyblock.StoryblokUrl::class.java,
                at.syrodor.models.storyblock.StoryblokUrlDeserializer(get<unnamed.StoryblokConfig>().baseUrl),
            )
            .create()
        unnamed.StoryblokStoryUseCase(get(), storyblokGson, get(), get(), get(), get(), get(), true)
    }
    // The Storyblok app config that names the search entries' start pages (ComponentFactory2's case 27), which the
    // pre-syncer StoryblokAppConfigSyncer loads.
    factory { unnamed.ReviewRepository(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { unnamed.StoryblokAppConfigSyncer(get(), get(), get()) }
    // The login flow (LegacyLoginActivity's screens and the loaders of its links): a password change link's
    // validity check and the password change, the e-mail verification, the forgotten password's mail, a new
    // verification link, the registration; whether more verification mails may be asked for; and the
    // executor that runs a legacy screen's use cases.
    factory { app.core.network.user.ExpiredCheckUseCase(get(), get(), get(), get(), get(), get(), get()) }
    factory { shared.core.usecases.user.PasswordValidationUseCase(get(), get(), get(), get(), get(), get(), get()) }
    factory { app.core.network.user.VerifyEmailUseCase(get(), get(), get(), get(), get(), get(), get()) }
    factory { app.core.login.repository.LoginRepository(get(), get(), get(), get(), get(), get(), get()) }
    factory { core.common.api.user.RequestSource(get(), get(), get(), get(), get(), get(), get()) }
    factory { app.core.usecases.user.LoginUseCase(get(), get(), get(), get(), get(), get(), get()) }
    single { core.common.user.TrackingUserProfile() }
    factory { unnamed.UseCaseExecutor() }
}
