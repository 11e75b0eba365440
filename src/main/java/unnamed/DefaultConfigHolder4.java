/*
 * Builds a registry of dependency-injection definitions once, when the class loads: the chat
 * database, its DAOs, its stores and a cleanup use case. A lambda fills a fresh BeanRegistry with
 * one provider per class, and the filled registry is then published as defaultConfig. Every
 * definition uses the same qualifier and the same empty list of extra types. Only the last
 * definition differs in kind.
 */
package unnamed;

public abstract class DefaultConfigHolder4 {
   public static final BeanRegistry defaultConfig;

   static {
      kotlin.jvm.functions.Function1<BeanRegistry, kotlin.Unit> initializer = chatModule -> {
         // Declares chat persistence. The database and each DAO and store are singletons, so all
         // DAOs come from one database instance; the cleanup use case is a factory around them.
         org.koin.core.qualifier.Qualifier rootQualifier = ScopeDefaults.rootQualifier;
         org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
         // An empty secondary-type list binds each definition only to its declared class, so a
         // lookup by a supertype or an interface will not find it.
         java.util.List<kotlin.reflect.KClass<?>> noSecondaryTypes = java.util.Collections.emptyList();
         // Each call pairs a class, obtained through Kotlin reflection, with the factory object
         // that constructs it, wrapped in the provider that matches its kind.
         chatModule.register(new SingletonProvider(new DefinitionEntry(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(at.syrodor.chat.base.database.ChatDatabase.class), null, new CoreFactories(27), kind, noSecondaryTypes), 0));
         chatModule.register(new SingletonProvider(new DefinitionEntry(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(at.syrodor.chat.base.database.dao.ConversationDao.class), null, new CoreFactories(29), kind, noSecondaryTypes), 0));
         chatModule.register(new SingletonProvider(new DefinitionEntry(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(at.syrodor.chat.base.database.dao.MessageDao.class), null, new StorageFactories(0), kind, noSecondaryTypes), 0));
         chatModule.register(new SingletonProvider(new DefinitionEntry(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MessageStore.class), null, new StorageFactories(1), kind, noSecondaryTypes), 0));
         chatModule.register(new SingletonProvider(new DefinitionEntry(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(at.syrodor.chat.base.database.dao.ParticipantDao.class), null, new StorageFactories(2), kind, noSecondaryTypes), 0));
         chatModule.register(new SingletonProvider(new DefinitionEntry(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(at.syrodor.chat.base.database.dao.AttachmentDao.class), null, new StorageFactories(3), kind, noSecondaryTypes), 0));
         chatModule.register(new SingletonProvider(new DefinitionEntry(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(at.syrodor.chat.base.database.dao.PendingMessageDao.class), null, new StorageFactories(4), kind, noSecondaryTypes), 0));
         chatModule.register(new SingletonProvider(new DefinitionEntry(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(at.syrodor.chat.base.database.dao.UnreadCountDao.class), null, new StorageFactories(5), kind, noSecondaryTypes), 0));
         chatModule.register(new SingletonProvider(new DefinitionEntry(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConversationStore.class), null, new CoreFactories(25), kind, noSecondaryTypes), 0));
         chatModule.register(new SingletonProvider(new DefinitionEntry(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatSettingsStore.class), null, new CoreFactories(26), kind, noSecondaryTypes), 0));
         chatModule.register(new SingletonProvider(new DefinitionEntry(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(at.syrodor.chat.base.database.dao.BlockedUserDao.class), null, new CoreFactories(28), kind, noSecondaryTypes), 0));
         chatModule.register(new FactoryProvider(new DefinitionEntry(rootQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChatCleanupUseCase.class), null, new FeatureFactories(20), org.koin.core.definition.Kind.Factory, noSecondaryTypes), 0));
         return kotlin.Unit.INSTANCE;
      };
      BeanRegistry registry = new BeanRegistry();
      // The lambda runs exactly once, inside the static initializer, so the registry is complete
      // before it is assigned and before any other class can read defaultConfig.
      initializer.invoke(registry);
      defaultConfig = registry;
   }
}
