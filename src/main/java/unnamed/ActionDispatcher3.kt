/*
 * Routes one untyped argument to a behaviour chosen by the opcode fixed at construction. Each
 * opcode from 0 through 28 has its own branch, and every other value uses the last branch. The
 * branches fall into groups: database reads (0, 20, 26) that close their statement in a finally
 * block, Koin module setup (1, 18, 23) that registers implementations and aliases them to
 * interfaces, in-place setup of builders and stores, Compose composition-local lookups, and
 * branches that only check the argument's type. The opcode is the only state, so one dispatcher
 * can be invoked any number of times, but the caller must pass the argument type its opcode
 * expects.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import at.syrodor.chat.data.ChatRepositoryImpl
import at.syrodor.chat.data.ConversationRepositoryImpl
import at.syrodor.chat.data.DraftRepositoryImpl
import at.syrodor.chat.data.MessageRepositoryImpl
import at.syrodor.chat.features.conversation.ConversationUiMapperImpl
import at.syrodor.chat.features.conversation.ConversationViewModel
import at.syrodor.chat.features.conversation.usecase.DeleteConversationUseCase
import at.syrodor.chat.features.conversation.usecase.LoadConversationUseCase
import at.syrodor.chat.features.conversation.usecase.ReportConversationUseCase
import at.syrodor.chat.features.conversation.usecase.SendMessageUseCase
import at.syrodor.chat.features.report.success.ReportConversationSuccessViewModel
import com.welredor.android.core.ExportedUserState
import java.time.ZonedDateTime
import java.util.Objects
import kotlin.reflect.KClass
import org.koin.core.definition.Kind

// Single callback object whose behaviour is selected by the opcode it was created with.
class ActionDispatcher3(val opcode: Int) : (Any?) -> Any? {

  /**
   * Builds a dispatcher fixed at opcode 26, so invoking it with a DatabaseConnection runs the
   * earliest-timestamp query below.
   */
  constructor(dao: ConversationDao) : this(26)

  /**
   * Every branch starts by casting p1 to the type its opcode expects, so a wrong type, or a null
   * where the cast is non-null, throws before any side effect. Action branches return Unit, while
   * queries and lookups return their value.
   */
  override fun invoke(p1: Any?): Any? = when (opcode) {
    0 -> {
      // Reads the metadata row with id 1. Column indexes are resolved by name before stepping, so
      // a table missing any of the three columns throws, and the finally block still closes the
      // statement.
      val statement = (p1 as DatabaseConnection).prepare("SELECT * FROM ChatMetadata WHERE id = 1")
      var metadata: ChatMetadata? = null
      try {
        val idIndex = StatementUtil.columnIndexOrThrow(statement, "id")
        val syncTimeIndex = StatementUtil.columnIndexOrThrow(statement, "sync_time")
        val hasMoreIndex = StatementUtil.columnIndexOrThrow(statement, "has_more_conversations_to_load")
        // If no row matches, metadata stays null, and this branch returns null.
        if (statement.step()) {
          val id = statement.getLong(idIndex).toInt()
          // A NULL sync_time stays null instead of being read as text.
          val syncTime: String? = if (statement.isNull(syncTimeIndex)) null else statement.getText(syncTimeIndex)
          // The flag is stored as an integer, and any nonzero value reads as true: 1 gives true, 0
          // gives false.
          val hasMoreConversations = statement.getLong(hasMoreIndex).toInt() != 0
          // The constructor takes sync time, id and flag, in that order, which is not the column
          // order above.
          metadata = ChatMetadata(syncTime, id, hasMoreConversations)
        }
      } finally {
        statement.close()
      }
      metadata
    }

    1 -> {
      // Registers the chat data layer. SharedModule is included first, and then four singletons
      // are added, each under its implementation class and then aliased to its interface.
      val module = p1 as BeanRegistry
      val mappings = module.mappings
      module.includedModules.addAll(arrayOf(SharedModule.module))
      val rootScope = RootScope.qualifier
      val kind = Kind.Singleton
      val secondaryTypes = emptyList<KClass<*>>()

      // Each block runs in the same order. It registers the implementation, adds the interface to
      // the definition's secondary types, then stores the same handle in mappings under the
      // interface key, so a lookup by either class reaches one definition.
      val preferencesHandle = SingletonDefinitions.register(
        DefinitionSpec(rootScope, ChatPreferencesImpl::class, null, ChatDefinitionLambda(0), kind, secondaryTypes),
        module,
      )
      val preferencesType = ChatPreferences::class
      val preferencesSpec = preferencesHandle.definition
      preferencesSpec.secondaryTypes.add(preferencesType)
      // The key is the interface's full name, a colon, the qualifier value (nothing when the
      // qualifier is null), another colon and the scope qualifier. A later put with the same key
      // replaces this handle.
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(preferencesType)).append(':'), preferencesSpec.qualifier?.value ?: "", ':', preferencesSpec.scopeQualifier)] = preferencesHandle

      val chatHandle = SingletonDefinitions.register(
        DefinitionSpec(rootScope, ChatRepositoryImpl::class, null, ChatDefinitionLambda(1), kind, secondaryTypes),
        module,
      )
      val chatType = ChatRepository::class
      val chatSpec = chatHandle.definition
      chatSpec.secondaryTypes.add(chatType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(chatType)).append(':'), chatSpec.qualifier?.value ?: "", ':', chatSpec.scopeQualifier)] = chatHandle

      val conversationHandle = SingletonDefinitions.register(
        DefinitionSpec(rootScope, ConversationRepositoryImpl::class, null, ChatDefinitionLambda(2), kind, secondaryTypes),
        module,
      )
      val conversationType = ConversationRepository::class
      val conversationSpec = conversationHandle.definition
      conversationSpec.secondaryTypes.add(conversationType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(conversationType)).append(':'), conversationSpec.qualifier?.value ?: "", ':', conversationSpec.scopeQualifier)] = conversationHandle

      val messageHandle = SingletonDefinitions.register(
        DefinitionSpec(rootScope, MessageRepositoryImpl::class, null, ChatDefinitionLambda(3), kind, secondaryTypes),
        module,
      )
      val messageType = MessageRepository::class
      val messageSpec = messageHandle.definition
      messageSpec.secondaryTypes.add(messageType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(messageType)).append(':'), messageSpec.qualifier?.value ?: "", ':', messageSpec.scopeQualifier)] = messageHandle
      // Returns Unit, because this branch only changes the module.
      Unit
    }

    // Sets the JSON flags in place. The smart cast on the first line lets the later lines use p1
    // directly.
    2 -> {
      (p1 as JsonConfigFlags).encodeDefaults = true
      p1.isLenient = true
      p1.explicitNulls = true
      p1.ignoreUnknownKeys = false
      // Attaches SerializationModules.module as the serializers module for this configuration.
      p1.serializersModule = SerializationModules.module
      Unit
    }

    3 -> {
      // Accepts null or a ResultCallback4 and does nothing else; any other type throws
      // ClassCastException.
      p1 as ResultCallback4?
      Unit
    }

    4 -> {
      // The double cast needs the concrete SuppressibleObserverImpl, not just the interface.
      val observer = (p1 as SuppressibleObserver) as SuppressibleObserverImpl
      // suppressed is cleared before revalidate runs, so the revalidation sees it as false.
      observer.suppressed = false
      Validators.revalidate(observer)
      // This branch returns false, not Unit as the other action branches do.
      false
    }

    // Replaces the holder's header data with a new default PageHeaderData, dropping the previous
    // value.
    5 -> {
      (p1 as PageStateHolder).headerData = PageHeaderData()
      Unit
    }

    6 -> {
      // Only EmptyUserState and UserIdChangedEvent are accepted. Any other BaseEntity throws
      // NoWhenBranchMatchedException before anything is built.
      var entity = p1 as BaseEntity
      if (entity !is EmptyUserState) {
        if (entity !is UserIdChangedEvent) {
          throw NoWhenBranchMatchedException()
        }
        // For UserIdChangedEvent, the stored value must be a Throwable or this cast throws. The
        // event is then rebuilt around the object that the completable helper returns for that
        // error and 2.
        val error = entity.value as Throwable
        io.reactivex.internal.functions.n.d(error, "error is null")
        entity = UserIdChangedEvent(io.reactivex.internal.operators.completable.d(error, 2))
      }
      // The second when maps EmptyUserState to completable.g.b and the rebuilt event to its
      // wrapped value. Either result must be an io.reactivex.e, or the final cast throws.
      when (entity) {
        is EmptyUserState -> io.reactivex.internal.operators.completable.g.b
        is UserIdChangedEvent -> entity.value
        else -> throw NoWhenBranchMatchedException()
      } as io.reactivex.e
    }

    7 -> {
      // Hands the callback to ResultCallbacks.dispatch and returns Unit.
      ResultCallbacks.dispatch(p1 as ResultCallback4)
      Unit
    }

    8 -> {
      // Opcodes 8, 9, 10, 13 and 19 only assert the argument type and return Unit. A null argument
      // throws, because these casts are non-null.
      p1 as Boolean
      Unit
    }

    9 -> {
      p1 as Boolean
      Unit
    }

    10 -> {
      p1 as Boolean
      Unit
    }

    11 -> {
      // Passes 3 and PlaceholderRows.content to addItems. Opcode 12 is the same call with 20 and
      // PlaceholderItems.content.
      ConfigStore.addItems(p1 as ConfigStore, 3, PlaceholderRows.content)
      Unit
    }

    12 -> {
      ConfigStore.addItems(p1 as ConfigStore, 20, PlaceholderItems.content)
      Unit
    }

    13 -> {
      p1 as Long
      Unit
    }

    14 -> {
      // The cast allows null, and a null node just returns Unit, because the is check below fails
      // for null.
      val node = p1 as ComposeConstants?
      if (node is androidx.compose.ui.node.b && node.Q) {
        // Reached only when the node is an androidx.compose.ui.node.b with Q set. The message
        // includes the node's string form.
        Preconditions.failIllegalState("Apply is called on deactivated node $node")
      }
      Unit
    }

    // Returns true for null and for any element that is not a ContainerElement, because !is on
    // null is true.
    15 -> {
      (p1 as ElementWrapper?) !is ContainerElement
    }

    16 -> {
      // Reads the current owner composition local and requires it to be an AndroidComposeView; any
      // other owner throws ClassCastException. Opcode 17 does the same and returns soundEffect
      // instead of uriHandler.
      val context = p1 as CompositionContext
      (CompositionLocalAccess.currentValueOf(context, CompositionLocals.localOwner) as ComposeOwner as AndroidComposeView).uriHandler
    }

    17 -> {
      val context = p1 as CompositionContext
      (CompositionLocalAccess.currentValueOf(context, CompositionLocals.localOwner) as ComposeOwner as AndroidComposeView).soundEffect
    }

    18 -> {
      // Registers the session and connection managers, the settings store and the event mapper.
      // The two managers go in directly as SingleInstanceHolder entries, so no interface key in
      // mappings points to them.
      val module = p1 as BeanRegistry
      val mappings = module.mappings
      val rootScope = RootScope.qualifier
      val kind = Kind.Singleton
      val secondaryTypes = emptyList<KClass<*>>()

      val sessionSpec = DefinitionSpec(rootScope, ChatSessionManager::class, null, SharedDefinitionLambda(29), kind, secondaryTypes)
      module.register(SingleInstanceHolder(sessionSpec, 0))
      val connectionSpec = DefinitionSpec(rootScope, ChatConnectionManager::class, null, ConversationDefinitionLambda(0), kind, secondaryTypes)
      module.register(SingleInstanceHolder(connectionSpec, 0))

      // The settings store follows the same register, secondary type and mapping pattern as opcode
      // 1.
      val settingsHandle = SingletonDefinitions.register(
        DefinitionSpec(rootScope, ChatSettingsStoreImpl::class, null, ChatDefinitionLambda(5), kind, secondaryTypes),
        module,
      )
      val settingsType = ChatSettingsStore::class
      val settingsSpec = settingsHandle.definition
      settingsSpec.secondaryTypes.add(settingsType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(settingsType)).append(':'), settingsSpec.qualifier?.value ?: "", ':', settingsSpec.scopeQualifier)] = settingsHandle

      // The event mapper uses Kind.Factory and registerFactory, unlike the singletons above, so
      // each resolution builds a new instance.
      val factoryKind = Kind.Factory
      val eventMapperHandle = DefinitionSupport.registerFactory(
        DefinitionSpec(rootScope, ChatEventMapperImpl::class, null, ChatDefinitionLambda(4), factoryKind, secondaryTypes),
        module,
      )
      val eventMapperType = ChatEventMapper::class
      val eventMapperSpec = eventMapperHandle.definition
      eventMapperSpec.secondaryTypes.add(eventMapperType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(eventMapperType)).append(':'), eventMapperSpec.qualifier?.value ?: "", ':', eventMapperSpec.scopeQualifier)] = eventMapperHandle
      Unit
    }

    19 -> {
      p1 as ResultCallback4
      Unit
    }

    20 -> {
      // COUNT(*) without GROUP BY yields one row, so the 0 fallback applies only if step returns
      // no row. The Long count is narrowed with toInt.
      val statement = (p1 as DatabaseConnection).prepare("SELECT COUNT(*) FROM Conversations WHERE marked_as_unread = 1")
      val result: Int
      try {
        result = if (statement.step()) statement.getLong(0).toInt() else 0
      } finally {
        // Closed in finally, so the statement is released even when step or getLong throws.
        statement.close()
      }
      result
    }

    21 -> {
      // Returns the argument itself once it is checked to be a non-null Int.
      p1 as Int
    }

    22 -> {
      (p1 as InboxConversationState).localId
    }

    23 -> {
      // Registers the conversation feature, and every definition here uses Kind.Factory. Services
      // with interfaces are aliased as in opcode 1. The five use cases and two view models go in
      // directly through FactoryInstanceHolder, so only their own class finds them.
      val module = p1 as BeanRegistry
      val mappings = module.mappings
      val rootScope = RootScope.qualifier
      val kind = Kind.Factory
      val secondaryTypes = emptyList<KClass<*>>()

      val inboxHandle = DefinitionSupport.registerFactory(
        DefinitionSpec(rootScope, InboxLoaderImpl::class, null, ChatDefinitionLambda(14), kind, secondaryTypes),
        module,
      )
      val inboxType = InboxLoader::class
      val inboxSpec = inboxHandle.definition
      inboxSpec.secondaryTypes.add(inboxType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(inboxType)).append(':'), inboxSpec.qualifier?.value ?: "", ':', inboxSpec.scopeQualifier)] = inboxHandle

      val listMapperHandle = DefinitionSupport.registerFactory(
        DefinitionSpec(rootScope, MessageListMapperImpl::class, null, ChatDefinitionLambda(15), kind, secondaryTypes),
        module,
      )
      val listMapperType = MessageListMapper::class
      val listMapperSpec = listMapperHandle.definition
      listMapperSpec.secondaryTypes.add(listMapperType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(listMapperType)).append(':'), listMapperSpec.qualifier?.value ?: "", ':', listMapperSpec.scopeQualifier)] = listMapperHandle

      val senderHandle = DefinitionSupport.registerFactory(
        DefinitionSpec(rootScope, MessageSenderImpl::class, null, ChatDefinitionLambda(16), kind, secondaryTypes),
        module,
      )
      val senderType = MessageSender::class
      val senderSpec = senderHandle.definition
      senderSpec.secondaryTypes.add(senderType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(senderType)).append(':'), senderSpec.qualifier?.value ?: "", ':', senderSpec.scopeQualifier)] = senderHandle

      val uploaderHandle = DefinitionSupport.registerFactory(
        DefinitionSpec(rootScope, AttachmentUploaderImpl::class, null, ChatDefinitionLambda(17), kind, secondaryTypes),
        module,
      )
      val uploaderType = AttachmentUploader::class
      val uploaderSpec = uploaderHandle.definition
      uploaderSpec.secondaryTypes.add(uploaderType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(uploaderType)).append(':'), uploaderSpec.qualifier?.value ?: "", ':', uploaderSpec.scopeQualifier)] = uploaderHandle

      val pickerHandle = DefinitionSupport.registerFactory(
        DefinitionSpec(rootScope, AttachmentPickerImpl::class, null, ChatDefinitionLambda(18), kind, secondaryTypes),
        module,
      )
      val pickerType = AttachmentPicker::class
      val pickerSpec = pickerHandle.definition
      pickerSpec.secondaryTypes.add(pickerType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(pickerType)).append(':'), pickerSpec.qualifier?.value ?: "", ':', pickerSpec.scopeQualifier)] = pickerHandle

      val reasonsHandle = DefinitionSupport.registerFactory(
        DefinitionSpec(rootScope, ReportReasonsProviderImpl::class, null, ChatDefinitionLambda(19), kind, secondaryTypes),
        module,
      )
      val reasonsType = ReportReasonsProvider::class
      val reasonsSpec = reasonsHandle.definition
      reasonsSpec.secondaryTypes.add(reasonsType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(reasonsType)).append(':'), reasonsSpec.qualifier?.value ?: "", ':', reasonsSpec.scopeQualifier)] = reasonsHandle

      val previewHandle = DefinitionSupport.registerFactory(
        DefinitionSpec(rootScope, AttachmentPreviewLoaderImpl::class, null, ChatDefinitionLambda(20), kind, secondaryTypes),
        module,
      )
      val previewType = AttachmentPreviewLoader::class
      val previewSpec = previewHandle.definition
      previewSpec.secondaryTypes.add(previewType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(previewType)).append(':'), previewSpec.qualifier?.value ?: "", ':', previewSpec.scopeQualifier)] = previewHandle

      val advertHandle = DefinitionSupport.registerFactory(
        DefinitionSpec(rootScope, AdvertInfoLoaderImpl::class, null, ChatDefinitionLambda(21), kind, secondaryTypes),
        module,
      )
      val advertType = AdvertInfoLoader::class
      val advertSpec = advertHandle.definition
      advertSpec.secondaryTypes.add(advertType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(advertType)).append(':'), advertSpec.qualifier?.value ?: "", ':', advertSpec.scopeQualifier)] = advertHandle

      val blockerHandle = DefinitionSupport.registerFactory(
        DefinitionSpec(rootScope, UserBlockerImpl::class, null, ChatDefinitionLambda(22), kind, secondaryTypes),
        module,
      )
      val blockerType = UserBlocker::class
      val blockerSpec = blockerHandle.definition
      blockerSpec.secondaryTypes.add(blockerType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(blockerType)).append(':'), blockerSpec.qualifier?.value ?: "", ':', blockerSpec.scopeQualifier)] = blockerHandle

      val formatterHandle = DefinitionSupport.registerFactory(
        DefinitionSpec(rootScope, MessageFormatterImpl::class, null, ChatDefinitionLambda(6), kind, secondaryTypes),
        module,
      )
      val formatterType = MessageFormatter::class
      val formatterSpec = formatterHandle.definition
      formatterSpec.secondaryTypes.add(formatterType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(formatterType)).append(':'), formatterSpec.qualifier?.value ?: "", ':', formatterSpec.scopeQualifier)] = formatterHandle

      val draftHandle = DefinitionSupport.registerFactory(
        DefinitionSpec(rootScope, DraftRepositoryImpl::class, null, ChatDefinitionLambda(7), kind, secondaryTypes),
        module,
      )
      val draftType = DraftRepository::class
      val draftSpec = draftHandle.definition
      draftSpec.secondaryTypes.add(draftType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(draftType)).append(':'), draftSpec.qualifier?.value ?: "", ':', draftSpec.scopeQualifier)] = draftHandle

      // Use cases get no interface alias. ReportConversationUseCase takes its lambda from
      // ConversationDefinitionLambda, not ChatDefinitionLambda.
      val loadSpec = DefinitionSpec(rootScope, LoadConversationUseCase::class, null, ChatDefinitionLambda(8), kind, secondaryTypes)
      module.register(FactoryInstanceHolder(loadSpec, 0))
      val sendSpec = DefinitionSpec(rootScope, SendMessageUseCase::class, null, ChatDefinitionLambda(9), kind, secondaryTypes)
      module.register(FactoryInstanceHolder(sendSpec, 0))
      val markReadSpec = DefinitionSpec(rootScope, MarkConversationReadUseCase::class, null, ChatDefinitionLambda(10), kind, secondaryTypes)
      module.register(FactoryInstanceHolder(markReadSpec, 0))
      val deleteSpec = DefinitionSpec(rootScope, DeleteConversationUseCase::class, null, ChatDefinitionLambda(11), kind, secondaryTypes)
      module.register(FactoryInstanceHolder(deleteSpec, 0))
      val reportSpec = DefinitionSpec(rootScope, ReportConversationUseCase::class, null, ConversationDefinitionLambda(5), kind, secondaryTypes)
      module.register(FactoryInstanceHolder(reportSpec, 0))

      val uiMapperHandle = DefinitionSupport.registerFactory(
        DefinitionSpec(rootScope, ConversationUiMapperImpl::class, null, ChatDefinitionLambda(12), kind, secondaryTypes),
        module,
      )
      val uiMapperType = ConversationUiMapper::class
      val uiMapperSpec = uiMapperHandle.definition
      uiMapperSpec.secondaryTypes.add(uiMapperType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(uiMapperType)).append(':'), uiMapperSpec.qualifier?.value ?: "", ':', uiMapperSpec.scopeQualifier)] = uiMapperHandle

      val quickReplyHandle = DefinitionSupport.registerFactory(
        DefinitionSpec(rootScope, QuickReplyProviderImpl::class, null, ChatDefinitionLambda(13), kind, secondaryTypes),
        module,
      )
      val quickReplyType = QuickReplyProvider::class
      val quickReplySpec = quickReplyHandle.definition
      quickReplySpec.secondaryTypes.add(quickReplyType)
      mappings[DefinitionSupport.joinKey(StringBuilder(ClassNames.fullName(quickReplyType)).append(':'), quickReplySpec.qualifier?.value ?: "", ':', quickReplySpec.scopeQualifier)] = quickReplyHandle

      // The two view models are registered the same way as the use cases: as factories under their
      // own class only.
      val conversationViewModelSpec = DefinitionSpec(rootScope, ConversationViewModel::class, null, ConversationDefinitionLambda(6), kind, secondaryTypes)
      module.register(FactoryInstanceHolder(conversationViewModelSpec, 0))
      val reportSuccessViewModelSpec = DefinitionSpec(rootScope, ReportConversationSuccessViewModel::class, null, ConversationDefinitionLambda(7), kind, secondaryTypes)
      module.register(FactoryInstanceHolder(reportSuccessViewModelSpec, 0))
      Unit
    }

    24 -> {
      // Adds 26 FailureReason entries, each with a null second argument and 3, in order from
      // firstEntry to twentySixthEntry.
      p1 as ConfigStore
      ConfigStore.addItem(p1, null, FailureReason.firstEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.secondEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.thirdEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.fourthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.fifthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.sixthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.seventhEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.eighthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.ninthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.tenthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.eleventhEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.twelfthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.thirteenthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.fourteenthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.fifteenthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.sixteenthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.seventeenthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.eighteenthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.nineteenthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.twentiethEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.twentyFirstEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.twentySecondEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.twentyThirdEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.twentyFourthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.twentyFifthEntry, 3)
      ConfigStore.addItem(p1, null, FailureReason.twentySixthEntry, 3)
      Unit
    }

    // Returns true when the attachment has no path, false otherwise.
    25 -> {
      (p1 as ChatAttachment).path == null
    }

    26 -> {
      // For each conversation, effective_ts is the newest timestamp among its Messages with a
      // non-null id, or, if there are none, the conversation's last_message_timestamp.
      // Conversations with no last_message_id and no such messages are skipped, and MIN picks the
      // earliest. Example: A has messages with ids at times 5 and 9, giving 9. B has none, but
      // last_message_id is set and last_message_timestamp is 7, giving 7. The result is 7.
      val statement = (p1 as DatabaseConnection).prepare("\n        SELECT MIN(effective_ts) FROM (\n            SELECT COALESCE(m.max_server_ts, c.last_message_timestamp) AS effective_ts\n            FROM Conversations c\n            LEFT JOIN (\n                SELECT conversation_id, MAX(timestamp) AS max_server_ts\n                FROM Messages\n                WHERE id IS NOT NULL\n                GROUP BY conversation_id\n            ) m ON m.conversation_id = c.local_id\n            WHERE c.last_message_id IS NOT NULL\n               OR m.max_server_ts IS NOT NULL\n        )\n        ")
      var earliest: ZonedDateTime? = null
      try {
        if (statement.step()) {
          // MIN over no rows, or over only NULL values, gives NULL, so earliest stays null.
          val originalTextOrNull: String? = if (statement.isNull(0)) null else statement.getText(0)
          if (originalTextOrNull != null) {
            // ZonedDateTime.parse expects ISO-8601 zoned date-time text. Any other stored form
            // throws DateTimeParseException, and the finally block still closes the statement.
            earliest = ZonedDateTime.parse(originalTextOrNull)
          }
        }
      } finally {
        statement.close()
      }
      earliest
    }

    27 -> {
      // Renders the key set of a with Objects.toString and returns Unit.
      Objects.toString((p1 as ExportedUserState).a.keys)
      Unit
    }

    28 -> {
      // The generic cast checks only that p1 is a Pair. The key passes through unchanged, and the
      // value goes through CameraController.convert and then DensityUtils.wrap.
      val (key, value) = p1 as Pair<String?, ExportedUserState>
      Pair(key, DensityUtils.wrap(CameraController.convert(value)))
    }

    else -> {
      // Any opcode outside 0..28 lands here, including negative values. It expects the same Pair
      // shape as opcode 28 and returns Unit after rendering the value's key set.
      val (_, value) = p1 as Pair<String?, ExportedUserState>
      Objects.toString(value.a.keys)
      Unit
    }
  }
}
