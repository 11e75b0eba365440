/*
 * Sets the similar-search tooltip's visibility from the screen's similarSearchTooltipShown flag.
 */
package at.syrodor.ad_detail

import android.widget.TextView
import at.syrodor.models.addetail.viewmodel.PictureSlider
import unnamed.setVisible

internal suspend fun AdvertDetailScreen.updateSimilarSearchTooltip(
    pictureSliderVM: PictureSlider,
    similarSearchTooltip: TextView
) {
    when {
        pictureSliderVM.shouldShowSimilaritySearchTooltip() ->
            if (initArgs.isEmpty()) {
                similarSearchTooltipShown =
                    picRecFurnitureTooltipsStore.shouldShowPicRecFurnitureAntiquesTooltip()
            }
    }
    similarSearchTooltip.setVisible(similarSearchTooltipShown)
}
