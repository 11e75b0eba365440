/*
 * Builds dependency objects on demand: invoke receives a scope and a parameters holder, and
 * factoryIndex selects one of thirty branches, each constructing one repository, mapper or helper.
 * Every constructor argument is fetched from the scope by class with scope.get(null, null,
 * X::class) and cast to that class, in the order the constructor declares them. The parameters
 * holder is never read, and the no-argument mappers do not touch the scope at all.
 */
package unnamed

import android.content.Context
import at.syrodor.data.repositories.addetail.AdDetailRepository
import at.syrodor.data.repositories.braze.BrazeRepositoryImpl
import at.syrodor.data.repositories.chat.ChatLinksRepositoryImpl
import at.syrodor.data.repositories.jobapplication.JobApplicationRepositoryImpl
import at.syrodor.data.repositories.mytransactions.MyTransactionsRepositoryImpl
import at.syrodor.data.repositories.personalization.PersonalizationRepositoryImpl
import at.syrodor.data.repositories.reasons.DeleteReasonsRepositoryImpl
import at.syrodor.data.repositories.reasons.SoldReasonsRepositoryImpl
import at.syrodor.data.repositories.report.ReportRepositoryImpl
import at.syrodor.data.repositories.searchhistory.SearchHistoryRepositoryImpl
import at.syrodor.data.repositories.tenantprofile.TenantProfileRepositoryImpl
import at.syrodor.data.repositories.tracking.TrackingRepositoryImpl
import at.syrodor.data.repositories.trust.TrustRepositoryImpl
import at.syrodor.network_new.services.AdDetailService
import at.syrodor.network_new.services.DeleteReasonsService
import at.syrodor.network_new.services.JobApplicationService
import at.syrodor.network_new.services.MyTransactionsService
import at.syrodor.network_new.services.PersonalizationService
import at.syrodor.network_new.services.ReportService
import at.syrodor.network_new.services.SearchHistoryService
import at.syrodor.network_new.services.SoldReasonsService
import at.syrodor.network_new.services.TenantProfileService
import at.syrodor.network_new.services.TrackingService
import at.syrodor.network_new.services.TrustService
import at.syrodor.stores.impl.ReportPersistenceStore
import at.syrodor.tracking.braze.WhBrazeImpl

/**
 * factoryIndex is fixed at construction, so a given instance builds the same kind of object on
 * every invoke call.
 */
class DataRepositoryFactory(val factoryIndex: Int) : Function2<DependencyScope, ParametersHolder, Any> {
    /**
     * Each call runs a constructor, so nothing is cached here and any reuse has to come from the
     * scope itself. If a lookup returns an object of another type, the as cast after it throws a
     * ClassCastException.
     */
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): Any {
        // Indices 0 to 28 map to fixed types. Every other value, such as 29, 100 or -1, falls to
        // the else branch and builds an ImageHandler instead of failing, so a new branch must use
        // an index that no other branch has.
        return when (factoryIndex) {
            // Arguments are resolved left to right, so if one lookup throws, the later ones are
            // never requested and StatusRepository is not constructed.
            0 -> StatusRepository(
                scope.get(null, null, ConnectionListener::class) as ConnectionListener,
                scope.get(null, null, StatusSource::class) as StatusSource,
                scope.get(null, null, StatusStore::class) as StatusStore,
                scope.get(null, null, NavigationListener::class) as NavigationListener
            )
            1 -> NumberFormatProvider(scope.get(null, null, NumberFormatter::class) as NumberFormatter)
            // ConnectionListener is also requested by index 0, and ImageFormatMarker by index 27.
            // Each branch does its own lookup, so whether they share one instance depends on how
            // the scope provides them.
            2 -> FormatRepository(
                scope.get(null, null, ConnectionListener::class) as ConnectionListener,
                scope.get(null, null, ImageFormatMarker::class) as ImageFormatMarker,
                scope.get(null, null, FormatResolver::class) as FormatResolver,
                scope.get(null, null, FormatCache::class) as FormatCache
            )
            3 -> RentalRequestMapper(
                scope.get(null, null, RentalRequestSource::class) as RentalRequestSource,
                scope.get(null, null, ValueProvider::class) as ValueProvider,
                scope.get(null, null, ContentGroupingKey::class) as ContentGroupingKey
            )
            // BuildConfig is fetched from the scope like any other dependency, so it has to be
            // registered there.
            4 -> UiEventProcessor(
                scope.get(null, null, UiEventHandler::class) as UiEventHandler,
                scope.get(null, null, BuildConfig::class) as BuildConfig,
                scope.get(null, null, EventConfig::class) as EventConfig
            )
            // Indices 5, 6, 8, 9 and 11 to 14 call no-argument constructors, so they never query
            // the scope and cannot fail on a missing dependency.
            5 -> TextStyleMapper()
            6 -> LayoutMapper()
            7 -> ColorWidgetMapper(scope.get(null, null, TypeaheadPresenter::class) as TypeaheadPresenter)
            8 -> LabelMapper()
            9 -> AttributeMapper()
            // ChatLinksRepositoryImpl needs only AdInsertionRouter, which indices 20, 23, 24, 26
            // and 27 also request.
            10 -> ChatLinksRepositoryImpl(scope.get(null, null, AdInsertionRouter::class) as AdInsertionRouter)
            11 -> LinkMapper()
            12 -> StateMapper()
            13 -> SectionMapper()
            14 -> ItemMapper()
            15 -> TypeaheadWidgetMapper(
                scope.get(null, null, TypeaheadPresenter::class) as TypeaheadPresenter,
                scope.get(null, null, WidgetStyleProvider::class) as WidgetStyleProvider
            )
            16 -> FeatureHandler(scope.get(null, null, Feature::class) as Feature)
            // The scope is asked for the concrete WhBrazeImpl class, so it has to expose that
            // object under exactly this class.
            17 -> BrazeRepositoryImpl(
                scope.get(null, null, WhBrazeImpl::class) as WhBrazeImpl,
                scope.get(null, null, ContextLinkMapper::class) as ContextLinkMapper,
                scope.get(null, null, AppConfig::class) as AppConfig
            )
            // Every branch from here through index 28 takes a NetworkCallHandler next to its
            // service. TrustRepositoryImpl also receives BrazeSDK.
            18 -> TrustRepositoryImpl(
                scope.get(null, null, TrustService::class) as TrustService,
                scope.get(null, null, NetworkCallHandler::class) as NetworkCallHandler,
                scope.get(null, null, BrazeSDK::class) as BrazeSDK
            )
            // Here NetworkCallHandler is the third argument, after AdDetailMapper.
            19 -> AdDetailRepository(
                scope.get(null, null, AdDetailService::class) as AdDetailService,
                scope.get(null, null, AdDetailMapper::class) as AdDetailMapper,
                scope.get(null, null, NetworkCallHandler::class) as NetworkCallHandler,
                scope.get(null, null, UrlFilter::class) as UrlFilter
            )
            20 -> PersonalizationRepositoryImpl(
                scope.get(null, null, PersonalizationService::class) as PersonalizationService,
                scope.get(null, null, NetworkCallHandler::class) as NetworkCallHandler,
                scope.get(null, null, AdInsertionRouter::class) as AdInsertionRouter,
                scope.get(null, null, PersonalizationMapper::class) as PersonalizationMapper,
                scope.get(null, null, PersonalizationStore::class) as PersonalizationStore
            )
            // This is the only branch that pulls an Android Context out of the scope. Its eleven
            // arguments must stay in the constructor's declared order, because several mappers are
            // fetched purely by class.
            21 -> JobApplicationRepositoryImpl(
                scope.get(null, null, Context::class) as Context,
                scope.get(null, null, JobApplicationService::class) as JobApplicationService,
                scope.get(null, null, NetworkCallHandler::class) as NetworkCallHandler,
                scope.get(null, null, Transformer3::class) as Transformer3,
                scope.get(null, null, JobFormMapper::class) as JobFormMapper,
                scope.get(null, null, JobDocumentMapper::class) as JobDocumentMapper,
                scope.get(null, null, JobProfileMapper::class) as JobProfileMapper,
                scope.get(null, null, JsonPayloadEncoder::class) as JsonPayloadEncoder,
                scope.get(null, null, JobRequestMapper::class) as JobRequestMapper,
                scope.get(null, null, JobResponseMapper::class) as JobResponseMapper,
                scope.get(null, null, JobApplicationStore::class) as JobApplicationStore
            )
            // ReportPersistenceStore is a concrete class, so the scope must provide it under that
            // class.
            22 -> ReportRepositoryImpl(
                scope.get(null, null, ReportService::class) as ReportService,
                scope.get(null, null, NetworkCallHandler::class) as NetworkCallHandler,
                scope.get(null, null, ReportPersistenceStore::class) as ReportPersistenceStore,
                scope.get(null, null, ReportMapper::class) as ReportMapper,
                scope.get(null, null, Copier::class) as Copier
            )
            // CredentialStore is also requested by indices 25 and 27.
            23 -> SearchHistoryRepositoryImpl(
                scope.get(null, null, SearchHistoryService::class) as SearchHistoryService,
                scope.get(null, null, NetworkCallHandler::class) as NetworkCallHandler,
                scope.get(null, null, SearchHistoryMapper::class) as SearchHistoryMapper,
                scope.get(null, null, ValueListener::class) as ValueListener,
                scope.get(null, null, CredentialStore::class) as CredentialStore,
                scope.get(null, null, AdInsertionRouter::class) as AdInsertionRouter,
                scope.get(null, null, FavoriteAdsPresenter::class) as FavoriteAdsPresenter
            )
            24 -> DeleteReasonsRepositoryImpl(
                scope.get(null, null, DeleteReasonsService::class) as DeleteReasonsService,
                scope.get(null, null, NetworkCallHandler::class) as NetworkCallHandler,
                scope.get(null, null, DeleteReasonsMapper::class) as DeleteReasonsMapper,
                scope.get(null, null, AdInsertionRouter::class) as AdInsertionRouter
            )
            // The service is only the fourth argument here, after TransactionsDataSource,
            // CredentialStore and PaymentMapper.
            25 -> MyTransactionsRepositoryImpl(
                scope.get(null, null, TransactionsDataSource::class) as TransactionsDataSource,
                scope.get(null, null, CredentialStore::class) as CredentialStore,
                scope.get(null, null, PaymentMapper::class) as PaymentMapper,
                scope.get(null, null, MyTransactionsService::class) as MyTransactionsService,
                scope.get(null, null, NetworkCallHandler::class) as NetworkCallHandler,
                scope.get(null, null, ContentLoadable::class) as ContentLoadable,
                scope.get(null, null, TransactionMapper::class) as TransactionMapper,
                scope.get(null, null, TransactionStore::class) as TransactionStore
            )
            26 -> SoldReasonsRepositoryImpl(
                scope.get(null, null, SoldReasonsService::class) as SoldReasonsService,
                scope.get(null, null, NetworkCallHandler::class) as NetworkCallHandler,
                scope.get(null, null, AdInsertionRouter::class) as AdInsertionRouter
            )
            // This is the largest branch, with fourteen lookups, and a failure in any one of them
            // aborts the whole construction. It also requests NavigationListener, as index 0 does,
            // and ImageFormatMarker, as index 2 does.
            27 -> TenantProfileRepositoryImpl(
                scope.get(null, null, TenantProfileService::class) as TenantProfileService,
                scope.get(null, null, NetworkCallHandler::class) as NetworkCallHandler,
                scope.get(null, null, SpacedComponent::class) as SpacedComponent,
                scope.get(null, null, AdInsertionRouter::class) as AdInsertionRouter,
                scope.get(null, null, CredentialStore::class) as CredentialStore,
                scope.get(null, null, ImageFormatMarker::class) as ImageFormatMarker,
                scope.get(null, null, TenantProfileMapper::class) as TenantProfileMapper,
                scope.get(null, null, TenantSectionMapper::class) as TenantSectionMapper,
                scope.get(null, null, TenantFieldMapper::class) as TenantFieldMapper,
                scope.get(null, null, TenantStatusMapper::class) as TenantStatusMapper,
                scope.get(null, null, TenantDataMapper::class) as TenantDataMapper,
                scope.get(null, null, TenantDataSource::class) as TenantDataSource,
                scope.get(null, null, NavigationListener::class) as NavigationListener,
                scope.get(null, null, TenantProfileStore::class) as TenantProfileStore
            )
            // Only TrackingService and NetworkCallHandler are needed.
            28 -> TrackingRepositoryImpl(
                scope.get(null, null, TrackingService::class) as TrackingService,
                scope.get(null, null, NetworkCallHandler::class) as NetworkCallHandler
            )
            else -> ImageHandler(scope.get(null, null, ImageResolverImpl::class) as ImageResolverImpl)
        }
    }
}
