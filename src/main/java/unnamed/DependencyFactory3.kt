/*
 * Builds one of thirty object types, chosen by an integer index fixed at construction, and takes
 * any constructor arguments from the given scope. Indices 0 to 28 each map to one constructor. Any
 * other value, including negatives and 29 or more, falls through to HttpErrorCodeMapper. Each
 * argument is looked up by class alone, with null for the first two resolve arguments, then cast
 * to the type the constructor expects. The parameters argument is never read, so every object
 * depends only on the scope. Each call runs a constructor, so a new object comes back every time.
 */
package unnamed

import at.syrodor.data.repositories.common.auth.AuthRepositoryImpl
import at.syrodor.data.repositories.favorites.FavoriteRepositoryImpl
import at.syrodor.data.repositories.info.InfoRepositoryImpl
import at.syrodor.network_new.services.AuthService
import at.syrodor.network_new.services.FavoriteService

/**
 * Creates the dependency selected by [index], resolving its constructor arguments from the scope.
 */
class DependencyFactory(val index: Int) : (DependencyScope, DefinitionParameters) -> Any {

    override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): Any {
        // The branch depends only on index, so one factory instance always produces the same type.
        // To add a type, give it a free index below the else branch.
        return when (index) {
            0 -> BrazeTaggingEventMapper()
            1 -> ImageTransformMapper()
            2 -> ContactInfoMapper()
            // Kotlin evaluates arguments left to right, so resolve runs in constructor-parameter
            // order. A failed lookup or a cast to the wrong type throws before the later arguments
            // are tried.
            3 -> AuthRepositoryImpl(
                scope.resolve(null, null, AuthService::class) as AuthService,
                scope.resolve(null, null, CredentialStore::class) as CredentialStore,
                scope.resolve(null, null, AdDetailConfig::class) as AdDetailConfig,
                scope.resolve(null, null, StoryblokConfig::class) as StoryblokConfig
            )
            4 -> SnapshotMapper()
            5 -> CtaMapper()
            6 -> ContextLinkMapper()
            // ChatMessagesMapper at index 15 also needs ConnectionListener. Whether the two share
            // one instance is up to the scope, not this factory.
            7 -> ConnectionStateMapper(
                scope.resolve(null, null, ConnectionListener::class) as ConnectionListener
            )
            8 -> ConversationInfoMapper()
            9 -> PartyMapperImpl()
            10 -> MapperImpl()
            11 -> ImageTransformModelMapper()
            12 -> DefaultAppNavigator(
                scope.resolve(null, null, AppRouter::class) as AppRouter,
                scope.resolve(null, null, NavigatorSettings::class) as NavigatorSettings
            )
            13 -> DefaultLeadFormListViewModelNavigatorFactory()
            // SortingAdListItemMapper at index 21 also resolves AppStateStore. A missing binding
            // breaks both branches.
            14 -> FavoriteRepositoryImpl(
                scope.resolve(null, null, AppStateStore::class) as AppStateStore,
                scope.resolve(null, null, FavoriteService::class) as FavoriteService,
                scope.resolve(null, null, FavoritesLocalSource::class) as FavoritesLocalSource
            )
            15 -> ChatMessagesMapper(
                scope.resolve(null, null, ConnectionListener::class) as ConnectionListener,
                scope.resolve(null, null, ScreenMarker2::class) as ScreenMarker2,
                scope.resolve(null, null, SnapshotMapping::class) as SnapshotMapping,
                scope.resolve(null, null, Mapper2::class) as Mapper2,
                scope.resolve(null, null, ContactInfoMapping::class) as ContactInfoMapping
            )
            // ImageResolverImpl is requested by its concrete class here and again at indices 21,
            // 22, 24 and 26.
            16 -> GenericAdapterFactory(
                scope.resolve(null, null, ImageResolverImpl::class) as ImageResolverImpl
            )
            17 -> NotificationDeliveryMapper()
            18 -> SortPositionConverter()
            19 -> AttachmentDataSourceMapper()
            20 -> AttachmentModelMapper()
            21 -> SortingAdListItemMapper(
                scope.resolve(null, null, AppStateStore::class) as AppStateStore,
                scope.resolve(null, null, ImageResolverImpl::class) as ImageResolverImpl
            )
            22 -> CleanappReportAdDesignModuleModelMapper(
                scope.resolve(null, null, ViewStateSource::class) as ViewStateSource,
                scope.resolve(null, null, ImageResolverImpl::class) as ImageResolverImpl,
                scope.resolve(null, null, ModuleMapper::class) as ModuleMapper
            )
            23 -> LastSearchModelMapperImpl(
                scope.resolve(null, null, ListItemMapperImpl::class) as ListItemMapperImpl
            )
            24 -> RepriceAdListMapper(
                scope.resolve(null, null, CategoryResolver::class) as CategoryResolver,
                scope.resolve(null, null, ImageResolverImpl::class) as ImageResolverImpl
            )
            25 -> InfoRepositoryImpl(
                scope.resolve(null, null, AdInsertionRouter::class) as AdInsertionRouter,
                scope.resolve(null, null, SearchHistoryLoader::class) as SearchHistoryLoader
            )
            // This branch has the most arguments, eleven. It also needs SerializableMarker2, which
            // the else branch uses as well.
            26 -> FilterDtoMapper(
                scope.resolve(null, null, SubtypeContract::class) as SubtypeContract,
                scope.resolve(null, null, CategoryResolver::class) as CategoryResolver,
                scope.resolve(null, null, AssetLoader::class) as AssetLoader,
                scope.resolve(null, null, FilterButtonMapping::class) as FilterButtonMapping,
                scope.resolve(null, null, GalleryRouter::class) as GalleryRouter,
                scope.resolve(null, null, FilterItemMapping::class) as FilterItemMapping,
                scope.resolve(null, null, SerializableMarker2::class) as SerializableMarker2,
                scope.resolve(null, null, BadgeMapperImpl::class) as BadgeMapperImpl,
                scope.resolve(null, null, ImageResolverImpl::class) as ImageResolverImpl,
                scope.resolve(null, null, ImageOnlyDialogMapping::class) as ImageOnlyDialogMapping,
                scope.resolve(null, null, GatewayApi::class) as GatewayApi
            )
            27 -> ImageTransformImageMapper()
            // This is the highest explicit index. Any index not matched above reaches the else
            // branch below.
            28 -> ImageOnlyDialogMapper(
                scope.resolve(null, null, CategoryResolver::class) as CategoryResolver
            )
            else -> HttpErrorCodeMapper(
                scope.resolve(null, null, SerializableMarker2::class) as SerializableMarker2
            )
        }
    }
}
