/*
 * Pairs AzaData with a mutable list of failed pictures, empty by default, and a pre-save flag;
 * data-class copy shares that list.
 */
package at.syrodor.network_usecases.aza

import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.Picture
import java.io.Serializable

data class AzaSaveAdvertAndImagesUseCaseResult(
    val azaData: AzaData,
    val failedPictures: MutableList<Picture> = arrayListOf(),
    val isPreSave: Boolean
) : Serializable
