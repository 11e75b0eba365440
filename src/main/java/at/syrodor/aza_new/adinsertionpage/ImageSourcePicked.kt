/*
 * Page Action carrying the image source the user chose.
 */
package at.syrodor.aza_new.adinsertionpage

import at.syrodor.aza_new.imagesource.AdInsertionImageSource

data class ImageSourcePicked(
    val source: AdInsertionImageSource,
) : Action
