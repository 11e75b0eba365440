package unnamed

import at.syrodor.mytransactions.features.detail.MyTransactionsDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Holds the module of the transaction screens' definitions, all made anew for each request, built
 * once when the object loads.
 */
object DefaultSettings {

    // The overview's view model and its state store (MyTransactionsOverviewStateStore as
    // OverviewStateStore) are registered here too, but neither can be built yet (see their README
    // lines), and OverviewStateStore stands in no file. The detail's repository
    // (MyTransactionsRepository) has no implementation in the tree, so nothing defines it.
    val DEFAULT_CONFIG: Module = module {
        // The detail arguments come from the fragment's parametersOf.
        viewModel { params -> MyTransactionsDetailViewModel(params.getOrNull(), get(), get(), get(), get(), get()) }
        factory { DetailRouteHolder() }
        // The transactions' tracker, which reaches the Piano tracker through its tracker set.
        factory { MyTransactionsScreenTypeMapper(get()) } bind MyTransactionsTracker::class
        factory { TrackingHolder(get(), get(), get()) }
    }
}
