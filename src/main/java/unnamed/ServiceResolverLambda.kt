/*
 * Packs many deferred lookups and callbacks into one function object. The constructor stores an
 * integer kind and two untyped values, target and payload. On each call, invoke picks the branch
 * for that kind, casts target and payload to the types that branch expects, and returns the
 * result. Nothing runs until invoke is called, and every call runs the branch again.
 */
package unnamed

import at.syrodor.search_entry.entry.SearchEntryScreen
import at.syrodor.search_history_new.SearchHistoryFragment
import at.syrodor.search_history_new.SearchHistoryScreen
import at.syrodor.search_history_new.SearchHistoryViewModel
import at.syrodor.search_list_new.SearchHostFragment
import at.syrodor.search_list_new.SearchHostScreen
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel.Action.FilterBubbleOptionDeselect
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel
import at.syrodor.search_list_new.entries.sharedsearchlist.FilterResultReceiver
import at.syrodor.search_list_new.util.FilterActionDelegate
import at.syrodor.search_views.SearchListView
import at.syrodor.seller_profile.SellerProfileScreen
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileExchangesTabViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileFragment
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileScreen
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewFragment
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewScreen
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewViewModel
import at.syrodor.user_data_verification.VerificationHostScreen

// Resolves a dependency or view model, or dispatches an action, as selected by kind.
internal class ServiceResolverLambda(
    val kind: Int,
    val target: Any,
    val payload: Any
) : () -> Any {
    /**
     * Kind must match the runtime classes of target and payload, for example kind 3 needs a
     * SearchHistoryScreen target and a ParametersHolder2 payload. A wrong cast throws
     * ClassCastException at invoke, not at construction. Any kind not listed, including negatives
     * and values above 25, falls to the last branch, which expects a VerificationHostScreen
     * target.
     */
    override fun invoke(): Any = when (kind) {
        // Kinds 0 and 6 request the same SearchEntryViewModelFactory, and kinds 1 and 8 the same
        // SearchEntryParamsFactory. In each pair only the screen whose getKoin() is used differs.
        0 -> (target as SearchEntryScreen).getKoin().c.d.b(SearchEntryViewModelFactory::class, null, payload as ParametersHolder2)
        1 -> (target as SearchEntryScreen).getKoin().c.d.b(SearchEntryParamsFactory::class, null, payload as UiActionRunner)
        // In the view-model kinds 2, 21, 22 and 23, the ViewModelStore comes from an object
        // reached through the payload. The creation extras and the ContentBlockAlt.x argument come
        // from target, so these may come from two separate fragments.
        2 -> ComposeHelpers5.getViewModel(
            SearchHistoryViewModel::class,
            ((payload as RecommendationsProvider).b as SearchHistoryFragment).viewModelStore,
            (target as SearchHistoryFragment).getDefaultViewModelCreationExtras(),
            ContentBlockAlt.x(target),
            null
        )
        3 -> (target as SearchHistoryScreen).getKoin().c.d.b(SearchHistoryKoinFactory::class, null, payload as ParametersHolder2)
        4 -> ContentBlockAlt.x(target as SearchHostFragment).b(AdvertisementController::class, null, payload as SearchHostCallbackRef)
        5 -> (target as SearchHostScreen).getKoin().c.d.b(SearchHostKoinFactory::class, null, payload as ParametersHolder2)
        6 -> (target as SearchHostScreen).getKoin().c.d.b(SearchEntryViewModelFactory::class, null, payload as ParametersHolder2)
        7 -> (target as SearchHostScreen).getKoin().c.d.b(SearchHostRepositoryFactory::class, null, payload as ParametersHolder2)
        8 -> (target as SearchHostScreen).getKoin().c.d.b(SearchEntryParamsFactory::class, null, payload as UiActionRunner)
        // Kinds 9, 10 and 16 make the same f call with DataSource2 and a DispatcherRef payload.
        // Only the target type differs, and kind 9 accepts any KoinOwner.
        9 -> (target as KoinOwner).getKoin().c.d.f(null, payload as DispatcherRef, DataSource2::class)
        10 -> (target as SearchListView).getKoin().c.d.f(null, payload as DispatcherRef, DataSource2::class)
        11 -> (target as SearchListViewModel).getKoin().c.d.b(FilterActionDelegate::class, null, payload as UiActionRunner)
        12 -> (target as SearchListViewModel).getKoin().c.d.b(SearchListDependencyFactory::class, null, payload as SearchListAccessor)
        13 -> (target as SearchListViewModel).getKoin().c.d.b(FilterResultReceiver::class, null, payload as SearchListAccessor)
        // These kinds resolve nothing and call target as a callback. Kind 14 wraps the option
        // state's value in FilterBubbleOptionDeselect, while kind 15 passes the bare value.
        14 -> (target as (Any) -> Unit).invoke(FilterBubbleOptionDeselect((payload as StatelessFilterOptionState).value))
        15 -> (target as (Any) -> Unit).invoke((payload as SegmentedMultiSelectableFilterOptionState).value)
        16 -> (target as SellerProfileScreen).getKoin().c.d.f(null, payload as DispatcherRef, DataSource2::class)
        // Kinds 17 to 19 request the same three classes as kinds 11 to 13. Here the source is a
        // SellerProfileViewModel and the payload is a SellerProfileSupplier.
        17 -> (target as SellerProfileViewModel).getKoin().c.d.b(FilterActionDelegate::class, null, payload as SellerProfileSupplier)
        18 -> (target as SellerProfileViewModel).getKoin().c.d.b(SearchListDependencyFactory::class, null, payload as SellerProfileSupplier)
        19 -> (target as SellerProfileViewModel).getKoin().c.d.b(FilterResultReceiver::class, null, payload as SellerProfileSupplier)
        // Kind 20 passes the whole SingleSelectFilterOptionState to the callback, not just its
        // value.
        20 -> (target as (Any?) -> Any?).invoke(payload as SingleSelectFilterOptionState)
        21 -> ComposeHelpers5.getViewModel(
            TenantProfileViewModel::class,
            (payload as TenantProfileHolder).b.viewModelStore,
            (target as TenantProfileFragment).getDefaultViewModelCreationExtras(),
            ContentBlockAlt.x(target),
            null
        )
        22 -> ComposeHelpers5.getViewModel(
            TenantProfileExchangesTabViewModel::class,
            (payload as TenantProfileHolder).b.viewModelStore,
            (target as TenantProfileFragment).getDefaultViewModelCreationExtras(),
            ContentBlockAlt.x(target),
            null
        )
        23 -> ComposeHelpers5.getViewModel(
            TenantProfilePreviewViewModel::class,
            ((payload as ApiServiceProvider).b as TenantProfilePreviewFragment).viewModelStore,
            (target as TenantProfilePreviewFragment).getDefaultViewModelCreationExtras(),
            ContentBlockAlt.x(target),
            null
        )
        // Kinds 24 and 25 both request Navigator, one from the preview screen and one from the
        // full profile screen.
        24 -> (target as TenantProfilePreviewScreen).getKoin().c.d.b(Navigator::class, null, payload as ParametersHolder2)
        25 -> (target as TenantProfileScreen).getKoin().c.d.b(Navigator::class, null, payload as ParametersHolder2)
        else -> (target as VerificationHostScreen).getKoin().c.d.b(VerificationKoinFactory::class, null, payload as ParametersHolder2)
    }
}
