/*
 * Singleton holding a lazily created value and the default AppLifecycle.
 */
package unnamed

object DefaultsHolder3 {

    init {
        DefaultsOwner::class.simpleName
    }

    val lazyValue: Lazy<Any?> = lazy(SwitchingSupplier(22))

    val defaultConfig: AppLifecycle = AppLifecycle.DEFAULT
}
