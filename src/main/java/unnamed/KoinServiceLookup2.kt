/*
 * Function object that passes a class, chosen by index, with two nulls to screen.koin.c.d.f and
 * returns its result: 0 AdDetailConfig, 1 UserProfileRepository, any other index
 * NetworkInitialDataSyncServiceImpl.
 */
package unnamed

import at.syrodor.filter.screens.subnavigators.filterarea.FilterAreaNavigatorScreen
import at.syrodor.network_syncers.initialservice.NetworkInitialDataSyncServiceImpl

class KoinServiceLookup2(
    private val screen: FilterAreaNavigatorScreen,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> screen.koin.c.d.f(null, null, AdDetailConfig::class)
            1 -> screen.koin.c.d.f(null, null, UserProfileRepository::class)
            else -> screen.koin.c.d.f(null, null, NetworkInitialDataSyncServiceImpl::class)
        }
}
