/*
 * Handles a click on the warranty entry. It records a Xiti click tagged Professional, AdDetail,
 * Warranty when the ad has a vertical id, then opens the first WarrantyWidget found in the
 * screen's widget list.
 */
package at.syrodor.addetail_widgets.widget

import android.view.View
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.models.tracking.xiti.XitiClick
import at.syrodor.models.tracking.xiti.XitiConstants
import at.syrodor.tracking.xiti.XitiTracker

class WarrantyClick(private val widget: TitleWithAttributesWidget) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val frontendScreen = widget.listener
        // The listener must be an AdvertDetailScreen, or this cast throws ClassCastException.
        val advertDetailScreen = frontendScreen as AdvertDetailScreen
        val presenter = advertDetailScreen.trackingPresenter()
        advertDetailScreen.adDetailWidgetsWrapper?.verticalId?.let {
            (presenter.tracker as XitiTracker).trackClick(
                XitiClick(
                    XitiConstants.toXitiVertical(it),
                    *arrayOf("Professional", "AdDetail", "Warranty")
                )
            )
        }
        // Opening does not depend on tracking having run. If the list or its widgets are null, or
        // no WarrantyWidget is present, nothing opens; inside run, type is the found widget's.
        advertDetailScreen.adDetailWidgetList?.widgets?.find { widget -> widget is WarrantyWidget }?.run {
            advertDetailScreen.openWidget(type)
        }
    }
}
