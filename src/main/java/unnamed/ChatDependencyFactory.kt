/*
 * Builds one chat or tracking object per invoke call, with the kind of object fixed by the index
 * given at construction, so one class can serve as many separate two-argument factory functions.
 * Each branch pulls its constructor arguments from scope by class, always passing null for the
 * first two arguments. It then casts each result to a non-null type, so a missing or wrongly typed
 * entry throws rather than yielding null. Several branches consume types that other indexes build,
 * such as ChatExceptionMapper from index 1, TransactionRunner from index 20 and SendMessageHandler
 * from index 13, so the scope must be able to supply those before the dependent objects are made.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import androidx.work.WorkerParameters
import at.syrodor.chat.base.backend.rest.ChatRestApi
import at.syrodor.chat.base.data.MessageIntegrationRepositoryImpl
import at.syrodor.chat.base.database.ChatDatabase
import at.syrodor.chat.base.database.dao.AttachmentDao
import at.syrodor.chat.base.database.dao.ChatMetadataDAO
import at.syrodor.chat.base.database.dao.ConversationDao
import at.syrodor.chat.base.database.dao.ConversationWithAdAndUserDao
import at.syrodor.chat.base.database.dao.MessageWithAttachmentsDAO
import at.syrodor.chat.data.AttachmentsRepositoryImpl
import at.syrodor.chat.data.FileRepositoryImpl
import at.syrodor.chat.data.internal.ChatImageCompressor
import at.syrodor.chat.data.internal.ChatInboxSyncHandler
import at.syrodor.chat.data.internal.ChatMessageSyncHandler
import at.syrodor.chat.data.internal.ChatSyncOrchestrator
import at.syrodor.chat.data.internal.GzipCompressor
import at.syrodor.chat.data.internal.SendMessageHandler
import at.syrodor.chat.data.usecase.SendChatMessageUseCase
import at.syrodor.chat.data.worker.SendMessageWorker
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.tracking.segment.WhSegmentImpl

/** Creates the chat and tracking dependencies selected by [factoryIndex]. */
class ChatDependencyFactory(private val factoryIndex: Int) : Function2<DependencyScope, ParametersHolder, Any> {
    /**
     * Every call constructs a fresh instance in the chosen branch. Index 0 is one of the branches,
     * along with 4–7, 9, 10, 21, 23 and 27, that takes nothing from scope and so cannot fail on a
     * lookup.
     */
    override fun invoke(scope: DependencyScope, parameters: ParametersHolder): Any = when (factoryIndex) { 0 -> ComponentMapper()
        // The ChatExceptionMapper made here is the same type that indexes 13, 14, 15, 17 and 18
        // request back from scope.
        1 -> ChatExceptionMapper(scope.get(null, null, ChatErrorConfig::class) as ChatErrorConfig)
        // Indexes 2, 3 and 12 all take ScopeContexts, and indexes 2 and 12 also need the Android
        // Context from scope.
        2 -> ChatImageCompressor(scope.get(null, null, Context::class) as Context,
                scope.get(null, null, ScopeContexts::class) as ScopeContexts)
        3 -> GzipCompressor(scope.get(null, null, ScopeContexts::class) as ScopeContexts)
        4 -> ChatIdGenerator()
        5 -> ChatMessageIdFactory()
        6 -> ChatSyncMapper()
        7 -> ChatMessageMapper()
        8 -> ChatMessageMapper2(scope.get(null, null, AttachmentMapper::class) as AttachmentMapper)
        9 -> ChatAttachmentMapper()
        10 -> MessageToEntityMapper()
        // ChatScopeProvider is shared with indexes 15 and 16.
        11 -> MessageIntegrationRepositoryImpl(scope.get(null, null, ReportRepository::class) as ReportRepository,
                scope.get(null, null, ChatScopeProvider::class) as ChatScopeProvider)
        12 -> FileRepositoryImpl(scope.get(null, null, Context::class) as Context,
                scope.get(null, null, ScopeContexts::class) as ScopeContexts)
        // Arguments are fetched left to right in parameter order, eleven lookups here. If any of
        // them throws, the later lookups never run and no handler is built.
        13 -> SendMessageHandler(scope.get(null, null, ConversationDao::class) as ConversationDao,
                scope.get(null, null, ConversationWithAdAndUserDao::class) as ConversationWithAdAndUserDao,
                scope.get(null, null, TransactionalDao::class) as TransactionalDao,
                scope.get(null, null, SyncStateDao::class) as SyncStateDao,
                scope.get(null, null, ChatSocketClient::class) as ChatSocketClient,
                scope.get(null, null, ChatRestApi::class) as ChatRestApi, scope.get(null, null,
                        ChatStoreProvider::class) as ChatStoreProvider,
                scope.get(null, null, ChatMessageRequestMapper::class) as ChatMessageRequestMapper,
                scope.get(null, null, DisplayCallback::class) as DisplayCallback,
                scope.get(null, null, FilterMarker::class) as FilterMarker,
                scope.get(null, null, ChatExceptionMapper::class) as ChatExceptionMapper)
        // Encrypter and com.google.gson.a are requested here and again by index 19, so a missing
        // entry for either breaks both branches.
        14 -> SendChatMessageUseCase(scope.get(null, null, ChatRepository::class) as ChatRepository,
                scope.get(null, null, ChatExceptionMapper::class) as ChatExceptionMapper,
                scope.get(null, null, androidx.work.impl.b::class) as androidx.work.impl.b, scope.get(null, null,
                com.google.gson.a::class) as com.google.gson.a, scope.get(null, null, Encrypter::class) as Encrypter)
        // This branch makes ten lookups, and it is the only one that asks for ContentResolver and
        // ChatFileStorage.
        15 -> AttachmentsRepositoryImpl(scope.get(null, null, AttachmentDao::class) as AttachmentDao,
                scope.get(null, null, ContentResolver::class) as ContentResolver,
                scope.get(null, null, ChatFileStorage::class) as ChatFileStorage,
                scope.get(null, null, ChatRestApi::class) as ChatRestApi, scope.get(null, null,
                        ChatStoreProvider::class) as ChatStoreProvider,
                scope.get(null, null, ChatMessageRequestMapper::class) as ChatMessageRequestMapper,
                scope.get(null, null, ChatExceptionMapper::class) as ChatExceptionMapper,
                scope.get(null, null, ScopeContexts::class) as ScopeContexts,
                scope.get(null, null, ChatDispatchers::class) as ChatDispatchers,
                scope.get(null, null, ChatScopeProvider::class) as ChatScopeProvider)
        16 -> ChatSyncOrchestrator(scope.get(null, null, ChatScopeProvider::class) as ChatScopeProvider)
        // The TransactionRunner taken here, and by index 18, is the type that index 20 creates
        // from ChatDatabase.
        17 -> ChatInboxSyncHandler(scope.get(null, null, ConversationWithAdAndUserDao::class) as ConversationWithAdAndUserDao,
                scope.get(null, null, ChatRemoteSource::class) as ChatRemoteSource,
                scope.get(null, null, ConversationDao::class) as ConversationDao,
                scope.get(null, null, ChatMetadataDAO::class) as ChatMetadataDAO,
                scope.get(null, null, TransactionRunner::class) as TransactionRunner,
                scope.get(null, null, SyncStateDao::class) as SyncStateDao,
                scope.get(null, null, ChatMessageRequestMapper::class) as ChatMessageRequestMapper,
                scope.get(null, null, ChatConversationMapper::class) as ChatConversationMapper,
                scope.get(null, null, ContentSource3::class) as ContentSource3,
                scope.get(null, null, ChatExceptionMapper::class) as ChatExceptionMapper)
        // This branch differs from index 17 in its inputs. It takes MessageWithAttachmentsDAO,
        // TrackedTarget, the inbox and message item mappers and ChatMessageFilter. It does not
        // take ChatRemoteSource, ChatMetadataDAO, ChatConversationMapper or ContentSource3.
        18 -> ChatMessageSyncHandler(scope.get(null, null, ConversationWithAdAndUserDao::class) as ConversationWithAdAndUserDao,
                scope.get(null, null, ConversationDao::class) as ConversationDao,
                scope.get(null, null, MessageWithAttachmentsDAO::class) as MessageWithAttachmentsDAO,
                scope.get(null, null, TransactionRunner::class) as TransactionRunner,
                scope.get(null, null, SyncStateDao::class) as SyncStateDao,
                scope.get(null, null, ChatMessageRequestMapper::class) as ChatMessageRequestMapper,
                scope.get(null, null, TrackedTarget::class) as TrackedTarget,
                scope.get(null, null, ChatInboxItemMapper::class) as ChatInboxItemMapper,
                scope.get(null, null, ChatMessageItemMapper::class) as ChatMessageItemMapper,
                scope.get(null, null, ChatMessageFilter::class) as ChatMessageFilter,
                scope.get(null, null, ChatExceptionMapper::class) as ChatExceptionMapper)
        // WorkerParameters is resolved from scope like any other entry, so the scope has to hold
        // the parameters for the worker being created. The SendMessageHandler it needs is the type
        // that index 13 builds.
        19 -> SendMessageWorker(scope.get(null, null, Context::class) as Context,
                scope.get(null, null, WorkerParameters::class) as WorkerParameters,
                scope.get(null, null, Encrypter::class) as Encrypter, scope.get(null, null,
                com.google.gson.a::class) as com.google.gson.a, scope.get(null, null,
                ConversationRepository::class) as ConversationRepository,
                scope.get(null, null, ContentSource3::class) as ContentSource3,
                scope.get(null, null, MessageWithAttachmentsDAO::class) as MessageWithAttachmentsDAO,
                scope.get(null, null, SendMessageHandler::class) as SendMessageHandler,
                scope.get(null, null, ChatCoreRepository::class) as ChatCoreRepository,
                scope.get(null, null, ReportReasonProvider::class) as ReportReasonProvider,
                scope.get(null, null, RemoteConfigProvider::class) as RemoteConfigProvider)
        20 -> TransactionRunner(scope.get(null, null, ChatDatabase::class) as ChatDatabase)
        21 -> ChatStatusMapper()
        // Marker2 is shared with the MarkerRepository built at index 24.
        22 -> ChatMarkerMapper(scope.get(null, null, Marker2::class) as Marker2)
        23 -> ChatMarkerRepository()
        24 -> MarkerRepository(scope.get(null, null, MarkerDao::class) as MarkerDao,
                scope.get(null, null, Marker2::class) as Marker2)
        // Indexes 25 and 28 both take TrackingHolder2, and index 25 also needs PulseTracker and
        // WhSegmentImpl.
        25 -> TrackingHolder(scope.get(null, null, TrackingHolder2::class) as TrackingHolder2,
                scope.get(null, null, PulseTracker::class) as PulseTracker,
                scope.get(null, null, WhSegmentImpl::class) as WhSegmentImpl)
        // AppConfig also feeds the fallback branch.
        26 -> ConfigProvider(scope.get(null, null, AppConfig::class) as AppConfig)
        27 -> ChatLogger()
        // Any index outside 0–28, for example 29 or -1, falls to the AdSizeFormatter branch below
        // instead of failing.
        28 -> DelegateHolder3(scope.get(null, null, TrackingHolder2::class) as TrackingHolder2)
        else -> AdSizeFormatter(scope.get(null, null, AppConfig::class) as AppConfig)
     }
}
