package at.syrodor.aza.widget.picturelist

import android.view.View
import unnamed.TooltipController

/**
 * The tooltip is chosen from the current item count, so this should run after items has been
 * updated.
 */
suspend fun TooltipController.showPictureListTooltip(pictureView: View) {
    tooltipManager.showTooltip(items.size, pictureView)
}
