package at.syrodor.tracking.xiti

import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.models.tracking.xiti.XitiPage
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger

/**
 * The Xiti analytics service has no client library here, so each hit is written to the tagging log
 * in the form the service reads: the level-2 site, the "chapter::page" path, the page type and the
 * site custom variables.
 */
class WhXitiImpl : XitiTracker {
    override fun trackPage(page: XitiPage, siteCustomVariables: String?) {
        WhLogger.log(LogCategory.TAGGING, this, "Xiti page: s2=%d p=%s type=%d scv=%s", page.level2, page.toString(), page.pageType, siteCustomVariables)
    }

    override fun trackClick(click: XitiClick) {
        WhLogger.log(LogCategory.TAGGING, this, "Xiti click: s2=%d p=%s", click.level2, click.toString())
    }
}
