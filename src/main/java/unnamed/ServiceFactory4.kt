/*
 * Builds one dependency-injection binding per type code, resolves its constructor arguments from
 * scope and returns the new object as Any. The code is fixed at construction, so a given
 * ServiceFactory4 always builds the same kind of object. Each invoke call constructs a new
 * instance; whether the resolved dependencies are shared depends on how scope provides them. The
 * parameters holder is never read. Codes 0 to 28 select specific mappers, repositories, view
 * models and chat components, and every other value falls through to ScheduleStateMapper.
 */
package unnamed

import android.content.Context
import at.syrodor.chat.base.backend.websocket.ChatWebSocketApiImpl
import at.syrodor.chat.base.backend.websocket.ChatWebSocketConnectionImpl
import at.syrodor.data.repositories.aza.image.DocumentUploadProcessorImpl
import at.syrodor.data.repositories.common.location.LocationRepositoryImpl
import at.syrodor.data.repositories.feed.FeedRepositoryImpl
import at.syrodor.data.repositories.filter.FilterRepositoryImpl
import at.syrodor.feed.FeedTagger
import at.syrodor.feed.FeedViewModel
import at.syrodor.infohelp.InfoViewModel
import at.syrodor.network_core.impl.NetworkStatusImpl
import at.syrodor.network_new.services.FilterService
import at.syrodor.tracking.welredor.WhWelredorImpl
import kotlin.jvm.functions.Function2

class ServiceFactory4(@JvmField val type: Int) : Function2<DependencyScope, ParametersHolder, Any> {
    /**
     * Arguments are resolved in the order listed, before the constructor runs. Callers receive Any
     * and must cast it to the type their code builds.
     */
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): Any {
        return when (type) {
            // Codes run consecutively from 0 to 28; a code outside that range, negatives included,
            // does not fail but yields ScheduleStateMapper.
            0 -> EventMapper(
                scope.get<EventConverter>(null, null, EventConverter::class)
            )
            // AssetLoader and ImageResolverImpl are requested in this order by codes 1, 7 and 8,
            // so a change to either binding affects all three mappers.
            1 -> IconMapper(
                scope.get<AssetLoader>(null, null, AssetLoader::class),
                scope.get<ImageResolverImpl>(null, null, ImageResolverImpl::class)
            )
            // This case, like codes 4, 5, 9, 11 to 14, 16, 25 and 28, constructs its object
            // without touching scope.
            2 -> JsonElementMapper()
            // CategoryResolver is also requested by code 7; both receive whatever scope returns
            // for that type.
            3 -> FormContentMapper(
                scope.get<ImageMapperImpl>(null, null, ImageMapperImpl::class),
                scope.get<ContentMarker3>(null, null, ContentMarker3::class),
                scope.get<CategoryResolver>(null, null, CategoryResolver::class)
            )
            4 -> OptionMapperImpl()
            5 -> ChoiceMapper()
            6 -> FilterRepositoryImpl(
                scope.get<FilterService>(null, null, FilterService::class),
                scope.get<FilterStore>(null, null, FilterStore::class),
                scope.get<FormElementPositions>(null, null, FormElementPositions::class)
            )
            7 -> WidgetModelMapper2(
                scope.get<LinkMapperImpl>(null, null, LinkMapperImpl::class),
                scope.get<ImageLinkMapperImpl>(null, null, ImageLinkMapperImpl::class),
                scope.get<CategoryResolver>(null, null, CategoryResolver::class),
                scope.get<AssetLoader>(null, null, AssetLoader::class),
                scope.get<ImageResolverImpl>(null, null, ImageResolverImpl::class),
                scope.get<AdvertDetailListener>(null, null, AdvertDetailListener::class),
                scope.get<TextStyleMapper>(null, null, TextStyleMapper::class),
                scope.get<ButtonMapperImpl>(null, null, ButtonMapperImpl::class)
            )
            8 -> IllustrationMapper(
                scope.get<AssetLoader>(null, null, AssetLoader::class),
                scope.get<ImageResolverImpl>(null, null, ImageResolverImpl::class)
            )
            9 -> ColorModelMapper3()
            // The Android Context comes from scope, so code 10 can be built only where scope holds
            // a Context binding.
            10 -> DocumentUploadProcessorImpl(
                scope.get<Context>(null, null, Context::class),
                scope.get<ScopeContexts>(null, null, ScopeContexts::class)
            )
            11 -> DateMapper()
            12 -> ItemMapper()
            13 -> ListMapper()
            14 -> LabelMapper()
            15 -> JobAdTransformer(
                scope.get<Mapper>(null, null, Mapper::class)
            )
            16 -> JsonObjectMapper()
            // AppConfig is also requested by codes 20 and 22.
            17 -> LocationRepositoryImpl(
                scope.get<AppConfig>(null, null, AppConfig::class)
            )
            18 -> WidgetListProvider(
                scope.get<WidgetListSource>(null, null, WidgetListSource::class),
                scope.get<WidgetListFilter>(null, null, WidgetListFilter::class)
            )
            // TrackingHolder2 and SearchHistoryLoader are also passed to InfoViewModel at code 23.
            19 -> FeedTagger(
                scope.get<TrackingHolder2>(null, null, TrackingHolder2::class),
                scope.get<SearchHistoryLoader>(null, null, SearchHistoryLoader::class),
                scope.get<NavigationHolder>(null, null, NavigationHolder::class)
            )
            // The eleven dependencies are resolved in this order. SearchHistoryLoader also feeds
            // codes 19 and 23, and NetworkStatusImpl also feeds code 26.
            20 -> FeedViewModel(
                scope.get<ScopeContexts>(null, null, ScopeContexts::class),
                scope.get<AppConfig>(null, null, AppConfig::class),
                scope.get<FeedRepositoryImpl>(null, null, FeedRepositoryImpl::class),
                scope.get<FeedLoader>(null, null, FeedLoader::class),
                scope.get<NetworkStatusImpl>(null, null, NetworkStatusImpl::class),
                scope.get<WhWelredorImpl>(null, null, WhWelredorImpl::class),
                scope.get<FeedInteractor>(null, null, FeedInteractor::class),
                scope.get<SearchHistoryLoader>(null, null, SearchHistoryLoader::class),
                scope.get<PrivacySettingsUseCase>(null, null, PrivacySettingsUseCase::class),
                scope.get<LoginStateProvider>(null, null, LoginStateProvider::class),
                scope.get<ConsentProvider>(null, null, ConsentProvider::class)
            )
            21 -> InfoItemsProvider(
                scope.get<ScopedTarget>(null, null, ScopedTarget::class)
            )
            22 -> InfoItemTextMapper(
                scope.get<AppConfig>(null, null, AppConfig::class)
            )
            // ScopeContexts is requested here as in codes 10 and 20.
            23 -> InfoViewModel(
                scope.get<ScopeContexts>(null, null, ScopeContexts::class),
                scope.get<AdInsertionRouter>(null, null, AdInsertionRouter::class),
                scope.get<InfoItemsRepository>(null, null, InfoItemsRepository::class),
                scope.get<InfoContentLoader>(null, null, InfoContentLoader::class),
                scope.get<SearchHistoryLoader>(null, null, SearchHistoryLoader::class),
                scope.get<TrackingHolder2>(null, null, TrackingHolder2::class),
                scope.get<UserSessionProvider>(null, null, UserSessionProvider::class),
                scope.get<RemoteConfigProvider>(null, null, RemoteConfigProvider::class)
            )
            // The trailing 0 is the same on every build; it is not taken from parameters.
            24 -> ChatActionHandler(
                scope.get<ConversationRepository>(null, null, ConversationRepository::class),
                scope.get<MessageSender>(null, null, MessageSender::class),
                0
            )
            25 -> ChatDraftStore()
            // The connection takes seven dependencies, while code 27 builds the API from
            // ChatSocketClient alone, so this factory does not pass one to the other.
            26 -> ChatWebSocketConnectionImpl(
                scope.get<TokenProvider>(null, null, TokenProvider::class),
                scope.get<ChatSocketConfig>(null, null, ChatSocketConfig::class),
                scope.get<AppLifecycleObserver>(null, null, AppLifecycleObserver::class),
                scope.get<CoroutineDispatchers>(null, null, CoroutineDispatchers::class),
                scope.get<NetworkStatusImpl>(null, null, NetworkStatusImpl::class),
                scope.get<DeviceInfoProvider>(null, null, DeviceInfoProvider::class),
                scope.get<ChatErrorReporter>(null, null, ChatErrorReporter::class)
            )
            27 -> ChatWebSocketApiImpl(
                scope.get<ChatSocketClient>(null, null, ChatSocketClient::class)
            )
            28 -> MessageMapper()
            else -> ScheduleStateMapper()
        }
    }
}
