package at.syrodor.aza.widget.picturelist

import android.view.View
import unnamed.TooltipController

/**
 * The tooltip is chosen from the current picture count, so this should run after the pictures
 * have been updated.
 */
suspend fun TooltipController.showPictureListTooltip(pictureView: View) {
    tooltipManager.showTooltip(pictures.size, pictureView)
}
