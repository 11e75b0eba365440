package unnamed

import at.syrodor.convenience.navigationtoggles.AdDetailToggle
import at.syrodor.convenience.navigationtoggles.DeleteReasonsScreenToggle
import at.syrodor.convenience.navigationtoggles.JobApplicationScreenToggle
import at.syrodor.convenience.navigationtoggles.PersonalizationDetailScreenToggle
import at.syrodor.convenience.navigationtoggles.SellerProfileToggle
import at.syrodor.convenience.navigationtoggles.SoldReasonsScreenToggle
import at.syrodor.tenant_profile_new.navigation.TenantProfileToggle

/**
 * What SearchNavigator opens screens through (its host): the navigation toggles, each of which
 * decides between a screen's new and legacy version, and the reader of the ad detail url.
 */
class NavigationDispatcher internal constructor(
    internal val jobApplicationScreenToggle: JobApplicationScreenToggle,
    internal val deleteReasonsScreenToggle: DeleteReasonsScreenToggle,
    val soldReasonsScreenToggle: SoldReasonsScreenToggle,
    val personalizationDetailScreenToggle: PersonalizationDetailScreenToggle,
    val sellerProfileToggle: SellerProfileToggle,
    val tenantProfileToggle: TenantProfileToggle,
    internal val adDetailToggle: AdDetailToggle,
    val adDetailReader: AdDetailReader,
)
