/*
 * A Kotlin property delegate that pulls a value from a component's extra-state bundle under the
 * property's name. The bundle is only checked while loaded is false, and both read and write set
 * it to true. Both also register the delegate in the store's state holders through setKey.
 * Subclasses keep the value in getValue and setValue and handle it in onValueLoaded, which runs
 * after a restore and after every write.
 */
package unnamed

import android.os.Bundle
import kotlin.reflect.KProperty

public abstract class BundleStateProperty<T>(
    private val store: StatefulComponent,
    private val restoreNested: Boolean,
) {
    @JvmField
    var key: String = ""
    @JvmField
    var loaded: Boolean = false

    public abstract fun getValue(): T

    public abstract fun setValue(value: T)

    public fun read(thisRef: StatefulComponent, property: KProperty<*>): T {
        setKey(property.name)
        // Once loaded is true, reads skip the bundle and return the current value even if the
        // bundle still holds that key.
        if (!loaded && thisRef.getExtraState().containsKey(key)) {
            val loadedValue: Any?
            if (restoreNested && getValue() is StatefulComponent) {
                // Nested components restore their own state from the stored bundle
                val component = getValue() as StatefulComponent
                loadedValue = component
                val bundle: Bundle? = thisRef.getExtraState().getBundle(key)
                if (bundle != null) {
                    component.restoreState(bundle)
                }
            } else {
                // A stored value of the wrong type is only caught by the unchecked cast when
                // onValueLoaded uses it.
                loadedValue = thisRef.getExtraState().get(key)
            }
            @Suppress("UNCHECKED_CAST")
            onValueLoaded(loadedValue as T)
        }
        loaded = true
        return getValue()
    }

    public fun write(thisRef: StatefulComponent, property: KProperty<*>, value: T) {
        setKey(property.name)
        setValue(value)
        loaded = true
        onValueLoaded(value)
    }

    public abstract fun onValueLoaded(value: T)

    public operator fun getValue(thisRef: StatefulComponent, property: KProperty<*>): T = read(thisRef, property)

    public operator fun setValue(thisRef: StatefulComponent, property: KProperty<*>, value: T) {
        write(thisRef, property, value)
    }

    public fun setKey(newKey: String) {
        if (key != newKey) {
            key = newKey
            // Empty keys are never registered, and an existing holder under the same key is kept
            // rather than replaced.
            if (newKey.length > 0) {
                if (!store.getStateHolders().containsKey(key)) {
                    store.getStateHolders().put(key, this)
                }
            }
        }
    }
}
