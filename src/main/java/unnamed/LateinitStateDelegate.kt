package unnamed

/**
 * A state property of a [StatefulComponent] with no starting value: it must be set (or restored
 * from the component's saved state) before it is read, like a lateinit property.
 */
class LateinitStateDelegate<T>(owner: StatefulComponent) : BundleStateProperty<T>(owner, false) {
    private var current: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T {
        if (current === UNSET) throw UninitializedPropertyAccessException("state property $key has not been initialized")
        return current as T
    }

    override fun setValue(value: T) {
        current = value
    }

    override fun onValueLoaded(value: T) {
        current = value
    }

    private companion object {
        val UNSET = Any()
    }
}
