package unnamed

import at.syrodor.data.repositories.mytransactions.MyTransactionsRepositoryImpl
import at.syrodor.data.repositories.tenantprofile.TenantProfileRepositoryImpl
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailViewModel
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewStateStore
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel
import at.syrodor.stores.impl.UserCredentialStoreImpl
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileExchangesTabViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Holds the module of the transaction and tenant profile screens' definitions, all made anew for
 * each request, built once when the object loads.
 */
object DefaultSettings {

    val DEFAULT_CONFIG: Module = module {
        // The detail's and the overview's repository, with the mappers of its pages (the links, rows,
        // pagination and filters that the bought and sold lists share, and the details' sections).
        factory<MyTransactionsRepository> {
            val linkMapper = ContextLinkMapper2()
            val itemMapper = TransactionItemMapper(MapperImpl(), ContactInfoMapper())
            val filtersMapper = EventMapper(TransactionFilterMapper())
            MyTransactionsRepositoryImpl(
                get(), get(), get<CredentialStore>() as UserCredentialStoreImpl, get(),
                BoughtListMapper(linkMapper, itemMapper, PaginationConverter(), filtersMapper),
                DetailsPageMapper(linkMapper, filtersMapper, itemMapper, PaginationConverter(), TpdToUpdMapper()),
                InvoiceMapper(linkMapper, StateMapper(), ChatInformationMapper(), MapperImpl(), ContactInfoMapper()),
            )
        }
        // The detail arguments come from the fragment's parametersOf.
        viewModel { params -> MyTransactionsDetailViewModel(params.getOrNull(), get(), get(), get(), get(), get()) }
        factory { DetailRouteHolder() }
        // The initial tab comes from the overview fragment's parametersOf.
        viewModel { params -> MyTransactionsOverviewViewModel(get(), params.getOrNull(), get(), get(), get(), get()) }
        factory { MyTransactionsOverviewStateStore() }
        // The transactions' tracker, which reaches the Piano tracker through its tracker set.
        factory { MyTransactionsScreenTypeMapper(get()) } bind MyTransactionsTracker::class
        factory { TrackingHolder(get(), get(), get()) }
        // The tenant profile screen: its state, its profile tab (the fragment hands its navigator in
        // the parameters, where the tab takes its arguments) and its exchanges tab.
        viewModel { TenantProfileViewModel(get(), get(), get()) }
        viewModel { params -> TenantProfileTabViewModel(get(), get(), get(), get(), get(), get(), params.getOrNull()) }
        viewModel { TenantProfileExchangesTabViewModel(get(), get(), get(), get(), get()) }
        factory<TenantProfileUseCase> { TenantProfileUseCaseImpl() }
        factory { TenantProfileStateHolderImpl(get(), TenantProfileBannerMapper()) }
        factory<TenantProfileModelMapper> { TenantProfileModelMapperImpl() }
        factory { ExchangesStateStore() }
        factory<ExchangeItemMapper> { ExchangeItemMapperImpl(ContextLinkMapper2()) }
        // The tenant profile preview and the lessor overview, each on the state of its own.
        viewModel { TenantProfilePreviewViewModel(get(), get()) }
        factory<PreviewUseCase2> { TenantProfilePreviewStateHolder() }
        viewModel { LessorOverviewViewModel(get(), get()) }
        factory<LessorOverviewUseCase> { LessorOverviewHolder() }
        factory<TenantProfileRepository> {
            val profileMapper = TenantProfileMapper()
            TenantProfileRepositoryImpl(
                get(), get(), get<CredentialStore>() as UserCredentialStoreImpl, get(), profileMapper,
                RentalRequestMapper(TimeRangeMapper(), RentalPeriodMapper(), MoneyMapper()), TenantProfileExpandedMapper(profileMapper, ContextLinkMapper2()),
                TenantProfileExchangeListPageMapper(),
            )
        }
    }
}
