/*
 * Wraps one image URL in a data class that Moshi reads and writes under the imageUrl key through a
 * generated adapter.
 */
package com.criteo.publisher.advancednative

import androidx.annotation.Keep
import com.criteo.publisher.annotation.Internal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

@Keep
@JsonClass(generateAdapter = true)
data class CriteoMedia(@Json(name = "imageUrl") @Internal("AdMob Adapter") val imageUrl: URL) {
    companion object {
        /**
         * JvmStatic lets Java code call CriteoMedia.create directly rather than through the
         * Companion instance.
         */
        @JvmStatic
        fun create(imageUrl: URL): CriteoMedia = CriteoMedia(imageUrl)
    }
}
