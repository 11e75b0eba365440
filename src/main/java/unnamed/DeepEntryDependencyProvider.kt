/*
 * Function object that fetches one dependency of a deep-link entry activity from that activity's
 * Koin container. A fixed integer index chosen at construction decides which type is requested.
 * Each call to invoke performs a new lookup.
 */
package unnamed

import at.syrodor.convenience.navigationtoggles.PersonalizationToggle
import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.deeplinking.DeepEntryActivity
import at.syrodor.stores.AppSettingsStore as AppSettings
import at.syrodor.tenant_profile_new.navigation.TenantProfileToggle
import at.syrodor.tracking.segment.WhSegmentImpl
import org.koin.android.ext.android.getKoin

/**
 * Resolves one of the dependencies of a [DeepEntryActivity], selected by [index].
 */
class DeepEntryDependencyProvider(
    val activity: DeepEntryActivity,
    val index: Int,
) : () -> Any? {
    /**
     * Indices 0 through 6 select specific types. Any other value, including negatives or 7 and
     * above, falls through to the AdDetailConfig lookup, so the when itself has no error branch.
     */
    override fun invoke(): Any? =
        when (index) {
            0 -> activity.getKoin().get(DeepLinkRouter::class, null, null)
            1 -> activity.getKoin().get(WhSegmentImpl::class, null, null)
            2 -> activity.getKoin().get(TrackingDispatcher::class, null, null)
            3 -> activity.getKoin().get(AppSettings::class, null, null)
            4 -> activity.getKoin().get(SearchListToggle::class, null, null)
            5 -> activity.getKoin().get(PersonalizationToggle::class, null, null)
            6 -> activity.getKoin().get(TenantProfileToggle::class, null, null)
            else -> activity.getKoin().get(AdDetailConfig::class, null, null)
        }
}
