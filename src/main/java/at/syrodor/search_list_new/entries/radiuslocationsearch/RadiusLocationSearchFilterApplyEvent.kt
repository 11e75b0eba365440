package at.syrodor.search_list_new.entries.radiuslocationsearch

import unnamed.RadiusLocationSearchFilterResult

/**
 * Sent on apply with the filter as the user left it.
 */
data class RadiusLocationSearchFilterApplyEvent(val result: RadiusLocationSearchFilterResult)
