/*
 * Acts as a zero-argument function that casts its single stored receiver to the type its kind
 * expects. For most kinds it returns an object obtained through that receiver's getKoin() by
 * class; for a few kinds it returns the receiver itself. Each instance serves exactly one kind, so
 * the receiver given at construction must match the type that kind casts to. Kinds 0 to 28 have
 * explicit branches, and every other value, including negatives, falls to the last branch, which
 * needs a PaymentInfoScreen and asks for DeepLinkNavigatorHolder.
 */
package unnamed

import at.syrodor.aza.motorAza.MotorAzaStep1Screen
import at.syrodor.aza.motorAza.MotorAzaStep2Screen
import at.syrodor.convenience.payment.PaymentActivity
import at.syrodor.convenience.platform.BrowserResolver
import at.syrodor.deeplinking.loader.LogoutLoader
import at.syrodor.favorites.um.MoveAdvertFolderAdsUseCaseModel
import at.syrodor.myads.MyAdsNavigatorScreen
import at.syrodor.myads.parcel.MyAdsBulkDeleteUseCaseModel
import at.syrodor.myads.parcel.MyAdsBulkUpdateUseCaseModel
import at.syrodor.myads.parcel.MyAdsDeleteUseCaseModel
import at.syrodor.myads.parcel.MyAdsFetchDeleteReasonsUseCaseModel
import at.syrodor.myads.parcel.MyAdsFetchSoldReasonsUseCaseModel
import at.syrodor.myads.parcel.MyAdsPriceSheetUseCaseModel
import at.syrodor.myads.parcel.MyAdsUpdateUseCaseModel
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailFragment
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewFragment
import at.syrodor.network_usecases.account_security.LogoutUseCase
import at.syrodor.network_usecases.search.SearchResultUseCase
import at.syrodor.network_usecasemodels.account_security.LogoutUseCaseModel
import at.syrodor.payment.PaymentInfoScreen
import at.syrodor.search_suggestions.base.usecasemodel.LocationSearchResultUseCaseModel
import at.syrodor.search_suggestions.base.usecasemodel.LocationSearchSuggestionsUseCaseModel
import at.syrodor.stores.StoreHolder
import at.syrodor.tenant_profile.um.LoadExchangeLessorViewUseCaseModel
import at.syrodor.tenant_profile.um.LoadLessorExchangeCounterUseCaseModel
import at.syrodor.tenant_profile.um.LoadRentalAdvertUseCaseModel
import at.syrodor.tenant_profile.um.LoadTenantProfileExchangeCounterUseCaseModel
import at.syrodor.tenant_profile.um.LoadTenantProfileExpandedUseCaseModel
import at.syrodor.tenant_profile.um.LoadTenantProfileUseCaseModel
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.user_profile.nonloggedinprofile.NonLoggedInUserProfileFragment
import at.syrodor.user_profile.optoutnotification.NotificationOptOutFragment
import at.syrodor.user_profile.verification.um.OtpVerificationInitUseCaseModel

// kind selects which receiver is used and which dependency is resolved from its Koin root scope
class ServiceResolver2(
    private val receiver: Any,
    private val kind: Int
) : Function0<Any?> {
    /**
     * The cast uses as, so a receiver of the wrong type for its kind throws ClassCastException at
     * call time instead of yielding null. The result is typed Any?, so callers must cast it to the
     * class they expect.
     */
    override fun invoke(): Any? = when (kind) {
        // Every lookup branch calls f on getKoin().c.d with null, null and a class; only the
        // receiver type and the requested class change from branch to branch.
        0 -> (receiver as LoadExchangeLessorViewUseCaseModel).getKoin().c.d.f(null, null, LessorExchangeItemClient::class)
        1 -> (receiver as LoadLessorExchangeCounterUseCaseModel).getKoin().c.d.f(null, null, LessorExchangeApi::class)
        2 -> (receiver as LoadRentalAdvertUseCaseModel).getKoin().c.d.f(null, null, RentalAdvertRequest::class)
        3 -> (receiver as LoadTenantProfileExchangeCounterUseCaseModel).getKoin().c.d.f(null, null, TenantProfileExchangeApi::class)
        4 -> (receiver as LoadTenantProfileExpandedUseCaseModel).getKoin().c.d.f(null, null, TenantProfileLoader::class)
        5 -> (receiver as LoadTenantProfileUseCaseModel).getKoin().c.d.f(null, null, ListingPresenter::class)
        6 -> (receiver as LocationSearchResultUseCaseModel).getKoin().c.d.f(null, null, SearchResultUseCase::class)
        7 -> (receiver as LocationSearchSuggestionsUseCaseModel).getKoin().c.d.f(null, null, ResultPresenter::class)
        // Kinds 8 and 11 both ask for CredentialStore, but from different receiver types, so the
        // kind must match the receiver actually stored.
        8 -> (receiver as LogoutLoader).getKoin().c.d.f(null, null, CredentialStore::class)
        // For example, kind 9 casts the receiver to LogoutUseCaseModel and returns whatever f
        // gives back for LogoutUseCase.
        9 -> (receiver as LogoutUseCaseModel).getKoin().c.d.f(null, null, LogoutUseCase::class)
        10 -> (receiver as AzaBaseActivityPresenter).getKoin().c.d.f(null, null, PresenterProvider::class)
        11 -> (receiver as StoreHolder).getKoin().c.d.f(null, null, CredentialStore::class)
        // Kinds 12 and 13 both ask for PulseTracker; they differ only in which step screen the
        // receiver must be.
        12 -> (receiver as MotorAzaStep1Screen).getKoin().c.d.f(null, null, PulseTracker::class)
        13 -> (receiver as MotorAzaStep2Screen).getKoin().c.d.f(null, null, PulseTracker::class)
        14 -> (receiver as MoveAdvertFolderAdsUseCaseModel).getKoin().c.d.f(null, null, SearchSyncRepository::class)
        15 -> (receiver as MyAdsBulkDeleteUseCaseModel).getKoin().c.d.f(null, null, BulkChangeDeleteRequest::class)
        16 -> (receiver as MyAdsBulkUpdateUseCaseModel).getKoin().c.d.f(null, null, CheckoutRepository::class)
        17 -> (receiver as MyAdsDeleteUseCaseModel).getKoin().c.d.f(null, null, PostStringUseCase::class)
        18 -> (receiver as MyAdsFetchDeleteReasonsUseCaseModel).getKoin().c.d.f(null, null, DeleteReasonsUseCase::class)
        19 -> (receiver as MyAdsFetchSoldReasonsUseCaseModel).getKoin().c.d.f(null, null, SoldReasonFetcher::class)
        20 -> (receiver as MyAdsNavigatorScreen).getKoin().c.d.f(null, null, TrackingHolder2::class)
        21 -> (receiver as MyAdsPriceSheetUseCaseModel).getKoin().c.d.f(null, null, FileDownloadUseCase::class)
        22 -> (receiver as MyAdsUpdateUseCaseModel).getKoin().c.d.f(null, null, PutMessageUseCase::class)
        // Kinds 23 to 26 do no lookup: after the cast they return the receiver itself, so the
        // result is the fragment object that was passed in.
        23 -> receiver as MyTransactionsDetailFragment
        24 -> receiver as MyTransactionsOverviewFragment
        25 -> receiver as NonLoggedInUserProfileFragment
        26 -> receiver as NotificationOptOutFragment
        // This receiver is an init use case model, yet the class it asks for is ProfileViewModel;
        // the returned object is whatever that lookup yields.
        27 -> (receiver as OtpVerificationInitUseCaseModel).getKoin().c.d.f(null, null, ProfileViewModel::class)
        28 -> (receiver as PaymentActivity).getKoin().c.d.f(null, null, BrowserResolver::class)
        else -> (receiver as PaymentInfoScreen).getKoin().c.d.f(null, null, DeepLinkNavigatorHolder::class)
    }
}
