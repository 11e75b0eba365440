/*
 * Serializable holder of two image-search flags and a context link.
 */
package at.syrodor.imagesearch

import at.syrodor.model.common.ContextLink

import java.io.Serializable

class ImageSearchInfo(
    val showWindowShopperTeaser: Boolean,
    val serviceAvailable: Boolean,
    val genericWindowShopperSearchContextLink: ContextLink
) : Serializable {
    companion object {
        const val serialVersionUID = 5691792727158733279L
    }
    /**
     * Returns a fixed 300 whatever the instance state.
     */
    fun getMaxSizeInPx() = 300
}
