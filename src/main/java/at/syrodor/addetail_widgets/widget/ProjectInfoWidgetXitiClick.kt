/*
 * On click, opens the project info screen for the host's advert with a link built from the
 * widget's project data, then records a click with the tracking presenter.
 */
package at.syrodor.addetail_widgets.widget

import android.view.View
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.navigation.NavigationRouter
import projectinfo.ProjectInfoLink

class ProjectInfoWidgetXitiClick(
    private val widget: ProjectInfoWidget
) : (View) -> Unit {
    override fun invoke(it: View) {
        // With no project info host, there is neither navigation nor tracking.
        widget.projectInfoHost?.let { host ->
            val projectInfo = ProjectInfoLink(
                widget.projectInfo.linkUrl,
                name = widget.projectInfo.name,
                price = widget.projectInfo.price,
                imageUrl = widget.projectInfo.imageUrl,
                type = 2
            )
            val adDetailScreen = host as AdvertDetailScreen
            (adDetailScreen.navigator as NavigationRouter).projectInfo(adDetailScreen.adId, projectInfo)
            // The click is tracked only after navigation has been requested.
            adDetailScreen.trackingPresenter.trackClick(XitiConstants.createClick())
        }
    }
}
