package com.oblera.pulse.tracker.internal.di;

/**
 * A provider that creates its instance on the first get() and hands out that same instance after.
 *
 * @param <T> the type of instance to be provided
 */
public abstract class SingletonProvider<T> extends InstanceProvider<T> {
    private volatile T instance;

    @Override
    public T get() {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    instance = result = super.get();
                }
            }
        }
        return result;
    }
}
