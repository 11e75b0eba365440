/*
 * Acts as a callable provider: each call returns a new lookup of one of six category services from
 * the owner's Koin.
 */
package unnamed

// Resolves one of the controller's dependencies from Koin, picked by selector.
class ServiceLookup(val owner: BapAzaCategoryController, val selector: Int) : () -> Any? {

    /**
     * Selectors 0 to 4 map to fixed types; any other value, such as 7 or -1, falls into else and
     * yields CategorySettings.
     */
    override operator fun invoke(): Any? = when (selector) {
        0 -> owner.koin.c.d.f(null, null, CategoryRepository::class)
        1 -> owner.koin.c.d.f(null, null, CategoryAnalytics::class)
        2 -> owner.koin.c.d.f(null, null, CategoryMapper::class)
        3 -> owner.koin.c.d.f(null, null, CategoryNavigator::class)
        4 -> owner.koin.c.d.f(null, null, CategoryResources::class)
        else -> owner.koin.c.d.f(null, null, CategorySettings::class)
    }
}
