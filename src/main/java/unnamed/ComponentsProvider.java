/*
 * Factory that resolves twenty-one injected providers on each get() call and passes their results,
 * plus one plugin object, to a new SegmentIdMapper. The constructor only stores the providers, and
 * nothing is resolved until get() runs. Every call therefore builds a fresh mapper, while whether
 * its dependencies are shared depends on what each provider returns. The field declaration order
 * differs from the constructor parameter order, and both get() and the SegmentIdMapper call follow
 * the parameter order, so match arguments by name, not by position.
 */
package unnamed;

import com.welredor.android.device.DeviceArchitecture;

public final class ComponentsProvider implements Provider {

   public final DependencyProvider architectureProvider;
   public final DependencyProvider networkMonitorProvider;
   /**
    * Holds the BodyProgressPlugin argument. Unlike every other field, it is never resolved with
    * get() and is handed to the mapper as it is.
    */
   public final DependencyProvider bodyProgressPlugin;
   public final DependencyProvider errorReporterProvider;
   public final DependencyProvider configRepositoryProvider;
   public final DependencyProvider metricTrackerProvider;
   /**
    * Receives an InstanceProvider, so that type must be assignable to DependencyProvider for this
    * field to compile.
    */
   public final DependencyProvider identifyProvider;
   public final DependencyProvider clientContextProvider;
   public final DependencyProvider welredorSegmentStoreProvider;
   /**
    * Typed as a plain Provider rather than a DependencyProvider; get() casts its result to
    * QueryStateSource.
    */
   public final Provider queryStateProvider;
   public final DependencyProvider repositoryProvider;
   public final DependencyProvider sessionTrackerProvider;
   public final DependencyProvider schedulerProvider;
   public final DependencyProvider segmentStoreProvider;
   public final DependencyProvider stateProvider;
   public final DependencyProvider subjectContainerProvider;
   public final DependencyProvider subjectHolderProvider;
   public final DependencyProvider subjectProvider;
   public final DependencyProvider scriptSourceProvider;
   public final DependencyProvider usageRecorderProvider;
   public final DependencyProvider userIdStoreProvider;
   public final DependencyProvider eventDispatcherProvider;

   /**
    * Each argument is assigned to the field of the same name. No provider is invoked here, so
    * provider failures and wrong result types surface only in get().
    */
   public ComponentsProvider(
      DependencyProvider subjectProvider,
      DependencyProvider repositoryProvider,
      DependencyProvider subjectHolderProvider,
      DependencyProvider clientContextProvider,
      DependencyProvider stateProvider,
      DependencyProvider segmentStoreProvider,
      DependencyProvider welredorSegmentStoreProvider,
      DependencyProvider sessionTrackerProvider,
      DependencyProvider networkMonitorProvider,
      DependencyProvider userIdStoreProvider,
      DependencyProvider subjectContainerProvider,
      DependencyProvider eventDispatcherProvider,
      InstanceProvider identifyProvider,
      DependencyProvider scriptSourceProvider,
      DependencyProvider configRepositoryProvider,
      DependencyProvider metricTrackerProvider,
      DependencyProvider errorReporterProvider,
      DependencyProvider schedulerProvider,
      BodyProgressPlugin bodyProgressPlugin,
      DependencyProvider architectureProvider,
      DependencyProvider usageRecorderProvider,
      Provider queryStateProvider
   ) {
      this.subjectProvider = subjectProvider;
      this.repositoryProvider = repositoryProvider;
      this.subjectHolderProvider = subjectHolderProvider;
      this.clientContextProvider = clientContextProvider;
      this.stateProvider = stateProvider;
      this.segmentStoreProvider = segmentStoreProvider;
      this.welredorSegmentStoreProvider = welredorSegmentStoreProvider;
      this.sessionTrackerProvider = sessionTrackerProvider;
      this.networkMonitorProvider = networkMonitorProvider;
      this.userIdStoreProvider = userIdStoreProvider;
      this.subjectContainerProvider = subjectContainerProvider;
      this.eventDispatcherProvider = eventDispatcherProvider;
      this.identifyProvider = identifyProvider;
      this.scriptSourceProvider = scriptSourceProvider;
      this.configRepositoryProvider = configRepositoryProvider;
      this.metricTrackerProvider = metricTrackerProvider;
      this.errorReporterProvider = errorReporterProvider;
      this.schedulerProvider = schedulerProvider;
      this.bodyProgressPlugin = bodyProgressPlugin;
      this.architectureProvider = architectureProvider;
      this.usageRecorderProvider = usageRecorderProvider;
      this.queryStateProvider = queryStateProvider;
   }

   /**
    * Resolves each provider once per call and casts its result to the type SegmentIdMapper
    * expects. A provider that returns another type throws ClassCastException here rather than
    * later inside the mapper.
    */
   @Override
   public final Object get() {
      io.reactivex.subjects.BehaviorSubject subject = (io.reactivex.subjects.BehaviorSubject)this.subjectProvider.get();
      Repository repository = (Repository)this.repositoryProvider.get();
      SubjectHolder subjectHolder = (SubjectHolder)this.subjectHolderProvider.get();
      ClientContext clientContext = (ClientContext)this.clientContextProvider.get();
      com.welredor.android.state.StateSyncManager stateSyncManager = (com.welredor.android.state.StateSyncManager)this.stateProvider.get();
      // segmentStoreProvider yields the WelredorSegmentStore2 and welredorSegmentStoreProvider
      // yields the WelredorSegmentStore, so keep this pairing when rewiring either provider.
      WelredorSegmentStore2 segmentStore2 = (WelredorSegmentStore2)this.segmentStoreProvider.get();
      WelredorSegmentStore segmentStore = (WelredorSegmentStore)this.welredorSegmentStoreProvider.get();
      SessionTracker sessionTracker = (SessionTracker)this.sessionTrackerProvider.get();
      NetworkMonitor networkMonitor = (NetworkMonitor)this.networkMonitorProvider.get();
      UserIdStore userIdStore = (UserIdStore)this.userIdStoreProvider.get();
      SubjectContainer subjectContainer = (SubjectContainer)this.subjectContainerProvider.get();
      EventDispatcher eventDispatcher = (EventDispatcher)this.eventDispatcherProvider.get();
      com.welredor.android.identify.IdentifyManager identifyManager = (com.welredor.android.identify.IdentifyManager)this.identifyProvider.get();
      ScriptSource scriptSource = (ScriptSource)this.scriptSourceProvider.get();
      ConfigRepository configRepository = (ConfigRepository)this.configRepositoryProvider.get();
      MetricTracker metricTracker = (MetricTracker)this.metricTrackerProvider.get();
      ErrorReporter errorReporter = (ErrorReporter)this.errorReporterProvider.get();
      io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler)this.schedulerProvider.get();
      DeviceArchitecture architecture = (DeviceArchitecture)this.architectureProvider.get();
      UsageRecorder usageRecorder = (UsageRecorder)this.usageRecorderProvider.get();
      QueryStateSource queryState = (QueryStateSource)this.queryStateProvider.get();
      // Arguments follow the constructor's parameter order. bodyProgressPlugin is passed as the
      // stored object, not through a provider lookup.
      return new SegmentIdMapper(
         subject, repository, subjectHolder, clientContext, stateSyncManager, segmentStore2, segmentStore, sessionTracker, networkMonitor, userIdStore, subjectContainer, eventDispatcher, identifyManager, scriptSource, configRepository, metricTracker, errorReporter, scheduler, this.bodyProgressPlugin, architecture, usageRecorder, queryState
      );
   }
}
