/*
 * Holds ScreenViewModels by string key and releases them all on clear.
 */
package unnamed

class ViewModelStore {
    private val store = mutableMapOf<String, ScreenViewModel>()

    internal fun clear() {
        // The map is copied first, so it is already empty while each view model's clear runs.
        with(store.toMap()) {
            store.clear()
            values.forEach { it.clear() }
        }
    }

    override fun toString(): String = "${this::class.simpleName ?: "ViewModelStore"}@${hashCode().toString(16)}" +
        "(keys=${store.keys})"
}
