package unnamed

import kotlin.reflect.KProperty

class CachedPropertyDelegate(private val owner: PropertyOwner, private val kind: Int) {
    var resolved = false
    private var storedValue: Any? = null
    /**
     * The name of the property this delegate is currently bound to
     */
    private var name: String = ""

    /**
     * Reads the value; on first access it is taken from the owner's init args when present there.
     */
    operator fun getValue(thisRef: PropertyOwner, property: KProperty<*>): Any? {
        bindName(property.name)

        // Init args are consulted only until the first read or write; after that the stored value
        // wins even if the args change.
        if (!resolved)
            (thisRef as BaseScreen).apply {
                // A missing key leaves the stored value untouched, so kind 0 then throws on read.
                if(initArgs.containsKey(name)){
                    setStoredValue(initArgs[name])
                }

            }
        resolved = true
        return getStoredValue()
    }

    /**
     * Stores the value and marks it as resolved, so init args no longer apply.
     */
    operator fun setValue(thisRef: PropertyOwner, property: KProperty<*>, value: Any?) {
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
                (owner as BaseScreen).retainedStates.apply {
                    if(!containsKey(propertyName)) {
                        put(propertyName, this@CachedPropertyDelegate)
                    }
                }
            }
        }
    }
}
