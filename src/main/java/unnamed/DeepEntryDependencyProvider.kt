package unnamed

import at.syrodor.convenience.navigationtoggles.PersonalizationToggle
import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.deeplinking.DeepEntryActivity
import at.syrodor.tenant_profile_new.navigation.TenantProfileToggle
import at.syrodor.tracking.segment.WhSegmentImpl

/**
 * Resolves one of the dependencies of a [DeepEntryActivity], selected by [index].
 */
class DeepEntryDependencyProvider(
    val activity: DeepEntryActivity,
    val index: Int,
) : () -> Any? {
    /**
     * Each index yields one dependency from the activity's scope, with no qualifier and no
     * parameters. Indexes 0 to 6 map to fixed types, and any other value, negatives included,
     * falls through to SessionStore, so an index out of range never throws here. A new type needs
     * its own branch.
     */
    override fun invoke(): Any? =
        when (index) {
            0 -> DependencyScopes.scopeOf(activity).get(null, null, DeepLinkRouter::class)
            1 -> DependencyScopes.scopeOf(activity).get(null, null, WhSegmentImpl::class)
            2 -> DependencyScopes.scopeOf(activity).get(null, null, TrackingDispatcher::class)
            3 -> DependencyScopes.scopeOf(activity).get(null, null, AppSettings::class)
            4 -> DependencyScopes.scopeOf(activity).get(null, null, SearchListToggle::class)
            5 -> DependencyScopes.scopeOf(activity).get(null, null, PersonalizationToggle::class)
            6 -> DependencyScopes.scopeOf(activity).get(null, null, TenantProfileToggle::class)
            else -> DependencyScopes.scopeOf(activity).get(null, null, SessionStore::class)
        }
}
