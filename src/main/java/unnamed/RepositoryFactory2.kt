/*
 * Builds one object per call, choosing the type by the index fixed at construction and pulling
 * each constructor argument from the given Scope2 by class lookup. A caller creates a
 * RepositoryFactory2 with an index, then invokes it with a scope. The when expression maps 0
 * through 28 to specific types and every other index to ContentMapper. Each dependency comes from
 * scope.get(null, null, SomeClass::class) and is cast to that class, so a null or wrongly typed
 * result throws at the cast. ScopeParameters is accepted but never read, and the result is typed
 * Any?, so the caller casts it to the type it expects for that index.
 */
package unnamed

import at.syrodor.data.repositories.aza.AdInsertionRepositoryImpl
import at.syrodor.data.repositories.aza.image.ImageUploadProcessorImpl
import at.syrodor.data.repositories.common.applicationdata.ApplicationDataRepositoryImpl
import at.syrodor.debug_settings.DebugPreferences
import at.syrodor.network_new.services.AdInsertionService
import at.syrodor.stores.impl.AdvertisingMatchesStoreImpl

/**
 * index is read only in invoke and never changes, so one instance always yields the same kind of
 * object; implementing Function2 lets the instance stand wherever a (Scope2, ScopeParameters) ->
 * Any? function is expected.
 */
class RepositoryFactory2(val index: Int) : Function2<Scope2, ScopeParameters, Any?> {
    /**
     * A constructor runs on every call, so each call returns a new object. Kotlin evaluates the
     * get calls left to right before that constructor runs, and they are matched to its parameters
     * by position, so reordering lookups reorders arguments.
     */
    override fun invoke(scope: Scope2, params: ScopeParameters): Any? {
        return when (index) {
            // Index 0 makes fourteen lookups, the most of any branch. ImageUploadProcessorImpl is
            // requested by its concrete class, as ImageMapperImpl and AdvertisingMatchesStoreImpl
            // are in later branches.
            0 -> AdInsertionRepositoryImpl(
                scope.get(null, null, ListingSource::class) as ListingSource,
                scope.get(null, null, AdInsertionApiClient::class) as AdInsertionApiClient,
                scope.get(null, null, ListenerMarker::class) as ListenerMarker,
                scope.get(null, null, AdInsertionService::class) as AdInsertionService,
                scope.get(null, null, ActionMapper::class) as ActionMapper,
                scope.get(null, null, AdInsertionRouter::class) as AdInsertionRouter,
                scope.get(null, null, Marker::class) as Marker,
                scope.get(null, null, DeviceInfoProvider::class) as DeviceInfoProvider,
                scope.get(null, null, FileStorage::class) as FileStorage,
                scope.get(null, null, at.syrodor.data.repositories.aza.image.ImageUploadProcessorImpl::class) as at.syrodor.data.repositories.aza.image.ImageUploadProcessorImpl,
                scope.get(null, null, LocaleProvider::class) as LocaleProvider,
                scope.get(null, null, LocalDataStore::class) as LocalDataStore,
                scope.get(null, null, UserSession::class) as UserSession,
                scope.get(null, null, AssetLoader::class) as AssetLoader
            )
            // CategoryResolver is also requested for indexes 3, 5, 7, 12, 25 and 26; whether those
            // branches receive the same instance depends on what scope.get returns, not on this
            // class.
            1 -> MessageHandler(scope.get(null, null, CategoryResolver::class) as CategoryResolver)
            2 -> RepositoryBundle(
                scope.get(null, null, AccountStore::class) as AccountStore,
                scope.get(null, null, NetworkStateProvider::class) as NetworkStateProvider,
                scope.get(null, null, EventTracker::class) as EventTracker
            )
            3 -> AttributeRepository(
                scope.get(null, null, CategoryResolver::class) as CategoryResolver,
                scope.get(null, null, ImageMapperImpl::class) as ImageMapperImpl,
                scope.get(null, null, DispatcherProvider::class) as DispatcherProvider,
                scope.get(null, null, AssetLoader::class) as AssetLoader
            )
            // Like indexes 19, 20, 23, 28 and the fallback, index 4 is built with no arguments and
            // never touches scope.
            4 -> AdInsertionStateHolder()
            5 -> AdFormRepository(
                scope.get(null, null, ImageMapperImpl::class) as ImageMapperImpl,
                scope.get(null, null, FormMapper::class) as FormMapper,
                scope.get(null, null, FormValidator::class) as FormValidator,
                scope.get(null, null, CategoryResolver::class) as CategoryResolver,
                scope.get(null, null, AssetLoader::class) as AssetLoader,
                scope.get(null, null, DispatcherProvider::class) as DispatcherProvider,
                scope.get(null, null, EventTracker::class) as EventTracker
            )
            6 -> AssetResolverAdapter(
                scope.get(null, null, AssetLoader::class) as AssetLoader
            )
            7 -> AdSubmissionRepository(
                scope.get(null, null, AdDraftStore::class) as AdDraftStore,
                scope.get(null, null, AdRequestBuilder::class) as AdRequestBuilder,
                scope.get(null, null, AdPayloadMapper::class) as AdPayloadMapper,
                scope.get(null, null, CategoryCache::class) as CategoryCache,
                scope.get(null, null, CategoryResolver::class) as CategoryResolver,
                scope.get(null, null, AssetLoader::class) as AssetLoader,
                scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
            )
            // Indexes 8 and 17 request the identical pair, AdRequestBuilder then
            // DispatcherProvider, so both depend on the same two scope entries.
            8 -> AdDraftRepository(
                scope.get(null, null, AdRequestBuilder::class) as AdRequestBuilder,
                scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
            )
            9 -> AdPreviewRepository(
                scope.get(null, null, LocaleProvider::class) as LocaleProvider,
                scope.get(null, null, AssetLoader::class) as AssetLoader
            )
            10 -> AssetCache(
                scope.get(null, null, AssetLoader::class) as AssetLoader
            )
            11 -> AdDebugPrefsProvider(
                scope.get(null, null, DebugPreferences::class) as DebugPreferences,
                scope.get(null, null, AdvertisingMatchesStoreImpl::class) as AdvertisingMatchesStoreImpl
            )
            12 -> CategorySelectionRepository(
                scope.get(null, null, CategoryResolver::class) as CategoryResolver,
                scope.get(null, null, AssetLoader::class) as AssetLoader
            )
            // Indexes 13 and 15 request the same first six dependencies in the same order. Index
            // 13 also takes AssetLoader before DispatcherProvider, which 15 omits, so a change to
            // one constructor leaves the other branch's lookups as they are.
            13 -> AdInsertionUseCase(
                scope.get(null, null, AdFormStore::class) as AdFormStore,
                scope.get(null, null, CategorySelectionStore::class) as CategorySelectionStore,
                scope.get(null, null, AdStatusStore::class) as AdStatusStore,
                scope.get(null, null, AdRequestStore::class) as AdRequestStore,
                scope.get(null, null, AdDebugSettings::class) as AdDebugSettings,
                scope.get(null, null, LocaleProvider::class) as LocaleProvider,
                scope.get(null, null, AssetLoader::class) as AssetLoader,
                scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
            )
            14 -> WidgetListMapper(
                scope.get(null, null, WidgetStore::class) as WidgetStore
            )
            15 -> AdInsertionOnViewAppearedActionMapper(
                scope.get(null, null, AdFormStore::class) as AdFormStore,
                scope.get(null, null, CategorySelectionStore::class) as CategorySelectionStore,
                scope.get(null, null, AdStatusStore::class) as AdStatusStore,
                scope.get(null, null, AdRequestStore::class) as AdRequestStore,
                scope.get(null, null, AdDebugSettings::class) as AdDebugSettings,
                scope.get(null, null, LocaleProvider::class) as LocaleProvider,
                scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
            )
            16 -> AdStatusMapper(
                scope.get(null, null, LocaleProvider::class) as LocaleProvider
            )
            17 -> RequestMapper2(
                scope.get(null, null, AdRequestBuilder::class) as AdRequestBuilder,
                scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
            )
            // Index 18 is the only branch that requests SerializableMarker2, placed second to
            // match that constructor parameter's position.
            18 -> AdRequestConverter(
                scope.get(null, null, AdPayloadMapper::class) as AdPayloadMapper,
                scope.get(null, null, SerializableMarker2::class) as SerializableMarker2,
                scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
            )
            19 -> NestedItemsMapper()
            20 -> AdjustEventMapper()
            21 -> RequestConverter(
                scope.get(null, null, RequestSerializer::class) as RequestSerializer
            )
            // Index 22 shares LocalDataStore with index 0 and pairs it with
            // ApplicationTokenConfig, which no other branch requests.
            22 -> ApplicationDataRepositoryImpl(
                scope.get(null, null, LocalDataStore::class) as LocalDataStore,
                scope.get(null, null, ApplicationTokenConfig::class) as ApplicationTokenConfig
            )
            23 -> JsonElementConverter()
            24 -> ExtendedSourceRepository(
                scope.get(null, null, ExtendedSource::class) as ExtendedSource
            )
            25 -> ColorModelMapper(
                scope.get(null, null, CategoryResolver::class) as CategoryResolver
            )
            26 -> CheckoutRepository(
                scope.get(null, null, ImageMapperImpl::class) as ImageMapperImpl,
                scope.get(null, null, Tagged::class) as Tagged,
                scope.get(null, null, CategoryResolver::class) as CategoryResolver,
                scope.get(null, null, AssetLoader::class) as AssetLoader,
                scope.get(null, null, DispatcherProvider::class) as DispatcherProvider
            )
            // Index 27 takes four lookups, none of which any other branch uses, so it can fail at
            // a cast even when every other index resolves.
            27 -> ConnectionMonitor(
                scope.get(null, null, ConnectionListener::class) as ConnectionListener,
                scope.get(null, null, MarkerInterface5::class) as MarkerInterface5,
                scope.get(null, null, ConnectivityChecker::class) as ConnectivityChecker,
                scope.get(null, null, TransformerMarker::class) as TransformerMarker
            )
            // Index 28 is the last explicit case. The following else catches every other value, so
            // 29, 1000 or -1 all yield ContentMapper, and an unexpected index produces an object
            // here instead of an exception.
            28 -> ContactFormMapper()
            else -> ContentMapper()
        }
    }
}
