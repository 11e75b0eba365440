/*
 * Bundles one of several deferred actions into a single callable object, chosen by the integer
 * kind. Most kinds build a view model. For those, the store comes from the fragment wrapped by the
 * holder, while the creation extras and the scope come from fragment. extra is cast to a
 * screen-specific type and passed to resolveViewModel. Kind 6 instead opens a themed payment URI
 * from a PaymentActivity and returns Unit. All four constructor values are typed Any, so their
 * real types are checked only by the casts inside invoke.
 */
package unnamed

import android.net.Uri
import at.syrodor.ad_detail_new.entries.detail.AdDetailViewModel
import at.syrodor.ad_detail_new.entries.host.AdDetailHostFragment
import at.syrodor.convenience.payment.PaymentActivity
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailFragment
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailViewModel
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewFragment
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel
import at.syrodor.personalization_new.features.detail.PersonalizationDetailFragment
import at.syrodor.personalization_new.features.detail.PersonalizationDetailViewModel
import at.syrodor.personalization_new.features.list.PersonalizationListFragment
import at.syrodor.personalization_new.features.list.PersonalizationListViewModel
import at.syrodor.reasons_new.deletereasons.DeleteReasonsFragment
import at.syrodor.reasons_new.deletereasons.DeleteReasonsViewModel
import at.syrodor.reasons_new.soldreasons.SoldReasonsFragment
import at.syrodor.reasons_new.soldreasons.SoldReasonsViewModel
import at.syrodor.report.ReportFragment
import at.syrodor.report.ReportViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileFragment
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel

/**
 * Implements () -> Any, so an instance can be passed wherever a no-argument lambda that returns a
 * value is expected. The four fields are fixed at construction and read on each invoke.
 */
class ViewModelFactoryLambda(
    val fragment: Any,
    val kind: Int,
    val holder: Any,
    val extra: Any,
) : () -> Any {

    /**
     * Each call repeats the work for its kind, and nothing is cached here. If the stored values do
     * not have the types a kind expects, the call fails with ClassCastException at the first cast.
     */
    override fun invoke(): Any {
        return when (kind) {
            // For kind 0 the store is taken from the target of a ServiceResolver4 holder, and that
            // target must itself be an AdDetailHostFragment.
            0 -> {
                val activity = fragment as AdDetailHostFragment
                val viewModelStore = ((holder as ServiceResolver4).target as AdDetailHostFragment).viewModelStore
                resolveViewModel(
                    AdDetailViewModel::class,
                    viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    resolveScope(activity),
                    extra as AdDetailHostAction,
                )
            }
            1 -> {
                val activity = fragment as DeleteReasonsFragment
                val viewModelStore = ((holder as ServiceResolver4).target as DeleteReasonsFragment).viewModelStore
                resolveViewModel(
                    DeleteReasonsViewModel::class,
                    viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    resolveScope(activity),
                    extra as DeleteReasonsArgumentProvider,
                )
            }
            // Kinds 4 and 5 read the store from the receiver of a ServiceResolver2 holder rather
            // than from a target.
            4 -> {
                val activity = fragment as MyTransactionsDetailFragment
                val viewModelStore =
                    ((holder as ServiceResolver2).receiver as MyTransactionsDetailFragment).viewModelStore
                resolveViewModel(
                    MyTransactionsDetailViewModel::class,
                    viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    resolveScope(activity),
                    extra as DetailFragmentSupplier,
                )
            }
            5 -> {
                val activity = fragment as MyTransactionsOverviewFragment
                val viewModelStore =
                    ((holder as ServiceResolver2).receiver as MyTransactionsOverviewFragment).viewModelStore
                resolveViewModel(
                    MyTransactionsOverviewViewModel::class,
                    viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    resolveScope(activity),
                    extra as MyTransactionsOverviewCallback,
                )
            }
            // Kind 6 creates no view model: fragment holds a URI string, and holder is the
            // PaymentActivity that launches it.
            6 -> {
                val context = fragment as String
                val activity = holder as PaymentActivity
                // The parsed URI gets a theme parameter derived from the activity before it is
                // handed to the UriLauncher.
                val uri = TextUtils2.appendThemeParameter(Uri.parse(context), activity)
                (extra as UriLauncher).launch(uri, activity)
                // The flag is set only after launch returns, so an exception from launch leaves
                // paymentStarted unchanged.
                activity.paymentStarted = true
                // Unit is returned so that this branch still yields a value of type Any, like the
                // others.
                Unit
            }
            // Kinds 7, 8 and 9 all expect a RecommendationsProvider holder whose fragment field
            // has the matching fragment type.
            7 -> {
                val activity = fragment as PersonalizationDetailFragment
                val viewModelStore =
                    ((holder as RecommendationsProvider).fragment as PersonalizationDetailFragment).viewModelStore
                resolveViewModel(
                    PersonalizationDetailViewModel::class,
                    viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    resolveScope(activity),
                    extra as PersonalizationDetailArgumentProvider,
                )
            }
            8 -> {
                val activity = fragment as PersonalizationListFragment
                val viewModelStore =
                    ((holder as RecommendationsProvider).fragment as PersonalizationListFragment).viewModelStore
                resolveViewModel(
                    PersonalizationListViewModel::class,
                    viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    resolveScope(activity),
                    extra as PersonalizationFragmentAction,
                )
            }
            9 -> {
                val activity = fragment as ReportFragment
                val viewModelStore = ((holder as RecommendationsProvider).fragment as ReportFragment).viewModelStore
                resolveViewModel(
                    ReportViewModel::class,
                    viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    resolveScope(activity),
                    extra as ReportFragmentAction,
                )
            }
            // Kind 10 reads the store from an ApiServiceProvider holder instead.
            10 -> {
                val activity = fragment as SoldReasonsFragment
                val viewModelStore = ((holder as ApiServiceProvider).fragment as SoldReasonsFragment).viewModelStore
                resolveViewModel(
                    SoldReasonsViewModel::class,
                    viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    resolveScope(activity),
                    extra as SoldReasonsArgumentProvider,
                )
            }
            else -> {
                // Every kind not matched above lands here, so fragment must be a
                // TenantProfileFragment and holder a TenantProfileHolder. The store is read from
                // the holder's fragment without a further cast.
                val activity = fragment as TenantProfileFragment
                val viewModelStore = (holder as TenantProfileHolder).fragment.viewModelStore
                resolveViewModel(
                    TenantProfileTabViewModel::class,
                    viewModelStore,
                    activity.defaultViewModelCreationExtras,
                    resolveScope(activity),
                    extra as TenantProfileLambda,
                )
            }
        }
    }
}
