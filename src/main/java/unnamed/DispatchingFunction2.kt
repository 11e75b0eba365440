/*
 * Runs one of many unrelated behaviours on a single untyped argument, chosen by the caseIndex
 * fixed at construction. The behaviours are: rethrowing exceptions, unpacking item batches,
 * mapping errors to completables, querying the metrics tables, registering dependency-injection
 * bindings, filtering attachments by type, and computing popup offsets. Every branch first casts
 * p0 to the type it expects, so a wrong argument type fails with ClassCastException before any
 * work is done. Apart from caseIndex no state is kept, so one instance can be invoked repeatedly
 * and from separate call sites.
 */
package unnamed

import at.syrodor.chat.features.inbox.InboxScreenStateHolder
import at.syrodor.chat.features.inbox.usecase.ObserveInboxStateUseCase
import at.syrodor.models_new.chat.AttachmentType
import java.io.IOException
import java.net.URISyntaxException
import org.koin.core.definition.Kind
import retrofit2.HttpException

/**
 * caseIndex picks the branch in invoke; any value outside 0..28 reaches the final rethrow branch.
 */
class DispatchingFunction2(private val caseIndex: Int) : (Any?) -> Any? {
    override operator fun invoke(p0: Any?): Any? = when (caseIndex) {
        // Indexes 11 to 28 all do the same thing: p0 must be an Exception and is thrown unchanged,
        // so these branches never return a value.
        28 -> throw p0 as Exception
        27 -> throw p0 as Exception
        26 -> throw p0 as Exception
        25 -> throw p0 as Exception
        24 -> throw p0 as Exception
        23 -> throw p0 as Exception
        22 -> throw p0 as Exception
        21 -> throw p0 as Exception
        20 -> throw p0 as Exception
        19 -> throw p0 as Exception
        18 -> throw p0 as Exception
        17 -> throw p0 as Exception
        16 -> throw p0 as Exception
        15 -> throw p0 as Exception
        14 -> throw p0 as Exception
        13 -> throw p0 as Exception
        12 -> throw p0 as Exception
        11 -> throw p0 as Exception
        // Expects a Pair and returns its second element cast to ItemBatch; the first element is
        // ignored.
        10 -> {
            p0 as Pair<*, *>
            p0.second as ItemBatch
        }

        // Returns how many items the batch holds; items() must yield a Collection, otherwise the
        // cast throws.
        9 -> {
            p0 as ItemBatch
            (p0.items() as Collection<*>).size
        }

        // IOException, Retrofit's HttpException and URISyntaxException all map to the same g.b
        // value. Any other throwable is passed with 2 to d, so only the unlisted error types keep
        // their own instance in the result.
        8 -> {
            val error = p0 as Throwable
            when (error) {
                is IOException -> io.reactivex.internal.operators.completable.g.b
                is HttpException -> io.reactivex.internal.operators.completable.g.b
                is URISyntaxException -> io.reactivex.internal.operators.completable.g.b
                else -> io.reactivex.internal.operators.completable.d(error, 2)
            }
        }

        7 -> {
            val connection = p0 as DatabaseConnection
            // Counts the rows of the metrics table and narrows the Long count to Int.
            val statement = connection.prepareStatement("\n        SELECT count(*) from metrics\n        ")
            try {
                // If step() finds no row, 0 is returned instead of reading column 0.
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                // Closing in finally releases the statement even when stepping or reading throws.
                statement.close()
            }
        }

        6 -> {
            val connection = p0 as DatabaseConnection
            val statement =
                connection.prepareStatement("\n        SELECT * from metric_contexts\n        ORDER BY id ASC\n        ")
            val result = ArrayList<MetricContextEntity>()
            try {
                // Column positions are resolved by name once, before the loop, and then reused for
                // every row.
                val _columnIndexOfId = ColumnIndex.of(statement, "id")
                val _columnIndexOfEventCount = ColumnIndex.of(statement, "eventCount")
                val _columnIndexOfSegmentCount = ColumnIndex.of(statement, "segmentCount")
                val _columnIndexOfReferrer = ColumnIndex.of(statement, "referrer")
                while (statement.step()) {
                    val id = statement.getLong(_columnIndexOfId)
                    // Both counts are stored as 64-bit values; toInt keeps only the low 32 bits.
                    val eventCount = statement.getLong(_columnIndexOfEventCount).toInt()
                    val segmentCount = statement.getLong(_columnIndexOfSegmentCount).toInt()
                    // A NULL referrer becomes Kotlin null rather than being read as text.
                    val referrer = if (statement.isNull(_columnIndexOfReferrer)) null else statement.getText(
                        _columnIndexOfReferrer)
                    // The constructor takes the referrer second, before the two counts, which
                    // differs from the column order used above.
                    result.add(MetricContextEntity(id, referrer, eventCount, segmentCount))
                }
                // The list is empty when the table has no rows.
                result
            } finally {
                statement.close()
            }
        }

        5 -> {
            // Pulls in the chat core, inbox and upm modules, then registers a root-scoped
            // ReconnectState factory that is also reachable as ReconnectStateProvider.
            val registry = p0 as BeanRegistry
            registry.includedModules.addAll(arrayOf(chatCoreModule))
            registry.includedModules.addAll(arrayOf(inboxModule))
            registry.includedModules.addAll(arrayOf(upmModule))
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val definition = BeanDefinition(
                scopeQualifier, ReconnectState::class, null, ReconnectDefinitionFunction(17), Kind.Factory, emptyList()
            )
            // The definition is registered first, and the returned instance is what gets stored
            // under the secondary-type key below.
            val instance = ModuleUtils.registerFactory(definition, registry)
            val boundType = ReconnectStateProvider::class
            // Adding the secondary type to the definition alone puts nothing in the mappings,
            // which is why the key is inserted by hand.
            definition.secondaryTypes.add(boundType)
            // Mapping key: type name, qualifier and scope joined by ':'
            val key = StringBuilder(ClassNames.fullName(boundType)).append(':').append("").append(':')
                .append(scopeQualifier).toString()
            // The qualifier is null here, so its segment is empty; the key reads as the
            // ReconnectStateProvider full name, then '::', then the root scope qualifier.
            registry.mappings.put(key, instance)
            Unit
        }

        4 -> {
            // Includes the inbox data, network and domain modules, then registers inbox bindings
            // on the root scope: factories first, singletons after them.
            val registry = p0 as BeanRegistry
            val mappings = registry.mappings
            val includedModules = registry.includedModules
            includedModules.addAll(arrayOf(inboxDataModule))
            includedModules.addAll(arrayOf(inboxNetworkModule))
            includedModules.addAll(arrayOf(inboxDomainModule))
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val kind = Kind.Factory
            // Bindings added through register(RegisteredInstance(..., 0)) get no secondary-type
            // mapping in this branch, so here they are keyed only under their own class.
            registry.register(
                RegisteredInstance(
                    BeanDefinition(scopeQualifier, InboxItemMapper::class, null, ChatDefinitionFunction(29), kind,
                        emptyList()),
                    0
                )
            )
            registry.register(
                RegisteredInstance(
                    BeanDefinition(scopeQualifier, InboxFilterProvider::class, null, InboxDefinitionFunction(0), kind,
                        emptyList()),
                    0
                )
            )
            registry.register(
                RegisteredInstance(
                    BeanDefinition(scopeQualifier, ConversationFormatter::class, null, InboxDefinitionFunction(1),
                        kind, emptyList()),
                    0
                )
            )

            // Each implementation bound to an interface follows one pattern: register the factory,
            // add the interface as a secondary type, then put the same binding under a key built
            // from the interface name, the qualifier and the scope.
            val conversationBinding = ModuleUtils.registerFactory(
                BeanDefinition(scopeQualifier, ConversationRepositoryImpl::class, null, InboxDefinitionFunction(2),
                    kind, emptyList()),
                registry
            )
            val conversationType = ConversationRepository::class
            val conversationDefinition = conversationBinding.definition
            conversationDefinition.secondaryTypes.add(conversationType)
            val conversationQualifier = conversationDefinition.qualifier
            val conversationScope = conversationDefinition.scopeQualifier
            // Mapping key: type name, qualifier and scope joined by ':'
            val conversationKey = StringBuilder(ClassNames.fullName(conversationType)).append(':')
            // A null qualifier contributes an empty string, so every key keeps the same number of
            // ':' separators.
            val conversationValue = conversationQualifier?.value ?: ""
            mappings.put(
                ModuleUtils.completeKey(conversationKey, conversationValue, ':', conversationScope),
                conversationBinding
            )

            // ObserveInboxStateUseCase is registered under its own class only, like the first
            // three bindings.
            registry.register(
                RegisteredInstance(
                    BeanDefinition(scopeQualifier, ObserveInboxStateUseCase::class, null, InboxDefinitionFunction(3),
                        kind, emptyList()),
                    0
                )
            )

            val inboxRepositoryBinding = ModuleUtils.registerFactory(
                BeanDefinition(scopeQualifier, InboxRepositoryImpl::class, null, InboxDefinitionFunction(4), kind,
                    emptyList()),
                registry
            )
            val inboxRepositoryType = InboxRepository::class
            val inboxRepositoryDefinition = inboxRepositoryBinding.definition
            inboxRepositoryDefinition.secondaryTypes.add(inboxRepositoryType)
            val inboxRepositoryQualifier = inboxRepositoryDefinition.qualifier
            val inboxRepositoryScope = inboxRepositoryDefinition.scopeQualifier
            val inboxRepositoryKey = StringBuilder(ClassNames.fullName(inboxRepositoryType)).append(':')
            val inboxRepositoryValue = inboxRepositoryQualifier?.value ?: ""
            mappings.put(
                ModuleUtils.completeKey(inboxRepositoryKey, inboxRepositoryValue, ':', inboxRepositoryScope),
                inboxRepositoryBinding
            )

            // The concrete class here is InboxScreenStateHolder, while the extra mapping below
            // uses InboxStateHolder.
            val stateHolderBinding = ModuleUtils.registerFactory(
                BeanDefinition(scopeQualifier, InboxScreenStateHolder::class, null, InboxDefinitionFunction(5),
                    kind, emptyList()),
                registry
            )
            val stateHolderType = InboxStateHolder::class
            val stateHolderDefinition = stateHolderBinding.definition
            stateHolderDefinition.secondaryTypes.add(stateHolderType)
            val stateHolderQualifier = stateHolderDefinition.qualifier
            val stateHolderScope = stateHolderDefinition.scopeQualifier
            val stateHolderKey = StringBuilder(ClassNames.fullName(stateHolderType)).append(':')
            val stateHolderValue = stateHolderQualifier?.value ?: ""
            mappings.put(
                ModuleUtils.completeKey(stateHolderKey, stateHolderValue, ':', stateHolderScope),
                stateHolderBinding
            )

            val messageBinding = ModuleUtils.registerFactory(
                BeanDefinition(scopeQualifier, MessageRepositoryImpl::class, null, InboxDefinitionFunction(6), kind,
                    emptyList()),
                registry
            )
            val messageType = MessageRepository::class
            val messageDefinition = messageBinding.definition
            messageDefinition.secondaryTypes.add(messageType)
            val messageQualifier = messageDefinition.qualifier
            val messageScope = messageDefinition.scopeQualifier
            val messageKey = StringBuilder(ClassNames.fullName(messageType)).append(':')
            val messageValue = messageQualifier?.value ?: ""
            mappings.put(ModuleUtils.completeKey(messageKey, messageValue, ':', messageScope), messageBinding)

            val trackerBinding = ModuleUtils.registerFactory(
                BeanDefinition(scopeQualifier, InboxTrackerImpl::class, null, InboxDefinitionFunction(7), kind,
                    emptyList()),
                registry
            )
            val trackerType = InboxTracker::class
            val trackerDefinition = trackerBinding.definition
            trackerDefinition.secondaryTypes.add(trackerType)
            val trackerQualifier = trackerDefinition.qualifier
            val trackerScope = trackerDefinition.scopeQualifier
            val trackerKey = StringBuilder(ClassNames.fullName(trackerType)).append(':')
            val trackerValue = trackerQualifier?.value ?: ""
            mappings.put(ModuleUtils.completeKey(trackerKey, trackerValue, ':', trackerScope), trackerBinding)

            // The definitions from here on use Kind.Singleton through registerSingleton instead of
            // factory registration.
            val singletonKind = Kind.Singleton
            val connectionBinding = RegistrationUtils.registerSingleton(
                BeanDefinition(scopeQualifier, ChatConnectionManagerImpl::class, null, InboxDefinitionFunction(8),
                    singletonKind, emptyList()),
                registry
            )
            val connectionType = ChatConnectionManager::class
            val connectionDefinition = connectionBinding.definition
            connectionDefinition.secondaryTypes.add(connectionType)
            val connectionQualifier = connectionDefinition.qualifier
            val connectionScope = connectionDefinition.scopeQualifier
            val connectionKey = StringBuilder(ClassNames.fullName(connectionType)).append(':')
            val connectionValue = connectionQualifier?.value ?: ""
            mappings.put(
                ModuleUtils.completeKey(connectionKey, connectionValue, ':', connectionScope),
                connectionBinding
            )

            val eventBusBinding = RegistrationUtils.registerSingleton(
                BeanDefinition(scopeQualifier, ChatEventBusImpl::class, null, InboxDefinitionFunction(9),
                    singletonKind, emptyList()),
                registry
            )
            val eventBusType = ChatEventBus::class
            val eventBusDefinition = eventBusBinding.definition
            eventBusDefinition.secondaryTypes.add(eventBusType)
            val eventBusQualifier = eventBusDefinition.qualifier
            val eventBusScope = eventBusDefinition.scopeQualifier
            val eventBusKey = StringBuilder(ClassNames.fullName(eventBusType)).append(':')
            val eventBusValue = eventBusQualifier?.value ?: ""
            mappings.put(ModuleUtils.completeKey(eventBusKey, eventBusValue, ':', eventBusScope), eventBusBinding)

            // UnreadCountStore is added as a singleton without any secondary-type mapping.
            ModuleUtils.addSingleton(
                BeanDefinition(scopeQualifier, UnreadCountStore::class, null, InboxDefinitionFunction(10),
                    singletonKind, emptyList()),
                registry
            )
            // Both registration branches return Unit; their effect is the changes they make to the
            // registry.
            Unit
        }

        3 -> {
            val attachment = p0 as AttachmentModel
            // True only when the attachment type is DOCUMENT.
            attachment.type == AttachmentType.DOCUMENT
        }

        2 -> {
            val attachment = p0 as AttachmentModel
            // True only when the attachment type is IMAGE.
            attachment.type == AttachmentType.IMAGE
        }

        1 -> {
            // Vertical placement reads the low 32 bits of each packed Long (anchor position,
            // window size, content size) as the y coordinate or the height.
            val input = p0 as LayoutInput
            val windowSize = input.windowSize
            // Example: a window height of 800 gives a midpoint of 400, so an anchor y of 300 picks
            // slideInFade and an anchor y of 500 picks slideOutFade.
            val initialOffset = if ((input.anchor.position() and 0xffffffffL).toInt() <
                (windowSize and 0xffffffffL).toInt() / 2) {
                TransitionPresets.slideInFade
            } else {
                TransitionPresets.slideOutFade
            }
            // The side-dependent positioner goes last, after the three fixed ones, and the results
            // keep this list order.
            val positioners = listOf<VerticalPositioner>(
                TransitionPresets.scaleInSpec,
                TransitionPresets.scaleOutSpec,
                TransitionPresets.scaleFadeSpec,
                initialOffset,
            )
            val anchor = input.anchor
            val height = (input.contentSize and 0xffffffffL).toInt()
            // TrackFlags is sized to the positioner count and receives one offset per positioner.
            val result = TrackFlags(positioners.size)
            for (i in 0 until positioners.size) {
                result.add(positioners[i].calculateVerticalOffset(anchor, windowSize, height))
            }
            result
        }

        // Horizontal placement is the counterpart of the vertical case and uses the high 32 bits,
        // taken with shr 32, as x and width.
        0 -> {
            val input = p0 as LayoutInput
            // Example: a window width of 1080 gives a midpoint of 540, so an anchor x of 600 picks
            // slideOutOffset.
            val initialOffset = if ((input.anchor.position() shr 32).toInt() < (input.windowSize shr 32).toInt() / 2) {
                TransitionPresets.slideInOffset
            } else {
                TransitionPresets.slideOutOffset
            }
            val positioners = listOf<HorizontalPositioner>(
                TransitionPresets.fadeInSpec,
                TransitionPresets.fadeOutSpec,
                initialOffset,
            )
            val anchor = input.anchor
            val windowSize = input.windowSize
            val width = (input.contentSize shr 32).toInt()
            // The layout direction is passed to every horizontal positioner along with the anchor,
            // window size and width.
            val layoutDirection = input.layoutDirection
            val result = TrackFlags(positioners.size)
            for (i in 0 until positioners.size) {
                result.add(positioners[i].calculateOffset(anchor, windowSize, width, layoutDirection))
            }
            result
        }

        else -> throw p0 as Exception
    }
}
