/*
 * Assembles an AppComponent from a Context. The context goes into one LazyValue3 holder, and every
 * provider that reads the context shares that holder. The other providers are then built on top of
 * each other in dependency order, and the finished component is returned. Most providers are
 * wrapped by SingletonProvider.wrap, but dataProvider is stored unwrapped.
 */
package unnamed;

import android.content.Context;

public final class AppComponentBuilder {
    public Context context;

    public AppComponent buildComponent() {
        Context context = this.context;
        // The context is the only required input. If it is left null, the build stops with an
        // IllegalStateException naming android.content.Context before any provider exists.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        } else {
            AppComponent component = new AppComponent();
            component.appContext = SingletonProvider.wrap(DefaultProvider.INSTANCE);
            LazyValue3 contextHolder = new LazyValue3(0);
            contextHolder.value = context;
            // lazyContext must be assigned here, because the later steps read
            // component.lazyContext back and would otherwise pass null holders on.
            component.lazyContext = contextHolder;
            CoroutineJobHolder jobHolder = new CoroutineJobHolder(contextHolder, 16);
            component.configProvider = SingletonProvider.wrap(new ConverterCallback(20, contextHolder, jobHolder));
            LazyValue3 lazyContext = component.lazyContext;
            // Kind 1 makes this provider build a new EventStoreConfig on each get, since it is not
            // wrapped. The kind 0 provider below yields the package name instead.
            component.dataProvider = new ContextValueProvider(lazyContext, 1);
            ObservableSource packageNameProvider = SingletonProvider.wrap(new ContextValueProvider(lazyContext, 0));
            ContextValueProvider dataProvider = component.dataProvider;
            // entryProvider is handed to several consumers below, some of them more than once, so
            // they all draw from this one wrapped instance.
            ObservableSource entryProvider = SingletonProvider.wrap(new TaggedDelegate(11, dataProvider, packageNameProvider));
            component.entryProvider = entryProvider;
            Dispatcher dispatcher = new Dispatcher(18);
            LazyValue3 currentContext = component.lazyContext;
            EntryStore entryStore = new EntryStore(currentContext, 19, entryProvider, dispatcher);
            ObservableSource appContext = component.appContext;
            ObservableSource configProvider = component.configProvider;
            ProfileInfoBinding profileInfoBinding = new ProfileInfoBinding(appContext, configProvider, entryStore, entryProvider, entryProvider, 12);
            StreamSpecs streamSpecs =
                    new StreamSpecs(currentContext, configProvider, entryProvider, entryStore, appContext, entryProvider, entryProvider, 13);
            MultiTypeHolder multiTypeHolder = new MultiTypeHolder(appContext, entryProvider, entryStore, entryProvider, 26);
            component.rootProvider = SingletonProvider.wrap(new ByteCodec(profileInfoBinding, 29, streamSpecs, multiTypeHolder));
            return component;
        }
    }
}
