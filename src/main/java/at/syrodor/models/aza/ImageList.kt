/*
 * Holds advert images as a nullable ArrayList and floor plans as a nullable List, which is null
 * when not passed.
 */
package at.syrodor.models.aza

import at.syrodor.models.common.AdvertImage
import java.io.Serializable

data class ImageList(val advertImage: ArrayList<AdvertImage>?, val floorPlans: List<AdvertImage>? = null) : Serializable {
    companion object {
        private const val serialVersionUID = -6274080061163923677L
    }
}
