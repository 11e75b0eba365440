/*
 * Function object that looks up one dependency through the screen's koin property, chosen by id: 0
 * gives TrackingHolder2, 1 gives ServiceLocatorTarget, any other id gives CredentialStore. Each
 * invoke performs the lookup again.
 */
package unnamed

import at.syrodor.filter.screens.subnavigators.FilterNavigatorScreen

class FilterNavigatorServices(
    val screen: FilterNavigatorScreen,
    val id: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        0 -> screen.koin.c.d.f<TrackingHolder2>(
            null,
            null,
            TrackingHolder2::class,
        )
        1 -> screen.koin.c.d.f<ServiceLocatorTarget>(
            null,
            null,
            ServiceLocatorTarget::class,
        )
        else -> screen.koin.c.d.f<CredentialStore>(
            null,
            null,
            CredentialStore::class,
        )
    }
}
