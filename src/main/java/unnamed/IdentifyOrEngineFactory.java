/*
 * Provides one of two objects from a shared set of seven suppliers, chosen by the kind fixed in
 * each constructor. The two constructors store their arguments into the same fields in different
 * arrangements, and get reads those fields back by position. Kind 0 unpacks them into an
 * IdentifyApi, AliasRepository, PersistedValueStore, IdentifyStorage, Logger2, IdentificationDao
 * and AppCoroutineScope. Any other kind passes them straight to the engine object's constructor.
 */
package unnamed;

import com.welredor.android.identify.api.IdentifyApi;

/**
 * Two factories in one class: kind 1 builds com.welredor.android.engine.b and kind 0 builds
 * com.welredor.android.identify.b.
 */
public final class IdentifyOrEngineFactory implements Provider2 {
    /**
     * Set to 1 by the first constructor and 0 by the second, and get treats every value other than
     * 0 like 1.
     */
    public final int kind;
    public final LazyValue apiSupplier;
    public final LazyValue configSupplier;
    public final LazyValue dataSupplier;
    public final LazyValue clockSupplier;
    public final LazyValue storeSupplier;
    /**
     * The only supplier typed Provider2 rather than LazyValue; in both branches of get its value
     * fills the sixth constructor argument.
     */
    public final Provider2 nextSupplier;
    public final LazyValue idSupplier;

    public IdentifyOrEngineFactory(LazyValue systemClockSupplier, LazyValue userIdSupplier, LazyValue eventStoreSupplier, LazyValue configSupplierInner, LazyValue aliasRepositorySupplier, Provider2 persistedValueStoreSupplier, LazyValue identifyApiSupplier) {
        this.kind = 1;
        this.apiSupplier = systemClockSupplier;
        this.configSupplier = userIdSupplier;
        this.dataSupplier = eventStoreSupplier;
        this.clockSupplier = configSupplierInner;
        this.storeSupplier = aliasRepositorySupplier;
        this.nextSupplier = persistedValueStoreSupplier;
        this.idSupplier = identifyApiSupplier;
    }

    /**
     * An AliasRepositoryFactory and a ServiceFactory are stored in LazyValue fields here, so both
     * types must be LazyValue subtypes, and get later calls get() on them.
     */
    public IdentifyOrEngineFactory(LazyValue queryResultIntermediateProducer, AliasRepositoryFactory queryResultTransformer, Provider2 lifecycleProvider, LazyValue intentProducer, LazyValue syroDorUri, LazyValue successEventEmitter, ServiceFactory errorIntentCreator) {
        this.kind = 0;
        this.apiSupplier = queryResultIntermediateProducer;
        this.configSupplier = queryResultTransformer;
        this.nextSupplier = lifecycleProvider;
        this.dataSupplier = intentProducer;
        this.clockSupplier = syroDorUri;
        this.storeSupplier = successEventEmitter;
        this.idSupplier = errorIntentCreator;
    }

    @Override
    public final Object get() {
        // The fields are copied to locals, but each supplier is resolved only inside the chosen
        // branch.
        final int i = kind;
        final LazyValue lazyValue = idSupplier;
        final Provider2 provider2 = nextSupplier;
        final LazyValue lazyValue2 = storeSupplier;
        final LazyValue lazyValue3 = clockSupplier;
        final LazyValue lazyValue4 = dataSupplier;
        final LazyValue lazyValue5 = configSupplier;
        final LazyValue lazyValue6 = apiSupplier;
        switch (i) {
            case 0:
                // For kind 0 the suppliers resolve in the order api, config, next, data, clock,
                // store, id, which matters if any of them has side effects.
                final IdentifyApi identifyApi = (IdentifyApi) lazyValue6.get();
                final AliasRepository rVar = (AliasRepository) lazyValue5.get();
                final PersistedValueStore persistedValueStore = (PersistedValueStore) provider2.get();
                final IdentifyStorage identifyStorage = (IdentifyStorage) lazyValue4.get();
                final Logger2 logger2 = (Logger2) lazyValue3.get();
                final IdentificationDao identificationDao = (IdentificationDao) lazyValue2.get();
                final AppCoroutineScope scope = (AppCoroutineScope) lazyValue.get();
                return new com.welredor.android.identify.b(identifyApi, rVar, persistedValueStore, identifyStorage, logger2, identificationDao, scope);
            default:
                // Each supplied value is cast to the type the engine constructor expects, and a
                // supplier yielding another type fails here with ClassCastException.
                final com.welredor.android.engine.b result = new com.welredor.android.engine.b((EngineScheduler) lazyValue6.get(), (kotlin.jvm.functions.a) lazyValue5.get(), (AppCoroutineScope) lazyValue4.get(), (EngineRepository) lazyValue3.get(), (EngineRepository) lazyValue2.get(), (EngineRepository) provider2.get(), (String) lazyValue.get());
                return result;
        }
    }
}
