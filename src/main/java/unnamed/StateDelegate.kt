package unnamed

/**
 * A state property of a [StatefulComponent] that starts at [defaultValue]: the value is written
 * into the component's saved state under the property name, and a restored component reads it
 * back from there on first access.
 */
class StateDelegate<T>(owner: StatefulComponent, defaultValue: T) : BundleStateProperty<T>(owner, true) {
    private var current: T = defaultValue

    override fun getValue(): T = current

    override fun setValue(value: T) {
        current = value
    }

    override fun onValueLoaded(value: T) {
        current = value
    }
}
