/*
 * Serializable result of saving an ad with images; failedPictureIndexes defaults to empty, and
 * isPreSave marks a pre-save.
 */
package at.syrodor.network.networkusecases.aza

import at.syrodor.aza.model.AzaData
import java.io.Serializable

data class AzaSaveAdvertAndImagesUseCaseResult(
    val azaData: AzaData,
    val failedPictureIndexes: List<Int> = ArrayList(),
    val isPreSave: Boolean,
) : Serializable {
}
