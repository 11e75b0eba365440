/*
 * Raises the stored furniture and antiques picture tooltip count through the store held by
 * dmpLazy.
 */
package at.syrodor.ad_detail

import at.syrodor.stores.impl.PicRecFurnitureTooltipsStore

internal suspend fun AdvertDetailScreen.incrementPictureSliderTooltip() {
    (dmpLazy.value as PicRecFurnitureTooltipsStore).incrementPicRecFurnitureAntiquesTooltipCount()
}
