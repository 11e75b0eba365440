package at.syrodor.tracking.xiti

import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.models.tracking.xiti.XitiPage

/**
 * Tags page views and clicks for the Xiti analytics service; WhXitiImpl is the implementation that
 * the app registers. siteCustomVariables is the ad's or list's "xiti_SCV" tagging value, if any.
 */
interface XitiTracker {
    fun trackPage(page: XitiPage, siteCustomVariables: String? = null)

    fun trackClick(click: XitiClick)
}
