package unnamed

import at.syrodor.mytransactions.features.detail.MyTransactionsDetailViewModel
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewStateStore
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Holds the module of the transaction screens' definitions, all made anew for each request, built
 * once when the object loads.
 */
object DefaultSettings {

    // The detail's and the overview's repository (MyTransactionsRepositoryImpl) is not defined yet: it
    // takes an AuthRepository, whose implementation (AuthRepositoryImpl) does not compile yet
    // (UpdateRefreshTokenAction has no file).
    val DEFAULT_CONFIG: Module = module {
        // The detail arguments come from the fragment's parametersOf.
        viewModel { params -> MyTransactionsDetailViewModel(params.getOrNull(), get(), get(), get(), get(), get()) }
        factory { DetailRouteHolder() }
        // The initial tab comes from the overview fragment's parametersOf.
        viewModel { params -> MyTransactionsOverviewViewModel(get(), params.getOrNull(), get(), get(), get(), get()) }
        factory { MyTransactionsOverviewStateStore() }
        // The transactions' tracker, which reaches the Piano tracker through its tracker set.
        factory { MyTransactionsScreenTypeMapper(get()) } bind MyTransactionsTracker::class
        factory { TrackingHolder(get(), get(), get()) }
    }
}
