/*
 * Holds a value that exists only after onValueLoaded has stored it, and getValue throws while it
 * is missing.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

public final class LateInitValue<T> extends BundleStateProperty<T> {
    public T value;

    @Override
    public final void setValue(T value) {
    }

    @Override
    public final T getValue() {
        T value = this.value;
        if (value != null) {
            return value;
        }
        // Null counts as not loaded, so a loaded null also throws, naming the key.
        throw new UninitializedPropertyAccessException("Key " + this.key + " not initialised!");
    }

    @Override
    public final void onValueLoaded(T value) {
        this.value = value;
    }

    public LateInitValue(StatefulComponent component, boolean shouldSaveValue) {
        super(component, shouldSaveValue);
    }
}
