/*
 * Turns one integer, typeId, fixed at construction, into one of many behaviours behind a single
 * (Any?) -> Any? function: invoke switches on typeId over branches 0 to 28 plus a fallback, and
 * casts the one argument to the type that branch expects. Six branches (10, 20, 21, 23, 24 and 27)
 * fill a BeanRegistry with Koin definitions. For each definition bound to an interface, the
 * binding is stored a second time in registry.mappings under a key built from the interface name.
 * The other branches hand a ScopeHandle to ComponentHelper, set configuration flags, throw, or
 * read and return a value. The class holds no mutable state, so one instance can be invoked any
 * number of times.
 */
package unnamed

import android.content.ContentResolver
import android.os.Process
import androidx.datastore.core.CorruptionException
import at.syrodor.chat.base.backend.rest.ChatRestApi
import at.syrodor.chat.base.backend.rest.CounterApi
import at.syrodor.chat.base.backend.websocket.ChatEventStreamImpl
import at.syrodor.chat.base.backend.websocket.ChatWebSocketImpl
import at.syrodor.chat.base.backend.websocket.core.WebSocketConnection
import at.syrodor.chat.base.data.ChatAttachmentStore
import at.syrodor.chat.base.database.ChatDatabase
import at.syrodor.chat.base.database.dao.AttachmentDao
import at.syrodor.chat.base.database.dao.BlockedUserDao
import at.syrodor.chat.base.database.dao.ConversationDao
import at.syrodor.chat.base.database.dao.MessageDao
import at.syrodor.chat.base.database.dao.ParticipantDao
import at.syrodor.chat.base.database.dao.PendingMessageDao
import at.syrodor.chat.base.database.dao.UnreadCountDao
import at.syrodor.chat.data.ChatBadgeCounter
import at.syrodor.chat.data.ChatRepositoryImpl
import at.syrodor.chat.data.internal.AttachmentUploader
import at.syrodor.chat.data.internal.ConversationCache
import at.syrodor.chat.data.internal.ConversationLoader
import at.syrodor.chat.data.internal.ConversationSync
import at.syrodor.chat.data.internal.MessageLoader
import at.syrodor.chat.data.internal.MessageSync
import at.syrodor.chat.data.usecase.SendMessageUseCase
import at.syrodor.chat.data.worker.SendMessageWorker
import at.syrodor.infohelp.InfoViewModel
import at.syrodor.interceptors.AuthorizationInterceptor
import at.syrodor.interceptors.HeaderInterceptor
import at.syrodor.interceptors.UserAgentInterceptor
import at.syrodor.job_application_new.application.JobApplicationViewModel
import at.syrodor.job_application_new.applicationsuccess.JobApplicationSuccessViewModel
import kotlin.reflect.KClass
import org.koin.core.definition.Kind

/**
 * A single function object whose behaviour is selected by [typeId]: dependency module
 * declarations, small configuration callbacks and simple accessors.
 */
class ModuleInitializer(val typeId: Int) : (Any?) -> Any? {

    /**
     * Ignores its argument entirely and fixes typeId at 25, so an instance built this way always
     * runs the CorruptionException branch of invoke and returns a fresh ImmutablePreferences.
     */
    constructor(storage: com.google.firebase.datastorage.a) : this(25)

    // Each bound definition is also registered under "<bound type>:<qualifier>:<scope qualifier>".
    private fun registerJobApplicationModule(o: Any?): Any {
        // Casting fails with ClassCastException if the caller passes anything other than a
        // BeanRegistry, before any definition is registered.
        val registry = o as BeanRegistry
        // Held once so every interface binding below writes its extra key into the same map that
        // the registry itself owns.
        val mappings = registry.mappings
        // Every definition in this module uses the root scope qualifier, so all of them share the
        // same scope part in their mapping keys.
        val rootQualifier = ScopeDefaults.rootQualifier
        // Every entry in this module is of Factory kind, which in Koin means each lookup builds a
        // new instance rather than sharing one.
        val kind = Kind.Factory
        // One empty list is shared by every DefinitionEntry here, because none of them declare
        // secondary types at construction; bound interfaces are appended afterwards to boundTypes
        // instead.
        val noSecondaryTypes: List<KClass<*>> = emptyList()
        // The view model is registered straight through a FactoryProvider and bound to no
        // interface, so no extra key is written for it; it is found only under its own class.
        registry.register(FactoryProvider(DefinitionEntry(rootQualifier, JobApplicationViewModel::class, null, StorageFactories(9), kind, noSecondaryTypes), 0))
        run {
            // factoryOf registers the implementation and hands back the binding; its definition is
            // then extended with the interface it should also be found by.
            val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, JobApplicationRepositoryImpl::class, null, FeatureFactories(21), kind, noSecondaryTypes), registry)
            val boundType = JobApplicationRepository::class
            val definition = binding.definition
            // Recording the interface on the definition keeps the definition's own list of types
            // in step with the extra map key written below; writing only one of the two would
            // leave them disagreeing.
            definition.boundTypes.add(boundType)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            // Key layout: interface full name, ':', qualifier value or "" when there is none, ':',
            // scope qualifier. With no qualifier, an interface named X in scope S gives "X::S".
            val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
            // The null qualifier is replaced by an empty string so that the middle part of the key
            // is empty rather than the text "null".
            mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
        }
        run {
            val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, JobApplicationFormMapperImpl::class, null, FeatureFactories(22), kind, noSecondaryTypes), registry)
            val boundType = JobApplicationFormMapper::class
            val definition = binding.definition
            definition.boundTypes.add(boundType)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
            mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
        }
        run {
            val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, JobApplicationDocumentsRepositoryImpl::class, null, FeatureFactories(23), kind, noSecondaryTypes), registry)
            val boundType = JobApplicationDocumentsRepository::class
            val definition = binding.definition
            definition.boundTypes.add(boundType)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
            mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
        }
        run {
            val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, JobApplicationDocumentsUseCaseImpl::class, null, FeatureFactories(24), kind, noSecondaryTypes), registry)
            val boundType = JobApplicationDocumentsUseCase::class
            val definition = binding.definition
            definition.boundTypes.add(boundType)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
            mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
        }
        run {
            val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, JobApplicationTrackerImpl::class, null, FeatureFactories(25), kind, noSecondaryTypes), registry)
            val boundType = JobApplicationTracker::class
            val definition = binding.definition
            definition.boundTypes.add(boundType)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
            mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
        }
        run {
            val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, JobApplicationProfileUseCaseImpl::class, null, FeatureFactories(26), kind, noSecondaryTypes), registry)
            val boundType = JobApplicationProfileUseCase::class
            val definition = binding.definition
            definition.boundTypes.add(boundType)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
            mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
        }
        // Registered like the first view model, with no interface binding; the success screen's
        // repository and use case follow, each reachable by its interface.
        registry.register(FactoryProvider(DefinitionEntry(rootQualifier, JobApplicationSuccessViewModel::class, null, StorageFactories(10), kind, noSecondaryTypes), 0))
        run {
            val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, JobApplicationSuccessRepositoryImpl::class, null, FeatureFactories(27), kind, noSecondaryTypes), registry)
            val boundType = JobApplicationSuccessRepository::class
            val definition = binding.definition
            definition.boundTypes.add(boundType)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
            mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
        }
        run {
            val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, JobApplicationSuccessUseCaseImpl::class, null, FeatureFactories(28), kind, noSecondaryTypes), registry)
            val boundType = JobApplicationSuccessUseCase::class
            val definition = binding.definition
            definition.boundTypes.add(boundType)
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
            mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
        }
        // Returns Unit so that invoke passes the same result back for branch 27 as the other
        // registration branches return inline.
        return Unit
    }

    /**
     * The argument's required type depends on typeId; a wrong type fails at the cast inside the
     * chosen branch. Any typeId outside 0 to 28, such as 29 or -1, falls through to the last
     * branch, which reads result from a ResultHolder.
     */
    override fun invoke(o: Any?): Any? {
        return when (typeId) {
            // The argument itself is the exception to raise, so this branch never returns; if the
            // argument is not an Exception, a ClassCastException is raised instead.
            0 -> throw o as Exception
            1 -> {
                // Branches 1, 2 and 11 all pass level 1; branches 3, 5, 13 and 14 pass 0; branches
                // 12, 16, 17 and 18 pass 2; only branch 15 passes 3.
                ComponentHelper.applyLevel(o as ScopeHandle, 1)
                Unit
            }
            2 -> {
                ComponentHelper.applyLevel(o as ScopeHandle, 1)
                Unit
            }
            3 -> {
                ComponentHelper.applyLevel(o as ScopeHandle, 0)
                Unit
            }
            4 -> {
                // Only the cast runs here: a wrong argument type throws, and otherwise nothing is
                // done with the receiver and Unit is returned.
                o as IgnoredReceiver
                Unit
            }
            5 -> {
                ComponentHelper.applyLevel(o as ScopeHandle, 0)
                Unit
            }
            6 -> {
                (o as EditingBuffer).update(null)
                Unit
            }
            // Returns the holder's value unchanged, which may be any type or null, depending on
            // what the holder stores.
            7 -> (o as ValueHolder).value
            // Returns a Boolean rather than Unit: "abc" gives true, while "" and "   " both give
            // false; a null or non-String argument fails at the cast.
            8 -> (o as String).isNotBlank()
            9 -> {
                // Applies a fixed setting of 10 with the default dispatch configuration to the
                // store that is passed in, then returns Unit.
                ConfigStore.configure(o as ConfigStore, 10, DispatchConfig.DEFAULT)
                Unit
            }
            10 -> {
                // Builds the info screen module: one view model registered directly, then a
                // repository and a content use case, each also reachable by its interface.
                val registry = o as BeanRegistry
                val mappings = registry.mappings
                val rootQualifier = ScopeDefaults.rootQualifier
                val kind = Kind.Factory
                val noSecondaryTypes: List<KClass<*>> = emptyList()
                // The view model is registered with a FactoryProvider directly, so no interface
                // key is added for it.
                registry.register(FactoryProvider(DefinitionEntry(rootQualifier, InfoViewModel::class, null, ModuleFactories(23), kind, noSecondaryTypes), 0))
                run {
                    // The repository's factory comes from ModuleFactories, and its binding is
                    // added under the InfoRepository key as well as under its own class.
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, InfoRepositoryImpl::class, null, ModuleFactories(21), kind, noSecondaryTypes), registry)
                    val boundType = InfoRepository::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    // Same pattern as the repository: the use-case implementation is stored again
                    // under the InfoContentUseCase interface key.
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, InfoContentUseCaseImpl::class, null, ModuleFactories(22), kind, noSecondaryTypes), registry)
                    val boundType = InfoContentUseCase::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                Unit
            }
            11 -> {
                ComponentHelper.applyLevel(o as ScopeHandle, 1)
                Unit
            }
            12 -> {
                ComponentHelper.applyLevel(o as ScopeHandle, 2)
                Unit
            }
            13 -> {
                ComponentHelper.applyLevel(o as ScopeHandle, 0)
                Unit
            }
            14 -> {
                ComponentHelper.applyLevel(o as ScopeHandle, 0)
                Unit
            }
            15 -> {
                ComponentHelper.applyLevel(o as ScopeHandle, 3)
                Unit
            }
            16 -> {
                ComponentHelper.applyLevel(o as ScopeHandle, 2)
                Unit
            }
            17 -> {
                ComponentHelper.applyLevel(o as ScopeHandle, 2)
                Unit
            }
            18 -> {
                ComponentHelper.applyLevel(o as ScopeHandle, 2)
                Unit
            }
            19 -> {
                o as ScopeHandle
                Unit
            }
            20 -> {
                // Network setup uses Singleton kind throughout, so each of these types is built
                // once and then shared; none of them is bound to an extra interface, so no mapping
                // keys are written.
                val registry = o as BeanRegistry
                val rootQualifier = ScopeDefaults.rootQualifier
                val kind = Kind.Singleton
                val noSecondaryTypes: List<KClass<*>> = emptyList()
                // Each line registers one concrete class under its own type with no qualifier; a
                // lookup has to name these exact classes.
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, NetworkConfig::class, null, CoreFactories(7), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, CookieStore::class, null, CoreFactories(9), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, TokenStore::class, null, CoreFactories(10), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, HttpLoggingConfig::class, null, CoreFactories(11), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, HeaderInterceptor::class, null, CoreFactories(12), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, AuthorizationInterceptor::class, null, CoreFactories(13), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, BaseUrlProvider::class, null, CoreFactories(14), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, ConnectivityChecker::class, null, CoreFactories(15), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, UserAgentInterceptor::class, null, CoreFactories(5), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, HttpClientProvider::class, null, CoreFactories(6), kind, noSecondaryTypes), 0))
                // The last network type goes through DefinitionHelpers.singleOf rather than a
                // SingletonProvider built here; its return value is not kept.
                DefinitionHelpers.singleOf(DefinitionEntry(rootQualifier, RetrofitProvider::class, null, CoreFactories(8), kind, noSecondaryTypes), registry)
                Unit
            }
            21 -> {
                // Chat backend module; it mixes Singleton kind (kind) and Factory kind
                // (factoryKind) entries, and some of them carry named qualifiers.
                val registry = o as BeanRegistry
                val mappings = registry.mappings
                // Only ChatHttpClient is registered with this qualifier, which sets it apart from
                // any unqualified ChatHttpClient definition.
                val httpClientQualifier = ChatQualifiers.httpClient
                val rootQualifier = ScopeDefaults.rootQualifier
                val kind = Kind.Singleton
                val noSecondaryTypes: List<KClass<*>> = emptyList()
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, ChatHttpClient::class, httpClientQualifier, CoreFactories(16), kind, noSecondaryTypes), 0))
                // Declared after the first singleton so the next registration, the socket factory,
                // yields a new instance per lookup.
                val factoryKind = Kind.Factory
                registry.register(FactoryProvider(DefinitionEntry(rootQualifier, ChatSocketFactory::class, null, CoreFactories(17), factoryKind, noSecondaryTypes), 0))
                run {
                    // SingleDefinitions.create makes a singleton binding for the implementation,
                    // which is then also keyed under the ChatWebSocket interface.
                    val binding = SingleDefinitions.create(DefinitionEntry(rootQualifier, ChatWebSocketImpl::class, null, ModuleFactories(26), kind, noSecondaryTypes), registry)
                    val boundType = ChatWebSocket::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    // This block builds its key by hand rather than calling bindingKey: full name
                    // of the bound type, "::", then the root qualifier's string form, which means
                    // no named qualifier.
                    val definition = DefinitionEntry(rootQualifier, WebSocketConnection::class, null, CoreFactories(18), kind, noSecondaryTypes)
                    // The bound type is added to the local definition passed in here rather than
                    // read back from a binding, and the provider returned by create is the value
                    // stored under the key.
                    val provider = SingleDefinitions.create(definition, registry)
                    val boundType = SocketConnection::class
                    definition.boundTypes.add(boundType)
                    // For a bound type named Y and root qualifier R, the key is "Y::R", which has
                    // the same shape bindingKey yields when the qualifier is null.
                    mappings.put(StringBuilder(ClassNames.fullName(boundType)).append(':').append("").append(':').append(rootQualifier).toString(), provider)
                }
                // The serializer is registered under a named qualifier, so an unqualified lookup
                // of ChatSerializer is a different key.
                val serializerQualifier = SerializerQualifiers.chat
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, ChatSerializer::class, serializerQualifier, CoreFactories(19), kind, noSecondaryTypes), 0))
                run {
                    // The event stream implementation becomes a singleton and is also stored under
                    // the ChatEventStream interface key.
                    val binding = SingleDefinitions.create(DefinitionEntry(rootQualifier, ChatEventStreamImpl::class, null, ModuleFactories(27), kind, noSecondaryTypes), registry)
                    val boundType = ChatEventStream::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    // Factory kind, so each lookup of the session builds a new one; the block uses
                    // the same hand-built key shape as the connection above.
                    val definition = DefinitionEntry(rootQualifier, ChatSocketSession::class, null, CoreFactories(20), factoryKind, noSecondaryTypes)
                    val provider = DefinitionHelpers.factoryOf(definition, registry)
                    // Here the bound type is the definition's own class, so the extra key names
                    // ChatSocketSession itself rather than an interface.
                    val boundType = ChatSocketSession::class
                    definition.boundTypes.add(boundType)
                    mappings.put(StringBuilder(ClassNames.fullName(boundType)).append(':').append("").append(':').append(rootQualifier).toString(), provider)
                }
                // The mapper is registered directly as a factory with no interface binding.
                registry.register(FactoryProvider(DefinitionEntry(rootQualifier, ConversationMapper::class, null, ModuleFactories(24), factoryKind, noSecondaryTypes), 0))
                run {
                    // The message mapper implementation is a factory and is also stored under the
                    // ChatMessageMapper interface key.
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, ChatMessageMapperImpl::class, null, ModuleFactories(25), factoryKind, noSecondaryTypes), registry)
                    val boundType = ChatMessageMapper::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                // ChatRestApi goes through a SingletonProvider, while CounterApi on the next line
                // is added by DefinitionHelpers.singleOf; both are singletons with no interface
                // key.
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, ChatRestApi::class, null, CoreFactories(21), kind, noSecondaryTypes), 0))
                DefinitionHelpers.singleOf(DefinitionEntry(rootQualifier, CounterApi::class, null, CoreFactories(22), kind, noSecondaryTypes), registry)
                Unit
            }
            22 -> {
                // Three flags are turned on and pretty printing is turned off; the holder is
                // changed in place and Unit is returned.
                val flags = o as FlagsHolder
                flags.ignoreUnknownKeys = true
                flags.isLenient = true
                flags.prettyPrint = false
                flags.coerceInputValues = true
                Unit
            }
            23 -> {
                // Chat data module: storage access, the repository, caches, sync, background work
                // and use cases. Singletons come first, then factories keyed by their interfaces.
                val registry = o as BeanRegistry
                val mappings = registry.mappings
                val rootQualifier = ScopeDefaults.rootQualifier
                val kind = Kind.Singleton
                val noSecondaryTypes: List<KClass<*>> = emptyList()
                // The platform ContentResolver is registered as a singleton under its own type,
                // with no qualifier.
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, ContentResolver::class, null, CoreFactories(23), kind, noSecondaryTypes), 0))
                run {
                    // The attachment store implementation is a singleton and is also stored under
                    // the AttachmentStore interface key.
                    val binding = SingleDefinitions.create(DefinitionEntry(rootQualifier, ChatAttachmentStore::class, null, FeatureFactories(11), kind, noSecondaryTypes), registry)
                    val boundType = AttachmentStore::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    // The repository is a singleton, so every ChatRepository lookup shares one
                    // instance through the extra key.
                    val binding = SingleDefinitions.create(DefinitionEntry(rootQualifier, ChatRepositoryImpl::class, null, FeatureFactories(12), kind, noSecondaryTypes), registry)
                    val boundType = ChatRepository::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                // The cache and the send use case are plain singletons, found only under their own
                // classes.
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, ConversationCache::class, null, FeatureFactories(13), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, SendMessageUseCase::class, null, FeatureFactories(14), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, androidx.work.impl.b::class, null, CoreFactories(24), kind, noSecondaryTypes), 0))
                // The worker definition carries a class qualifier, so the middle part of its extra
                // key is that qualifier's value rather than "". For interface Z, qualifier value V
                // and scope S, the key becomes "Z:V:S".
                val workerQualifier = ClassQualifier(SendMessageWorker::class)
                val factoryKind = Kind.Factory
                run {
                    // Factory kind: each lookup of the worker gives a new SendMessageWorker,
                    // stored under the ChatWorker interface key with the worker qualifier.
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, SendMessageWorker::class, workerQualifier, FeatureFactories(19), factoryKind, noSecondaryTypes), registry)
                    val boundType = ChatWorker::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    // The two loaders are factories stored under their source interfaces,
                    // ConversationSource and MessageSource.
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, ConversationLoader::class, null, FeatureFactories(2), factoryKind, noSecondaryTypes), registry)
                    val boundType = ConversationSource::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, MessageLoader::class, null, FeatureFactories(3), factoryKind, noSecondaryTypes), registry)
                    val boundType = MessageSource::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    // The badge counter is a singleton, unlike the loaders around it, and is also
                    // stored under BadgeCounter.
                    val binding = SingleDefinitions.create(DefinitionEntry(rootQualifier, ChatBadgeCounter::class, null, FeatureFactories(15), kind, noSecondaryTypes), registry)
                    val boundType = BadgeCounter::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                // The message sync, conversation sync and attachment uploader are singletons
                // registered only under their own classes.
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, MessageSync::class, null, FeatureFactories(16), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, ConversationSync::class, null, FeatureFactories(17), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, AttachmentUploader::class, null, FeatureFactories(18), kind, noSecondaryTypes), 0))
                run {
                    // From here on each use case is a factory bound to its interface, so every
                    // lookup through the interface key yields a fresh implementation.
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, DeleteConversationUseCaseImpl::class, null, FeatureFactories(4), factoryKind, noSecondaryTypes), registry)
                    val boundType = DeleteConversationUseCase::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, ArchiveConversationUseCaseImpl::class, null, FeatureFactories(5), factoryKind, noSecondaryTypes), registry)
                    val boundType = ArchiveConversationUseCase::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, BlockUserUseCaseImpl::class, null, FeatureFactories(6), factoryKind, noSecondaryTypes), registry)
                    val boundType = BlockUserUseCase::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, MarkAsReadUseCaseImpl::class, null, FeatureFactories(7), factoryKind, noSecondaryTypes), registry)
                    val boundType = MarkAsReadUseCase::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, LoadMessagesUseCaseImpl::class, null, FeatureFactories(8), factoryKind, noSecondaryTypes), registry)
                    val boundType = LoadMessagesUseCase::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, SendAttachmentUseCaseImpl::class, null, FeatureFactories(9), factoryKind, noSecondaryTypes), registry)
                    val boundType = SendAttachmentUseCase::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, ReportConversationUseCaseImpl::class, null, FeatureFactories(10), factoryKind, noSecondaryTypes), registry)
                    val boundType = ReportConversationUseCase::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    // This use case and the next one take their factories from ModuleFactories,
                    // while their neighbours use FeatureFactories; registration is otherwise the
                    // same.
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, LoadConversationsUseCaseImpl::class, null, ModuleFactories(28), factoryKind, noSecondaryTypes), registry)
                    val boundType = LoadConversationsUseCase::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, ObserveUnreadCountUseCaseImpl::class, null, ModuleFactories(29), factoryKind, noSecondaryTypes), registry)
                    val boundType = ObserveUnreadCountUseCase::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                run {
                    // The observe-conversation use case is the last interface binding in this
                    // module.
                    val binding = DefinitionHelpers.factoryOf(DefinitionEntry(rootQualifier, ObserveConversationUseCaseImpl::class, null, FeatureFactories(0), factoryKind, noSecondaryTypes), registry)
                    val boundType = ObserveConversationUseCase::class
                    val definition = binding.definition
                    definition.boundTypes.add(boundType)
                    val qualifier = definition.qualifier
                    val scopeQualifier = definition.scopeQualifier
                    val builder = StringBuilder(ClassNames.fullName(boundType)).append(':')
                    mappings.put(DefinitionHelpers.bindingKey(builder, qualifier?.value ?: "", ':', scopeQualifier), binding)
                }
                // The notification handler is registered last, directly as a factory with no
                // interface key.
                registry.register(FactoryProvider(DefinitionEntry(rootQualifier, ChatNotificationHandler::class, null, FeatureFactories(1), factoryKind, noSecondaryTypes), 0))
                Unit
            }
            24 -> {
                // Storage module: everything except the final cleanup use case is a singleton, so
                // the database and every DAO are each built once and shared.
                val registry = o as BeanRegistry
                val rootQualifier = ScopeDefaults.rootQualifier
                val kind = Kind.Singleton
                val noSecondaryTypes: List<KClass<*>> = emptyList()
                // The database is registered first, followed by DAOs and stores that are
                // registered only under their own types.
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, ChatDatabase::class, null, CoreFactories(27), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, ConversationDao::class, null, CoreFactories(29), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, MessageDao::class, null, StorageFactories(0), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, MessageStore::class, null, StorageFactories(1), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, ParticipantDao::class, null, StorageFactories(2), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, AttachmentDao::class, null, StorageFactories(3), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, PendingMessageDao::class, null, StorageFactories(4), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, UnreadCountDao::class, null, StorageFactories(5), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, ConversationStore::class, null, CoreFactories(25), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, ChatSettingsStore::class, null, CoreFactories(26), kind, noSecondaryTypes), 0))
                registry.register(SingletonProvider(DefinitionEntry(rootQualifier, BlockedUserDao::class, null, CoreFactories(28), kind, noSecondaryTypes), 0))
                val factoryKind = Kind.Factory
                // The only Factory-kind entry in this module, so each lookup builds a new cleanup
                // use case.
                registry.register(FactoryProvider(DefinitionEntry(rootQualifier, ChatCleanupUseCase::class, null, FeatureFactories(20), factoryKind, noSecondaryTypes), 0))
                Unit
            }
            25 -> {
                // corrupted data is replaced by empty preferences
                o as CorruptionException
                com.google.firebase.datastorage.a::class.simpleName
                Process.myPid()
                // This value is what invoke returns for branch 25; apart from branches 7, 8 and
                // the fallback, every other branch returns Unit or throws.
                ImmutablePreferences(true)
            }
            26 -> {
                // Resets the given scope handle through ComponentHelper instead of applying a
                // level to it.
                ComponentHelper.reset(o as ScopeHandle)
                Unit
            }
            // The job application module is built in its own method; its Unit return value passes
            // straight through.
            27 -> registerJobApplicationModule(o)
            28 -> {
                // Only the cast runs here, as in branch 19: a non-ScopeHandle argument throws, and
                // otherwise Unit is returned.
                o as ScopeHandle
                Unit
            }
            else -> (o as ResultHolder).result
        }
    }
}
