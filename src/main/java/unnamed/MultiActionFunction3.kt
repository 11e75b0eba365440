/*
 * Packs many unrelated one-argument behaviours into one function object and picks one by the kind
 * number fixed at construction. The behaviours include building animation and descriptor values,
 * registering singleton definitions for a network stack, configuring a JSON builder, small mapping
 * predicates and lifecycle or view-state updates. Each call casts its argument to the type that
 * branch expects and does no other checking. The only state is the kind, so one instance always
 * runs the same branch, and separate instances are needed for separate behaviours.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import at.syrodor.aza.immoaza.view.MarkupView.UpdateCallerSource
import at.syrodor.chat.features.conversation.state.ConversationScreenState.NetworkState
import at.syrodor.models.search.navigators.TextNavigatorValue
import at.syrodor.models.search.navigators.TextNavigatorValueWithChildren
import at.syrodor.models.search.navigators.UrlParameter
import at.syrodor.network.InterceptorType
import at.syrodor.network_core.impl.NetworkCallExecutorImpl
import at.syrodor.network_core.impl.NetworkCoreComponent
import at.syrodor.network_new.services.AdDetailService
import at.syrodor.network_new.services.AdInsertionService
import at.syrodor.network_new.services.AuthService
import at.syrodor.network_new.services.ChatService
import at.syrodor.network_new.services.DeleteReasonsService
import at.syrodor.network_new.services.FavoriteService
import at.syrodor.network_new.services.FeedService
import at.syrodor.network_new.services.FilterService
import at.syrodor.network_new.services.JobApplicationService
import at.syrodor.network_new.services.JobsLocationSuggestionsService
import at.syrodor.network_new.services.KeywordSuggestionsService
import at.syrodor.network_new.services.MyTransactionsService
import at.syrodor.network_new.services.PersonalizationService
import at.syrodor.network_new.services.PlacementService
import at.syrodor.network_new.services.ReportService
import at.syrodor.network_new.services.SearchHistoryService
import at.syrodor.network_new.services.SearchService
import at.syrodor.network_new.services.SellerProfileService
import at.syrodor.network_new.services.SoldReasonsService
import at.syrodor.network_new.services.TenantProfileService
import at.syrodor.network_new.services.TrackingService
import at.syrodor.network_new.services.TrustService
import at.syrodor.network_new.services.UserService
import com.welredor.android.network.NetworkConnectivityProvider.Status
import kotlin.reflect.KClass
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import org.koin.core.definition.Kind
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Selects the branch for every call. Values 0 to 28 each have their own case, and any other value,
 * negative ones included, falls through to the final else case.
 */
class MultiActionFunction3(val kind: Int) : (Any?) -> Any? {
    /**
     * Casts the argument unchecked to the branch's type. A value of the wrong type throws a
     * ClassCastException, and null passed to a non-null cast throws too. The only exception is
     * kind 3, which never touches the argument.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 wraps the slot item in a new scene key.
                var p1: SlotItem? = p1 as SlotItem
                return AnimatedSceneKey(p1)
            }
            // Kinds 1 and 2 share one body and return the same enter/exit pair built on 700-unit
            // timed specs. The argument is only cast and is never used.
            1, 2 -> {
                p1 as ModuleBuilder
                return TransitionSpec(
                    Transitions.enter(AnimationSpecs.timed(700, 6, null), 0.0f, 2),
                    Transitions.exit(AnimationSpecs.timed(700, 6, null), 0.0f, 2),
                )
            }
            3 -> {
                // Kind 3 ignores its argument, so any value, including null, is accepted.
                return Unit
            }
            4 -> {
                // Kind 4 gives the descriptor exactly two elements, "type" and then "value", each
                // with its own descriptor.
                var p1: DescriptorBuilder? = p1 as DescriptorBuilder
                p1.element("type", TypeDescriptors.typeName)
                p1.element("value", DescriptorFactory.create("Any"))
                return Unit
            }
            5 -> {
                var p1: ScopeHandle? = p1 as ScopeHandle
                // Kind 5 hands the scope handle to ScopeHandles.update with the value 0 and
                // returns Unit.
                ScopeHandles.update(p1, 0)
                return Unit
            }
            6 -> {
                var p1: UrlParameter? = p1 as UrlParameter
                // Kind 6 formats a URL parameter as name=value, for example name "page" and value
                // "2" give "page=2".
                return Texts.concat(p1.name, "=", p1.value)
            }
            7, 8 -> {
                // Kinds 7 and 8 cast to the with-children subtype, so a plain TextNavigatorValue
                // without children throws here even though the variable has the base type.
                var p1: TextNavigatorValue? = p1 as TextNavigatorValueWithChildren
                return p1.label
            }
            9 -> {
                // Kind 9 registers the core component singleton, then the executor and environment
                // implementations. Each implementation is also made resolvable by its interface
                // type.
                val ff = p1 as BeanRegistry
                val mappings = ff.mappings
                val coreDefinition = CoreDefinitions(23)
                val rootQualifier = RootScope.qualifier
                val singleton = Kind.Singleton
                val noSecondaryTypes: List<KClass<*>> = emptyList()
                val coreSpec = DefinitionSpec(rootQualifier, NetworkCoreComponent::class, null, coreDefinition, singleton, noSecondaryTypes)
                ff.register(SingletonFactory(coreSpec, 0))

                // Executor implementation, also bound to its interface type
                val executorDefinition = ExecutorDefinitions(14)
                // addSingle returns the created factory, and its definition is extended below,
                // after registration.
                val executorFactory = DefinitionSupport.addSingle(
                    DefinitionSpec(rootQualifier, NetworkCallExecutorImpl::class, null, executorDefinition, singleton, noSecondaryTypes),
                    ff,
                )
                val executorType = NetworkCallExecutor::class
                val executorSpec = executorFactory.definition
                // Adding the interface as a secondary type, together with the extra mapping entry
                // below, lets a lookup by NetworkCallExecutor find the implementation's factory.
                executorSpec.secondaryTypes.add(executorType)
                val executorQualifier = executorSpec.qualifier
                val executorScope = executorSpec.scopeQualifier
                // The mapping key starts with the interface's full class name and a colon.
                // appendKey then receives the qualifier value, or an empty string when there is no
                // qualifier, along with the ':' separator and the scope qualifier.
                val builder = StringBuilder(ClassNames.fullName(executorType)).append(':')
                mappings.put(ModuleSupport.appendKey(builder, executorQualifier?.value ?: "", ':', executorScope), executorFactory)

                // Environment implementation, also bound to its interface type
                val environmentDefinition = ExecutorDefinitions(15)
                val environmentFactory = DefinitionSupport.addSingle(
                    DefinitionSpec(rootQualifier, NetworkEnvironmentImpl::class, null, environmentDefinition, singleton, noSecondaryTypes),
                    ff,
                )
                val environmentType = NetworkEnvironment::class
                val environmentSpec = environmentFactory.definition
                // Same pattern as the executor, so NetworkEnvironment resolves to the
                // NetworkEnvironmentImpl factory.
                environmentSpec.secondaryTypes.add(environmentType)
                val environmentQualifier = environmentSpec.qualifier
                val environmentScope = environmentSpec.scopeQualifier
                val builder1 = StringBuilder(ClassNames.fullName(environmentType)).append(':')
                mappings.put(ModuleSupport.appendKey(builder1, environmentQualifier?.value ?: "", ':', environmentScope), environmentFactory)
                return Unit
            }
            10 -> {
                var p1: Status? = p1 as Status
                // Kind 10 is true for every status except NOT_CONNECTED.
                return p1 != Status.NOT_CONNECTED
            }
            11 -> {
                var p1: Status? = p1 as Status
                // Kinds 11 and 12 return their argument unchanged, once the cast has confirmed its
                // type.
                return p1
            }
            12 -> {
                var p1: io.reactivex.a0? = p1 as io.reactivex.a0
                return p1
            }
            13 -> {
                val ff = p1 as BeanRegistry
                val rootQualifier = RootScope.qualifier
                val singleton = Kind.Singleton
                val noSecondaryTypes: List<KClass<*>> = emptyList()
                // Kind 13 registers the HTTP-layer singletons at root scope. Types registered more
                // than once are kept apart by qualifiers: RequestInterceptor three times and
                // HttpClientHolder twice.
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, ClientSettings::class, null, CoreDefinitions(27), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, HttpEngine::class, null, NetworkDefinitions(0), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, ClientFactory::class, null, NetworkDefinitions(1), singleton, noSecondaryTypes), 0))
                ModuleSupport.addSingleton(DefinitionSpec(rootQualifier, NetworkSettings::class, null, NetworkDefinitions(2), singleton, noSecondaryTypes), ff)
                // Each interceptor gets its own InterceptorType qualifier; without them, the three
                // RequestInterceptor definitions would share one key.
                val retryQualifier = Qualifiers.of(InterceptorType.RETRY)
                ModuleSupport.addSingleton(DefinitionSpec(rootQualifier, RequestInterceptor::class, retryQualifier, NetworkDefinitions(3), singleton, noSecondaryTypes), ff)
                val userAgentQualifier = Qualifiers.of(InterceptorType.USER_AGENT)
                ModuleSupport.addSingleton(DefinitionSpec(rootQualifier, RequestInterceptor::class, userAgentQualifier, NetworkDefinitions(4), singleton, noSecondaryTypes), ff)
                val profilerQualifier = Qualifiers.of(InterceptorType.PROFILER)
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, RequestInterceptor::class, profilerQualifier, NetworkDefinitions(5), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, RequestHeaders::class, null, CoreDefinitions(24), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, NetworkObserver::class, null, CoreDefinitions(25), singleton, noSecondaryTypes), 0))
                ModuleSupport.addSingleton(DefinitionSpec(rootQualifier, HttpClientHolder::class, null, CoreDefinitions(26), singleton, noSecondaryTypes), ff)
                // The secondary qualifier separates this HttpClientHolder from the unqualified one
                // registered just above.
                val secondaryClient = HttpQualifiers.secondary
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, HttpClientHolder::class, secondaryClient, CoreDefinitions(28), singleton, noSecondaryTypes), 0))
                ModuleSupport.addSingleton(DefinitionSpec(rootQualifier, ResponseStore::class, null, CoreDefinitions(29), singleton, noSecondaryTypes), ff)
                return Unit
            }
            14 -> {
                var p1: RequestInterceptor? = p1 as RequestInterceptor
                // Kind 14 is a predicate that is true only for MarkerInterceptor instances.
                return p1 is MarkerInterceptor
            }
            15 -> {
                val ff = p1 as BeanRegistry
                val rootQualifier = RootScope.qualifier
                val singleton = Kind.Singleton
                val noSecondaryTypes: List<KClass<*>> = emptyList()
                // Kind 15 registers two Retrofit instances (unqualified and alternate), the JSON
                // format, the converter factory, two client holders and the service interfaces,
                // all as root singletons.
                ModuleSupport.addSingleton(DefinitionSpec(rootQualifier, Retrofit::class, null, NetworkDefinitions(16), singleton, noSecondaryTypes), ff)
                val alternate = NetworkQualifiers.alternate
                // The alternate qualifier is reused for the Retrofit instance and for an
                // HttpClientHolder below. Because the types differ, the two definitions do not
                // collide.
                ModuleSupport.addSingleton(DefinitionSpec(rootQualifier, Retrofit::class, alternate, NetworkDefinitions(8), singleton, noSecondaryTypes), ff)
                val json = NetworkQualifiers.json
                ModuleSupport.addSingleton(DefinitionSpec(rootQualifier, JsonFormat::class, json, NetworkDefinitions(19), singleton, noSecondaryTypes), ff)
                val converter = NetworkQualifiers.converter
                ModuleSupport.addSingleton(DefinitionSpec(rootQualifier, Converter.Factory::class, converter, NetworkDefinitions(20), singleton, noSecondaryTypes), ff)
                val client = NetworkQualifiers.client
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, HttpClientHolder::class, client, NetworkDefinitions(21), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, HttpClientHolder::class, alternate, NetworkDefinitions(22), singleton, noSecondaryTypes), 0))
                // Each service is an unqualified singleton, so only one definition per service
                // type is registered here.
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, AdDetailService::class, null, NetworkDefinitions(23), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, AdInsertionService::class, null, NetworkDefinitions(24), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, JobApplicationService::class, null, NetworkDefinitions(25), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, AuthService::class, null, NetworkDefinitions(26), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, ChatService::class, null, NetworkDefinitions(27), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, DeleteReasonsService::class, null, NetworkDefinitions(28), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, FavoriteService::class, null, NetworkDefinitions(29), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, FeedService::class, null, ServiceDefinitions(0), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, FilterService::class, null, ServiceDefinitions(1), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, JobsLocationSuggestionsService::class, null, ServiceDefinitions(2), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, KeywordSuggestionsService::class, null, ServiceDefinitions(3), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, MyTransactionsService::class, null, ServiceDefinitions(4), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, PersonalizationService::class, null, NetworkDefinitions(6), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, PlacementService::class, null, NetworkDefinitions(7), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, ReportService::class, null, NetworkDefinitions(9), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, SearchHistoryService::class, null, NetworkDefinitions(10), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, SearchService::class, null, NetworkDefinitions(11), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, SellerProfileService::class, null, NetworkDefinitions(12), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, SoldReasonsService::class, null, NetworkDefinitions(13), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, TenantProfileService::class, null, NetworkDefinitions(14), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, TrackingService::class, null, NetworkDefinitions(15), singleton, noSecondaryTypes), 0))
                ff.register(SingletonFactory(DefinitionSpec(rootQualifier, TrustService::class, null, NetworkDefinitions(17), singleton, noSecondaryTypes), 0))
                ModuleSupport.addSingleton(DefinitionSpec(rootQualifier, UserService::class, null, NetworkDefinitions(18), singleton, noSecondaryTypes), ff)
                return Unit
            }
            16 -> {
                var p1: FlagsHolder? = p1 as FlagsHolder
                // Kind 16 sets a default deserializer for each polymorphic base type. With one in
                // place, a missing or unrecognised class discriminator falls back to that
                // deserializer instead of failing decoding.
                p1.serializersModule = SerializersModule {
                    polymorphic(ContentElement::class) { defaultDeserializer(DefaultDeserializers(10)) }
                    polymorphic(TeaserElement::class) { defaultDeserializer(DefaultDeserializers(21)) }
                    polymorphic(FeedEntry::class) { defaultDeserializer(DefaultDeserializers(22)) }
                    polymorphic(FeedWidget::class) { defaultDeserializer(DefaultDeserializers(23)) }
                    polymorphic(HeaderElement::class) { defaultDeserializer(DefaultDeserializers(24)) }
                    polymorphic(ActionElement::class) { defaultDeserializer(DefaultDeserializers(11)) }
                    polymorphic(FormField::class) { defaultDeserializer(DefaultDeserializers(12)) }
                    polymorphic(TrackingPayload::class) { defaultDeserializer(DefaultDeserializers(13)) }
                    polymorphic(SectionElement::class) { defaultDeserializer(DefaultDeserializers(14)) }
                    polymorphic(FilterElement::class) { defaultDeserializer(DefaultDeserializers(15)) }
                    polymorphic(LinkElement::class) { defaultDeserializer(DefaultDeserializers(16)) }
                    polymorphic(GroupElement::class) { defaultDeserializer(DefaultDeserializers(17)) }
                    polymorphic(InputElement::class) { defaultDeserializer(DefaultDeserializers(18)) }
                    polymorphic(FilterValue::class) { defaultDeserializer(DefaultDeserializers(19)) }
                    polymorphic(AttributeElement::class) { defaultDeserializer(DefaultDeserializers(20)) }
                }
                // Unknown JSON keys are skipped instead of causing a decoding error.
                p1.ignoreUnknownKeys = true
                // Properties equal to their default values are still written when encoding.
                p1.encodeDefaults = true
                // Null properties are left out when encoding, and absent nullable fields decode as
                // null.
                p1.explicitNulls = false
                // An unknown enum value, or a null for a non-null property that has a default, is
                // replaced by that default during decoding instead of failing.
                p1.coerceInputValues = true
                return Unit
            }
            17 -> {
                var p1: CallbackHolder? = p1 as CallbackHolder
                // Kind 17 runs the stored callback if one is set; a null callback makes this a
                // no-op.
                p1.callback?.invoke()
                return Unit
            }
            18 -> {
                val ff = p1 as LayerNode
                // The layout node is read before the try so that the catch block can hand any
                // throwable to u.Z.
                val u = ff.layoutNode

                try {
                    // The layer is updated only while the node is attached; a detached node is
                    // left untouched.
                    if (ff.isAttached()) {
                        ff.updateLayer(true)
                    }
                    return Unit
                } catch (e: Throwable) {
                    u.Z(e)
                }
            }
            19 -> {
                // Kind 19 invalidates the layer only when one exists. A layer that is not a
                // GraphicsNodeLayer fails the cast.
                val layer = (p1 as LayerNode).layer
                if (layer != null) {
                    (layer as GraphicsNodeLayer).invalidate()
                }
                return Unit
            }
            20 -> {
                var p1: Pair<*, *>? = p1 as Pair<*, *>
                // Kind 20 returns the pair's first component, which may be null.
                return p1.first
            }
            21 -> {
                var p1: Pair<*, *>? = p1 as Pair<*, *>
                // Kind 21 rebuilds the pair with both components asserted non-null, so a null in
                // either slot throws a NullPointerException.
                return Pair(p1.first!!, p1.second!!)
            }
            22 -> {
                // Kind 22 returns null when the source yields no info; otherwise it returns the
                // info's text.
                val info = (p1 as ValueSource).read() as DisplayInfo?
                return info?.text
            }
            23 -> {
                // Kind 23 takes a (NetworkState, Boolean) pair, and either component of the wrong
                // type fails its cast.
                val (first, second) = p1 as Pair<*, *>
                val networkState = first as NetworkState
                val shouldDelay = second as Boolean

                // Delay in milliseconds before the next attempt
                var i2: Long =
                    when (networkState) {
                        // ERROR always waits 1000 ms. CONNECTING waits 1000 ms only when the flag
                        // is true, so (CONNECTING, false) gives 0. Every other state gives 0.
                        NetworkState.ERROR -> 1000L
                        NetworkState.CONNECTING -> if (shouldDelay) 1000L else 0L
                        else -> 0L
                    }
                return i2
            }
            24 -> {
                var p1: SessionTracker? = p1 as SessionTracker
                // Kind 24 reports the app going to background only while the tracker is running;
                // otherwise nothing happens.
                if (p1.isRunning()) {
                    p1.session.onAppBackground()
                }
                return Unit
            }
            25 -> {
                var p1: ActivityLifecycleState? = p1 as ActivityLifecycleState
                // Kind 25 moves the state to stopped by clearing both resumed and started, so no
                // earlier flag stays set.
                p1.resumed = false

                p1.started = false

                p1.stopped = true
                return Unit
            }
            26 -> {
                // Kinds 26 and 28 only check the argument's type and have no other effect.
                p1 as HttpClientHolder
                return Unit
            }
            27 -> {
                var p1: AccessibilityNodeInfo? = p1 as AccessibilityNodeInfo
                // Kind 27 sets the node's class name to android.widget.Button, so accessibility
                // services present the view as a button.
                p1.setClassName("android.widget.Button")
                return Unit
            }
            28 -> {
                p1 as ScopeConfig
                return Unit
            }

            else -> {
                // Every kind not handled above is true only when the caller source is INSIDE.
                var p1: UpdateCallerSource? = p1 as UpdateCallerSource
                return p1 == UpdateCallerSource.INSIDE
            }
        }
    }
}
