/*
 * Builds one chat-related object per call, chosen by an integer selector fixed at construction, so
 * a single class can act as the factory for many definitions. invoke receives a Scope and a
 * ParametersHolder, switches on the selector and calls the matching constructor. For types with
 * collaborators, each constructor argument comes from a scope call that passes two nulls and the
 * parameter's class. Mappers and holders without collaborators are built with empty argument
 * lists. No state is kept between calls apart from the selector.
 */
package unnamed

import at.syrodor.chat.base.backend.rest.CounterApi
import at.syrodor.chat.base.database.dao.AttachmentDao
import at.syrodor.chat.base.database.dao.ChatMetadataDAO
import at.syrodor.chat.base.database.dao.ConversationDao
import at.syrodor.chat.base.database.dao.ConversationWithAdAndUserDao
import at.syrodor.chat.base.database.dao.MessageWithAttachmentsDAO
import at.syrodor.chat.base.database.dao.MessageWithConversationAndAttachmentsDAO
import at.syrodor.chat.base.database.dao.MessageWithConversationDAO
import at.syrodor.chat.data.ChatCoreRepositoryImpl
import at.syrodor.chat.data.ChatLogoutRepositoryImpl
import at.syrodor.chat.data.DraftMessageRepositoryImpl
import at.syrodor.chat.data.UserPresenceManager
import at.syrodor.chat.data.internal.ChatInboxSyncHandler
import at.syrodor.chat.data.internal.ChatMessageSyncHandler
import at.syrodor.chat.data.internal.ChatSyncOrchestrator
import at.syrodor.chat.data.internal.SendMessageHandler
import at.syrodor.chat.features.conversation.ConversationStateHolder
import at.syrodor.chat.features.conversation.usecase.DeleteDraftAttachmentFileUseCase
import at.syrodor.chat.features.conversation.usecase.InitConversationUseCase
import at.syrodor.chat.features.conversation.usecase.ObserveConversationStateUseCase
import at.syrodor.network_core.impl.NetworkStatusImpl

/**
 * Implements Function2, so an instance can be passed wherever a (Scope, ParametersHolder) -> Any?
 * definition is expected. The selector fixes which of the 30 cases, 0 to 28 plus the fallback,
 * this instance produces for its whole lifetime.
 */
internal class ChatDefinitionDispatcher(
    private val selector: Int,
) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * The declared result is Any?, so the caller has to know which type its selector stands for
     * and cast to it.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // Selectors 0 to 28 map to one type each. Any other value, including negatives or anything
        // above 28, reaches the else branch and builds a CategoryMapper. For example, selector 7
        // yields a DraftMessageRepositoryImpl, while 29 or -1 yield a CategoryMapper.
        return when (selector) {
            // The unread-counter repository takes seven collaborators. Kotlin evaluates the named
            // arguments in the written order, so the scope is asked for the search history loader
            // first and for the conversation DAO last.
            0 -> ChatUnreadCounterRepository(
                searchHistoryLoader = scope.f(null, null, SearchHistoryLoader::class),
                chatRemoteDataSource = scope.f(null, null, ChatRemoteDataSource::class),
                chatConnectionManager = scope.f(null, null, ChatConnectionManager::class),
                counterApi = scope.f(null, null, CounterApi::class),
                chatStoreProvider = scope.f(null, null, ChatStoreProvider::class),
                transactionalDao = scope.f(null, null, TransactionalDao::class),
                conversationDao = scope.f(null, null, ConversationDao::class),
            )
            // The logout repository is wired to the database holder, the app service, the session
            // state and the scope contexts.
            1 -> ChatLogoutRepositoryImpl(
                chatDatabaseHolder = scope.f(null, null, ChatDatabaseHolder::class),
                appService = scope.f(null, null, AppService::class),
                chatSessionState = scope.f(null, null, ChatSessionState::class),
                scopeContexts = scope.f(null, null, ScopeContexts::class),
            )
            // The core repository has the largest set here, with 22 arguments. These are seven DAO
            // types, the connection manager and remote data source, the entity mappers, the sync
            // orchestrator with its inbox and message sync handlers, the send handler, a
            // transaction runner, a throwable mapper and the scope contexts.
            2 -> ChatCoreRepositoryImpl(
                conversationWithAdAndUserDao = scope.f(null, null, ConversationWithAdAndUserDao::class),
                conversationDao = scope.f(null, null, ConversationDao::class),
                transactionalDao = scope.f(null, null, TransactionalDao::class),
                messageWithAttachmentsDao = scope.f(null, null, MessageWithAttachmentsDAO::class),
                messageWithConversationAndAttachmentsDao = scope.f(null, null, MessageWithConversationAndAttachmentsDAO::class),
                messageWithConversationDao = scope.f(null, null, MessageWithConversationDAO::class),
                chatMetadataDao = scope.f(null, null, ChatMetadataDAO::class),
                chatConnectionManager = scope.f(null, null, ChatConnectionManager::class),
                chatRemoteDataSource = scope.f(null, null, ChatRemoteDataSource::class),
                conversationEntityMapper = scope.f(null, null, ConversationEntityMapper::class),
                contentSource3 = scope.f(null, null, ContentSource3::class),
                messageEntityMapper = scope.f(null, null, MessageEntityMapper::class),
                displayCallback = scope.f(null, null, DisplayCallback::class),
                messageUpdateNotifier = scope.f(null, null, MessageUpdateNotifier::class),
                messageReadTracker = scope.f(null, null, MessageReadTracker::class),
                chatSyncOrchestrator = scope.f(null, null, ChatSyncOrchestrator::class),
                chatInboxSyncHandler = scope.f(null, null, ChatInboxSyncHandler::class),
                chatMessageSyncHandler = scope.f(null, null, ChatMessageSyncHandler::class),
                sendMessageHandler = scope.f(null, null, SendMessageHandler::class),
                transactionRunner = scope.f(null, null, TransactionRunner::class),
                throwableMapper = scope.f(null, null, ThrowableMapper::class),
                scopeContexts = scope.f(null, null, ScopeContexts::class),
            )
            // The presence manager needs only the preferences store and the connection manager.
            3 -> UserPresenceManager(
                chatPreferencesStore = scope.f(null, null, ChatPreferencesStore::class),
                chatConnectionManager = scope.f(null, null, ChatConnectionManager::class),
            )
            // Selectors 4 and 5 build objects with empty argument lists, so the scope is not
            // consulted for them.
            4 -> { LongUnitConverter() }

            5 -> { ScopedHolder() }

            // AttachmentFileStore is also requested by selector 10, and ClockProvider by selector
            // 7. All three cases ask the scope by class, so any sharing of instances depends on
            // how those types are registered.
            6 -> OutgoingMessageFactory(
                messageContentBuilder = scope.f(null, null, MessageContentBuilder::class),
                attachmentFileStore = scope.f(null, null, AttachmentFileStore::class),
                listenerContract = scope.f(null, null, ListenerContract::class),
                clockProvider = scope.f(null, null, ClockProvider::class),
            )
            // The draft repository takes nine dependencies. It overlaps the core repository on
            // several DAOs, DisplayCallback and TransactionRunner.
            7 -> DraftMessageRepositoryImpl(
                messageWithAttachmentsDao = scope.f(null, null, MessageWithAttachmentsDAO::class),
                transactionalDao = scope.f(null, null, TransactionalDao::class),
                conversationDao = scope.f(null, null, ConversationDao::class),
                attachmentDao = scope.f(null, null, AttachmentDao::class),
                displayCallback = scope.f(null, null, DisplayCallback::class),
                contentNode = scope.f(null, null, ContentNode::class),
                transactionRunner = scope.f(null, null, TransactionRunner::class),
                clockProvider = scope.f(null, null, ClockProvider::class),
                chatPreferencesStore = scope.f(null, null, ChatPreferencesStore::class),
            )
            // The conversation init use case combines a report repository with the conversation
            // repository.
            8 -> InitConversationUseCase(
                reportRepository = scope.f(null, null, ReportRepository::class),
                conversationRepository = scope.f(null, null, ConversationRepository::class),
            )
            // This use case takes ObserveConversationDraftMessageUseCase, which selector 10
            // builds. It is requested from the scope rather than constructed here, so the scope
            // decides which instance is passed.
            9 -> ObserveConversationStateUseCase(
                conversationRepository = scope.f(null, null, ConversationRepository::class),
                conversationStateMapper = scope.f(null, null, ConversationStateMapper::class),
                networkStatusImpl = scope.f(null, null, NetworkStatusImpl::class),
                observeConversationDraftMessageUseCase = scope.f(null, null, ObserveConversationDraftMessageUseCase::class),
                chatSessionState = scope.f(null, null, ChatSessionState::class),
            )
            // The draft observer is built from the draft message source and the attachment file
            // store.
            10 -> ObserveConversationDraftMessageUseCase(
                draftMessageSource = scope.f(null, null, DraftMessageSource::class),
                attachmentFileStore = scope.f(null, null, AttachmentFileStore::class),
            )
            // Deleting draft attachment files needs only the scope contexts.
            11 -> DeleteDraftAttachmentFileUseCase(
                scopeContexts = scope.f(null, null, ScopeContexts::class),
            )
            // The conversation state holder is assembled from app config, a text provider, an
            // action handler, a base listener and a UI mapper.
            12 -> ConversationStateHolder(
                appConfig = scope.f(null, null, AppConfig::class),
                conversationTextProvider = scope.f(null, null, ConversationTextProvider::class),
                conversationActionHandler = scope.f(null, null, ConversationActionHandler::class),
                baseListener = scope.f(null, null, BaseListener::class),
                conversationUiMapper = scope.f(null, null, ConversationUiMapper::class),
            )
            // Selectors 13 and 14 take no arguments.
            13 -> { MessageGroupingStrategy() }

            14 -> { ListenerRegistry() }

            // ChatMessageMapper and the TimestampedStateMapper at selector 19 request the same two
            // dependencies, AppConfig and DateTimeFormatter2.
            15 -> ChatMessageMapper(
                appConfig = scope.f(null, null, AppConfig::class),
                dateTimeFormatter2 = scope.f(null, null, DateTimeFormatter2::class),
            )
            // Selectors 16 to 18 are the attachment mappers, each built without dependencies.
            16 -> { AttachmentStatusMapper() }

            17 -> { AttachmentMapperImpl() }

            18 -> { AttachmentEntityMapper() }

            19 -> TimestampedStateMapper(
                appConfig = scope.f(null, null, AppConfig::class),
                dateTimeFormatter2 = scope.f(null, null, DateTimeFormatter2::class),
            )
            // The size validator pairs the size formatter with the configured attachment size
            // limit.
            20 -> AttachmentSizeValidator(
                adSizeFormatter = scope.f(null, null, AdSizeFormatter::class),
                chatAttachmentSizeLimit = scope.f(null, null, ChatAttachmentSizeLimit::class),
            )
            // Selectors 21 to 24 need nothing from the scope.
            21 -> { DefaultConversationActionHandler() }

            22 -> { DefaultConversationTextProvider() }

            23 -> { EmptyStringToNullMapper() }

            24 -> { TaggingDataMapper() }

            // Selectors 25 to 27 are mappers without dependencies, written without braces; the
            // result is the same either way.
            25 -> BooleanFlagMapper()
            26 -> DateValueMapper()
            27 -> LabelMapper()
            // In the run from 23 to 28, ListMapper is the only case that consults the scope, for
            // its ExtendedEntry.
            28 -> { ListMapper(extendedEntry = scope.f(null, null, ExtendedEntry::class)) }

            else -> { CategoryMapper(categoryResolver = scope.f(null, null, CategoryResolver::class)) }
        }
    }
}
