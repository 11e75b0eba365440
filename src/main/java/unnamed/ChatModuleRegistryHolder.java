/*
 * Fills a bean registry once, when the class loads, by running one function over a new
 * BeanRegistry and then publishing it in the static field. Two chat managers are added as
 * singletons under their concrete classes. A settings store is added as a singleton and an event
 * mapper as a factory. Each of those two is also mapped under its interface.
 */
package unnamed;

public abstract class RegistryHolder {
    public static final BeanRegistry registry;

    static {
        // The registry is filled before it is assigned, so readers never see it half built.
        final kotlin.jvm.functions.Function1<BeanRegistry, kotlin.Unit> actionDispatcher3 = module -> {
            // The registry's own key-to-handle map; the two puts below write into it directly,
            // next to what register and registerFactory add.
            java.util.Map mappings = module.mappings;
            org.koin.core.qualifier.Qualifier rootScope = RootScope.qualifier;
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
            java.util.List<kotlin.reflect.KClass<?>> secondaryTypes = java.util.Collections.emptyList();
            // These two managers are added through single-instance holders that bypass the
            // interface-key mapping, so they can only be resolved by their concrete class.
            module.register(new SingleInstanceHolder(new DefinitionSpec(rootScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatSessionManager.class), null, new SharedDefinitionLambda(29), kind, secondaryTypes), 0));
            module.register(new SingleInstanceHolder(new DefinitionSpec(rootScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatConnectionManager.class), null, new ConversationDefinitionLambda(0), kind, secondaryTypes), 0));
            var settingsHandle = SingletonDefinitions.register(new DefinitionSpec(rootScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatSettingsStoreImpl.class), null, new ChatDefinitionLambda(5), kind, secondaryTypes), module);
            kotlin.reflect.KClass<?> settingsType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatSettingsStore.class);
            var settingsSpec = settingsHandle.definition;
            // The interface is recorded on the definition itself as well as in the map, so the
            // definition lists every type it answers to.
            settingsSpec.secondaryTypes.add(settingsType);
            // The key passed to joinKey is the interface's full name, ':', the qualifier's value
            // (empty when there is no qualifier), ':' and the scope qualifier. A lookup of
            // ChatSettingsStore then finds the impl's singleton handle.
            mappings.put(DefinitionSupport.joinKey(new StringBuilder(ClassNames.fullName(settingsType)).append(':'), settingsSpec.qualifier != null ? settingsSpec.qualifier.getValue() : "", ':', settingsSpec.scopeQualifier), settingsHandle);
            // The event mapper is a factory, unlike the singletons above it, so every lookup
            // creates a new instance.
            var eventMapperHandle = DefinitionSupport.registerFactory(new DefinitionSpec(rootScope, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatEventMapperImpl.class), null, new ChatDefinitionLambda(4), org.koin.core.definition.Kind.Factory, secondaryTypes), module);
            kotlin.reflect.KClass<?> eventMapperType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatEventMapper.class);
            var eventMapperSpec = eventMapperHandle.definition;
            eventMapperSpec.secondaryTypes.add(eventMapperType);
            // Same keying as for the settings store, so a ChatEventMapper lookup reaches the
            // factory handle and gets a fresh ChatEventMapperImpl.
            mappings.put(DefinitionSupport.joinKey(new StringBuilder(ClassNames.fullName(eventMapperType)).append(':'), eventMapperSpec.qualifier != null ? eventMapperSpec.qualifier.getValue() : "", ':', eventMapperSpec.scopeQualifier), eventMapperHandle);
            return kotlin.Unit.INSTANCE;
        };
        BeanRegistry beanRegistry = new BeanRegistry();
        actionDispatcher3.invoke(beanRegistry);
        registry = beanRegistry;
    }
}
