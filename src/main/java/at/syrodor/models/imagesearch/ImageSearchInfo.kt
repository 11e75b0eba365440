/*
 * Holds flags and a search link for image search, with a fixed maximum image size.
 */
package at.syrodor.models.imagesearch

import at.syrodor.model.common.ContextLink

import java.io.Serializable

class ImageSearchInfo(
    val showWindowShopperTeaser: Boolean,
    val serviceAvailable: Boolean,
    val genericWindowShopperSearchContextLink: ContextLink
) : Serializable {

    /**
     * Getter-only property with no backing field, so it always returns 300 and is not part of the
     * serialized state.
     */
    val maxSizeInPx: Int
        get() = 300

    companion object {
        private const val serialVersionUID = 5691792727158733279L
    }
}
