/*
 * Builds one of two objects on demand from lazily supplied dependencies; which constructor ran
 * fixes the choice. The first constructor sets variant 0, and get then builds an errorreporting e.
 * The second sets variant 1, and get builds a metrics a. Both constructors fill the same twelve
 * slots with different dependency types, so a slot's name says nothing about what it holds; the
 * casts in get show the real type per variant. Every get call asks each provider for its value
 * again and constructs a new object.
 */
package unnamed;

import com.welredor.android.device.DeviceArchitecture;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;

public final class WelredorProviderFactory implements Provider2 {
	public final int variant;
	public final LazyValue clockProvider;
	public final LazyValue configProvider;
	public final LazyValue contextProvider;
	public final LazyValue dataProvider;
	public final LazyValue dispatcherProvider;
	public final LazyValue errorHandlerProvider;
	public final LazyValue executorProvider;
	public final Provider2 fallbackProvider;
	public final LazyValue keyProvider;
	public final LazyValue loggerProvider;
	public final LazyValue storageProvider;
	public final LazyValue timerProvider;

	/**
	 * In the variant 0 constructor, fallbackProvider comes before the error handler argument, the
	 * reverse of the other constructor's order.
	 */
	public WelredorProviderFactory(LazyValue contextProvider, LazyValue dataProvider, LazyValue clockProvider, LazyValue executorProvider, LazyValue storageProvider, LazyValue configProvider, LazyValue loggerProvider, LazyValue keyProvider, LazyValue timerProvider, ServiceFactory serviceFactory, Provider2 fallbackProvider, com.welredor.android.di.a errorHandlerProvider) {
		this.variant = 0;
		this.contextProvider = contextProvider;
		this.dataProvider = dataProvider;
		this.clockProvider = clockProvider;
		this.executorProvider = executorProvider;
		this.storageProvider = storageProvider;
		this.configProvider = configProvider;
		this.loggerProvider = loggerProvider;
		this.keyProvider = keyProvider;
		this.timerProvider = timerProvider;
		// The service factory is stored in the dispatcher slot, which get reads as a WorkScope.
		this.dispatcherProvider = serviceFactory;
		this.fallbackProvider = fallbackProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	@Override
	public final Object get() {
		LazyValue configProvider = this.configProvider;
		LazyValue storageProvider = this.storageProvider;
		LazyValue keyProvider = this.keyProvider;
		LazyValue executorProvider = this.executorProvider;
		LazyValue clockProvider = this.clockProvider;
		LazyValue dataProvider = this.dataProvider;
		LazyValue contextProvider = this.contextProvider;
		LazyValue timerProvider = this.timerProvider;
		LazyValue dispatcherProvider = this.dispatcherProvider;
		LazyValue errorHandlerProvider = this.errorHandlerProvider;
		Provider2 fallbackProvider = this.fallbackProvider;
		switch (this.variant) {
			case 0:
				// Four consecutive arguments are Strings from the storage, config, logger and key
				// slots, so only their position keeps them apart: swapping two still compiles and
				// mis-wires the object.
				return new com.welredor.android.internal.errorreporting.e(
						(com.welredor.android.internal.errorreporting.d) contextProvider.get(),
						(SdkSettings) dataProvider.get(),
						(SubjectHolder) clockProvider.get(),
						(ReportingApi) executorProvider.get(),
						(String) storageProvider.get(),
						(String) configProvider.get(),
						(String) this.loggerProvider.get(),
						(String) keyProvider.get(),
						(Logger2) timerProvider.get(),
						(WorkScope) dispatcherProvider.get(),
						(CoroutineDispatcher) fallbackProvider.get(),
						(Function0) errorHandlerProvider.get()
				);
			// Any variant other than 0 lands here. The same slots now yield an io.reactivex.n, a
			// MetricsApi, SdkSettings and so on, and fallbackProvider gives a DeviceArchitecture
			// instead of a CoroutineDispatcher.
			default:
				io.reactivex.n scheduler = (io.reactivex.n) contextProvider.get();
				MetricsApi metricsApi = (MetricsApi) dataProvider.get();
				SdkSettings sdkSettings = (SdkSettings) clockProvider.get();
				MetricsRepository metricsRepository = (MetricsRepository) executorProvider.get();
				SessionIdProvider sessionIdProvider = (SessionIdProvider) storageProvider.get();
				WelredorDaoHolder welredorDaoHolder = (WelredorDaoHolder) configProvider.get();
				ClientInfoBuilder clientInfoBuilder = (ClientInfoBuilder) this.loggerProvider.get();
				ErrorReporter errorReporter = (ErrorReporter) keyProvider.get();
				// AppHelper is the one dependency not taken from a provider; a new one is made on
				// each call.
				AppHelper appHelper = new AppHelper();
				Function0 timer = (Function0) timerProvider.get();
				Function0 defaultDispatcher = (Function0) dispatcherProvider.get();
				com.welredor.android.engine.b engine = (com.welredor.android.engine.b) errorHandlerProvider.get();
				DeviceArchitecture architecture = (DeviceArchitecture) fallbackProvider.get();
				return new com.welredor.android.metrics.a(scheduler, metricsApi, sdkSettings, metricsRepository, sessionIdProvider, welredorDaoHolder, clientInfoBuilder, errorReporter, appHelper, timer, defaultDispatcher, engine, architecture);
		}
	}

	/**
	 * The network provider fills the context slot, which get reads as io.reactivex.n. The config
	 * source fills the config slot, which get reads as WelredorDaoHolder.
	 */
	public WelredorProviderFactory(ModuleHolder moduleHolder, NetworkProvider networkProvider, LazyValue dataProvider, LazyValue clockProvider, LazyValue executorProvider, LazyValue storageProvider, ConfigSource configSource, LazyValue loggerProvider, LazyValue keyProvider, LazyValue timerProvider, Dispatcher dispatcher, LazyValue errorHandlerProvider, Provider2 fallbackProvider) {
		this.variant = 1;
		this.contextProvider = networkProvider;
		this.dataProvider = dataProvider;
		this.clockProvider = clockProvider;
		this.executorProvider = executorProvider;
		this.storageProvider = storageProvider;
		this.configProvider = configSource;
		this.loggerProvider = loggerProvider;
		this.keyProvider = keyProvider;
		this.timerProvider = timerProvider;
		this.dispatcherProvider = dispatcher;
		this.errorHandlerProvider = errorHandlerProvider;
		this.fallbackProvider = fallbackProvider;
	}
}
