/*
 * Function object that looks up one dependency from the search entry screen's Koin container,
 * picked by a fixed index, each time it is invoked.
 */
package unnamed

import at.syrodor.convenience.navigationtoggles.NavigationToggles
import at.syrodor.convenience.platform.PlatformInfo
import at.syrodor.search_entry.entry.SearchEntryScreen
import at.syrodor.stores.impl.StoresRepositoryImpl
import at.syrodor.tracking.pulse.PulseTracker

class ServiceResolver3(private val screen: SearchEntryScreen, private val serviceIndex: Int) : () -> Any {
    override fun invoke(): Any {
        // Indexes 0 to 8 map to specific types; any other index, including negative ones, falls
        // through to NavigatorHolder.
        return when (serviceIndex) {
            0 -> screen.getKoin().get<NavigationToggles>()
            1 -> screen.getKoin().get<PulseTracker>()
            2 -> screen.getKoin().get<PianoTracker>()
            3 -> screen.getKoin().get<NavigationHolder>()
            4 -> screen.getKoin().get<SearchDataHolder>()
            5 -> screen.getKoin().get<AdDetailConfig>()
            6 -> screen.getKoin().get<CredentialStore>()
            7 -> screen.getKoin().get<StoresRepositoryImpl>()
            8 -> screen.getKoin().get<PlatformInfo>()
            else -> screen.getKoin().get<NavigatorHolder>()
        }
    }
}
