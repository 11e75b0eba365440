/*
 * Asks the screen's tooltip manager to show a tooltip at anchorView, given the list's current
 * picture count.
 */
package at.syrodor.aza

import android.view.View
import unnamed.PictureListView

suspend fun ImageUploadAzaScreen.showTooltipAfterDelay(
    pictureList: PictureListView,
    anchorView: View
) {
    pictureListTooltipManager.showTooltip(
        pictureList.pictures.size,
        anchorView
    )
}
