/*
 * Wraps a possibly null ArrayList of advert images as one serializable value.
 */
package at.syrodor.aza.model

import at.syrodor.model.common.AdvertImage
import java.io.Serializable

data class ImageList(val advertImage: ArrayList<AdvertImage>?) : Serializable {
    companion object {
        const val serialVersionUID = -6274080061163923677L
    }
}
