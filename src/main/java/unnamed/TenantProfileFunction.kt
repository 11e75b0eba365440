/*
 * Adapts a tenant profile fragment to a two-argument callback whose behaviour depends on a fixed
 * mode: mode 0 opens an advert screen, mode 1 shows a screen built from two strings, and any other
 * mode renders the fragment's Content. Both arguments are cast per mode, so passing the wrong
 * types throws ClassCastException.
 */
package unnamed

import at.syrodor.navigation.ScreenFlowAppNavigator
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileFragment

class TenantProfileFunction(
    private val fragment: TenantProfileFragment,
    private val mode: Int,
    marker: Byte
) : (Any?, Any?) -> Unit {

    // The mode argument is ignored; this constructor always selects mode 2.
    constructor(fragment: TenantProfileFragment, requestedMode: Int) : this(fragment, 2, 0)

    /**
     * Mode 0 example: p1 = 123L and p2 = "w1" navigate with adId "123" and windowId "w1"; a null
     * p2 gives a null windowId.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val llong = p1 as Long
                val ssub = p2 as String?

                val navigator = fragment.navigator
                val presenterAsScreenFlowNavigator = navigator as ScreenFlowAppNavigator
                val screenFlowType = presenterAsScreenFlowNavigator.screenFlow
                val windowId = ssub
                val advertScreenModel = AdvertScreenModel(adId = llong.toString(), windowId = windowId)
                presenterAsScreenFlowNavigator.hostContext.navigate(screenFlowType, advertScreenModel)
            }
            1 -> {
                val first = p1 as String
                val second = p2 as String

                val navigator = fragment.navigator
                val screenModel = StringPairScreenModel(first, second)
                ScreenNavigation.show((navigator as ScreenFlowAppNavigator).screenFlow, screenModel)
            }
            else -> {
                val composeContext = p1 as ComposeContext
                p2 as Int
                fragment.Content(composeContext, ComposeFlags.changedFlags(1))
            }
        }
    }

}
