/*
 * Koin parameter holder for ViewModel creation that copies the values of an optional parent holder
 * and answers any request for SavedStateHandle from the stored CreationExtras instead of looking
 * it up among those values. The by-type and by-index lookups share this rule, and all other types
 * fall through to the base lookups. An IllegalArgumentException during creation is rethrown as
 * IllegalStateException carrying guidance and the original cause.
 */
package unnamed

import kotlin.reflect.KClass

public class SavedStateAwareParameters(
    parentParameters: (() -> ParametersHolder?)?,
    /** The `CreationExtras` of the ViewModel being created (carries the SavedStateRegistryOwner). */
    val extras: CreationExtras,
) : ParametersHolder(2, toIndexedValues(parentParameters)) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getValue(d: KClass<T>): T {
        return if (d == SavedStateHandle::class) {
            try {
                SavedStateHandleFactory.create(extras) as T
            } catch (e: IllegalArgumentException) {
                throw IllegalStateException(
                    "Koin could not create a SavedStateHandle: the ViewModel's CreationExtras has " +
                        "no SavedStateRegistryOwner. Resolve the ViewModel via " +
                        "koinViewModel()/koinNavViewModel() with a proper owner (e.g. a NavBackStackEntry), " +
                        "and inject SavedStateHandle directly in the ViewModel constructor (not lazily/outside construction).",
                    e,
                )
            }
        } else {
            super<ParametersHolder>.getValue(d)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getValueAt(
        i1: Int,
        d: KClass<T>,
    ): T {
        // The index is ignored for SavedStateHandle: the handle comes from
        // SavedStateHandleFactory.create(extras) whatever position was asked for.
        return if (d == SavedStateHandle::class) {
            try {
                SavedStateHandleFactory.create(extras) as T
            } catch (e: IllegalArgumentException) {
                throw IllegalStateException(
                    "Koin could not create a SavedStateHandle: the ViewModel's CreationExtras has " +
                        "no SavedStateRegistryOwner. Resolve the ViewModel via " +
                        "koinViewModel()/koinNavViewModel() with a proper owner (e.g. a NavBackStackEntry), " +
                        "and inject SavedStateHandle directly in the ViewModel constructor (not lazily/outside construction).",
                    e,
                )
            }
        } else {
            super<ParametersHolder>.getValueAt(i1, d)
        }
    }

    private companion object {
        private fun toIndexedValues(parentParameters: (() -> ParametersHolder?)?): ArrayList<Any?> =
            parentParameters?.invoke()?.let { ArrayList(it.values) } ?: arrayListOf()
    }
}
