/*
 * Holds nullable request overrides for coroutine contexts, size resolution, scale and precision,
 * with hand-written equality, hashing and text. equals compares only these six fields. hashCode
 * and toString also fill the factory, file system and cache policy slots, using
 * ImageFactory.DEFAULT or null instead of stored values.
 */
package unnamed

import coil3.size.Precision
import coil3.size.Scale
import kotlin.coroutines.CoroutineContext

class ImageRequestDefaults(
    val interceptorContext: CoroutineContext?,
    val fetcherContext: CoroutineContext?,
    val decoderContext: CoroutineContext?,
    val sizeResolver: SizeResolver?,
    val scale: Scale?,
    val precision: Precision?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageRequestDefaults) return false
        return interceptorContext == other.interceptorContext && fetcherContext == other.fetcherContext &&
            decoderContext == other.decoderContext && sizeResolver == other.sizeResolver &&
            scale == other.scale && precision == other.precision
    }

    override fun hashCode(): Int {
        var result = (interceptorContext?.hashCode() ?: 0) * 31
        result = (result + (fetcherContext?.hashCode() ?: 0)) * 31
        // The three always-null cache policies after the decoder context add nothing but the multiplier.
        result = (result + (decoderContext?.hashCode() ?: 0)) * 923521
        // The same factory is folded in three times, for the placeholder, error and fallback slots
        // that toString also prints.
        val factory = ImageFactory.DEFAULT
        result = (factory.hashCode() + result) * 31
        result = (factory.hashCode() + result) * 31
        result = (factory.hashCode() + result) * 31
        result = (result + (sizeResolver?.hashCode() ?: 0)) * 31
        result = (result + (scale?.hashCode() ?: 0)) * 31
        return result + (precision?.hashCode() ?: 0)
    }

    /**
     * The file system and cache policies always print as null, and all three factory slots print
     * the same default factory.
     */
    override fun toString(): String {
        val factory = ImageFactory.DEFAULT
        return "Defined(fileSystem=null, interceptorCoroutineContext=$interceptorContext, fetcherCoroutineContext=$fetcherContext" +
            ", decoderCoroutineContext=$decoderContext" +
            ", memoryCachePolicy=null, diskCachePolicy=null, networkCachePolicy=null, placeholderFactory=$factory" +
            ", errorFactory=$factory, fallbackFactory=$factory, sizeResolver=$sizeResolver, scale=$scale" +
            ", precision=$precision)"
    }
}
