/*
 * Builds a set of providers, each bound to this registry and an integer key from 0 to 23, and
 * keeps them in final fields. Twenty-one of the keys go through ShapeUtilsKt.asFutureSimple. Keys
 * 7 and 18 each become a LazyValue2 that starts at the UNINITIALIZED sentinel, with a
 * SwitchingProvider as its initializer. Key 4 is kept as a bare SwitchingProvider. Every provider
 * receives this instance, so it can reach the other fields and the base component, whose payload
 * supplies the application context.
 */
package unnamed;

import android.content.Context;

public final class ComponentRegistry {
    public final Provider2 lazy18;
    public final Provider2 lazy7;
    public final SwitchingProvider settings;
    public final ProxyHolder baseComponent;
    public final SwitchingProvider delegate4;
    public final Provider2 provider0;
    public final Provider2 provider1;
    public final Provider2 provider10;
    public final Provider2 provider11;
    public final Provider2 provider12;
    public final Provider2 provider13;
    public final Provider2 provider14;
    public final Provider2 provider15;
    public final Provider2 provider16;
    public final Provider2 provider17;
    public final Provider2 provider19;
    public final Provider2 provider2;
    public final Provider2 provider20;
    public final Provider2 provider21;
    public final Provider2 provider22;
    public final Provider2 provider23;
    public final Provider2 provider3;
    public final Provider2 provider5;
    public final Provider2 provider6;
    public final Provider2 provider8;
    public final Provider2 provider9;
    public final ComponentRegistry self;

    public ComponentRegistry(ProxyHolder component, SwitchingProvider settings) {
        // Sentinel stored as the starting value of each LazyValue2 built below.
        Object uninitialized = LazyValue2.UNINITIALIZED;
        this.self = this;

        // Assigned before any provider is created, so these fields are already filled whenever
        // this instance is handed to a provider.
        this.baseComponent = component;
        this.settings = settings;

        Provider2 p;
        // Each provider is keyed by the integer passed with this, and the key matches the number
        // in the field name, e.g. key 1 goes to provider1. Creation order differs from key order.
        p = ShapeUtilsKt.asFutureSimple(this, 1);
        this.provider1 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 0);
        this.provider0 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 5);
        this.provider5 = p;

        // Key 7 does not go through asFutureSimple. A SwitchingProvider for it, built with the
        // same second argument 5 as keys 18 and 4, becomes the initializer of a LazyValue2.
        SwitchingProvider lazyInit = new SwitchingProvider(this, 7, 5);
        LazyValue2 l = new LazyValue2();
        l.value = uninitialized;
        l.initializer = lazyInit;
        this.lazy7 = l;

        p = ShapeUtilsKt.asFutureSimple(this, 8);
        this.provider8 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 9);
        this.provider9 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 10);
        this.provider10 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 6);
        this.provider6 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 12);
        this.provider12 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 13);
        this.provider13 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 11);
        this.provider11 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 17);
        this.provider17 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 16);
        this.provider16 = p;

        // Key 18 is wrapped in a LazyValue2 in the same way as key 7.
        lazyInit = new SwitchingProvider(this, 18, 5);
        l = new LazyValue2();
        l.value = uninitialized;
        l.initializer = lazyInit;
        this.lazy18 = l;

        p = ShapeUtilsKt.asFutureSimple(this, 19);
        this.provider19 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 15);
        this.provider15 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 20);
        this.provider20 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 14);
        this.provider14 = p;

        // Key 4 is stored as the SwitchingProvider itself, with no LazyValue2 or asFutureSimple
        // wrapper.
        this.delegate4 = new SwitchingProvider(this, 4, 5);

        p = ShapeUtilsKt.asFutureSimple(this, 3);
        this.provider3 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 2);
        this.provider2 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 21);
        this.provider21 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 22);
        this.provider22 = p;

        p = ShapeUtilsKt.asFutureSimple(this, 23);
        this.provider23 = p;
    }

    /**
     * Reads the context from the base component's payload. This throws ClassCastException if that
     * payload is not an AppContextHolder.
     */
    public final Context getContext() {
        AppContextHolder payload = (AppContextHolder) this.baseComponent.payload;
        Context context = payload.appContext;
        return context;
    }
}
