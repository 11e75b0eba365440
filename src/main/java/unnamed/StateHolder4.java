/*
 * Backs a bundle-stored state property in one of two modes chosen by the constructor: kind 0
 * derives its default from an initializer, while kind 1 starts from a fixed default. checkDefault
 * validates the default for HasBundleState owners. getCurrentValue returns the value, and
 * onValueLoaded overwrites it with a loaded one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateHolder4 extends BundleStateProperty {
    // 0: value computed lazily from an initializer, 1: plain value with a default
    public final int kind;
    // kind 0: the initializer, kind 1: the current value
    public Object valueOrInitializer;
    // kind 0: the computed value, kind 1: the default value
    public Object cachedOrDefault;

    public StateHolder4(AttributeAdapter attributeAdapter, Function0 initializer) {
        super(attributeAdapter, true);
        this.kind = 0;
        this.valueOrInitializer = initializer;
    }

    public StateHolder4(HasBundleState hasBundleState, Object defaultValue) {
        super(hasBundleState, true);
        this.kind = 1;
        this.cachedOrDefault = defaultValue;
        this.valueOrInitializer = defaultValue;
    }

    @Override
    public final void checkDefault(Object thisRef) {
        switch (this.kind) {
            case 0: {
                // Each call runs the initializer again; its result is only checked here, not
                // cached.
                Object initialValue = ((Function0) this.valueOrInitializer).invoke();
                if (thisRef instanceof HasBundleState && initialValue == null) {
                    ThrowHelper.throwIllegalArgument("A HasBundleState instance must have a non-null default value to use by lazyState()!");
                }
                return;
            }
            default:
                if (thisRef instanceof HasBundleState && this.cachedOrDefault == null) {
                    ThrowHelper.throwIllegalArgument("A HasBundleState instance must have a non-null default value to use by state()!");
                }
                return;
        }
    }

    @Override
    public final Object getCurrentValue() {
        switch (this.kind) {
            case 0: {
                Object value = this.cachedOrDefault;
                if (value == null) {
                    // A null result is not cached, so the initializer runs again on the next read
                    // until it returns a non-null value.
                    value = ((Function0) this.valueOrInitializer).invoke();
                    this.cachedOrDefault = value;
                }
                return value;
            }
            default:
                return this.valueOrInitializer;
        }
    }

    @Override
    public final void onValueLoaded(Object obj) {
        switch (this.kind) {
            case 0:
                // A loaded value takes the cache slot, so getCurrentValue returns it without
                // running the initializer.
                this.cachedOrDefault = obj;
                return;
            default:
                // Only the current value changes; cachedOrDefault keeps the original default that
                // checkDefault inspects.
                this.valueOrInitializer = obj;
                return;
        }
    }
}
