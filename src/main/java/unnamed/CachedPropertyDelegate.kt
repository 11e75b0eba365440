package unnamed

import kotlin.reflect.KProperty

/**
 * A state property of a screen: its value is saved into the screen's init args when the screen is
 * left and read back from them when the screen is shown again.
 */
class CachedPropertyDelegate<T>(private val owner: BaseScreen, private val kind: Int = 1) {
    var resolved = false
    private var storedValue: Any? = null
    /**
     * The name of the property this delegate is currently bound to
     */
    private var name: String = ""

    /**
     * The value used until the init args or a write give another; setting it does not resolve the
     * property, so a saved value still wins.
     */
    @Suppress("UNCHECKED_CAST")
    var value: T
        get() = storedValue as T
        set(newValue) {
            storedValue = newValue
        }

    /**
     * Reads the value; on first access it is taken from the owner's init args when present there.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: BaseScreen, property: KProperty<*>): T {
        bindName(property.name)

        // Init args are consulted only until the first read or write; after that the stored value
        // wins even if the args change.
        if (!resolved)
            thisRef.apply {
                // A missing key leaves the stored value untouched, so kind 0 then throws on read.
                if(initArgs.containsKey(name)){
                    @Suppress("DEPRECATION")
                    setStoredValue(initArgs[name])
                }

            }
        resolved = true
        return getStoredValue() as T
    }

    /**
     * Stores the value and marks it as resolved, so init args no longer apply.
     */
    operator fun setValue(thisRef: BaseScreen, property: KProperty<*>, value: T) {
        bindName(property.name)
        resolved = true
        setStoredValue(value)
    }

    /**
     * Returns the stored value; kind 0 throws while nothing has been stored yet.
     */
    fun getStoredValue(): Any? {
        // For kind 0 a stored null counts as unset, so storing null still makes reads throw.
        return if (kind == 0) {
            storedValue ?: throw UninitializedPropertyAccessException()
        } else storedValue
    }

    fun setStoredValue(value: Any?) {
        storedValue = value
    }

    /**
     * Rebinding to the same name does nothing; an empty name is never registered, and an existing
     * registration under a name is never replaced.
     */
    fun bindName(newName: String) {
        if (newName != name) {
            // Registers this delegate once under its property name in the owner's retained states.
            name = newName
            if (name.isNotEmpty()) {
                val propertyName = name
                owner.retainedStates.apply {
                    if(!containsKey(propertyName)) {
                        put(propertyName, this@CachedPropertyDelegate)
                    }
                }
            }
        }
    }
}
