/*
 * Holds default settings built on coil3 cache policy, scale and precision types. These cover the
 * stream sink; coroutine contexts for the interceptor, fetcher and decoder stages; memory, disk
 * and network cache policies; placeholder, error and fallback factories; size resolution; and
 * extras. Instances are immutable holders. Their equality, hashing and string form are
 * hand-written over all fourteen properties. DEFAULT provides one shared baseline instance.
 */
package unnamed

import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Fetcher and decoder contexts are separate from the interceptor context, so each stage can be
 * given its own dispatcher or none.
 */
class Defaults(
    val fileSystem: StreamSink,
    val interceptorCoroutineContext: CoroutineContext,
    val fetcherCoroutineContext: CoroutineContext,
    val decoderCoroutineContext: CoroutineContext,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val placeholderFactory: (Any?) -> Any?,
    val errorFactory: (Any?) -> Any?,
    val fallbackFactory: (Any?) -> Any?,
    val sizeResolver: SizeResolverSpec,
    val scale: Scale,
    val precision: Precision,
    val extras: RequestExtras,
) {
    companion object {
        /**
         * Baseline uses the system sink, an empty interceptor context, and
         * CoroutineContextProvider.INSTANCE for fetching and decoding. All three cache policies
         * are ENABLED, and DefaultItemType.FACTORY is used for placeholder, error and fallback.
         * Scale is FIT, precision is EXACT and extras are empty.
         */
        val DEFAULT: Defaults = Defaults(
            StreamSink.SYSTEM,
            EmptyCoroutineContext,
            CoroutineContextProvider.INSTANCE,
            CoroutineContextProvider.INSTANCE,
            CachePolicy.ENABLED,
            CachePolicy.ENABLED,
            CachePolicy.ENABLED,
            DefaultItemType.FACTORY,
            DefaultItemType.FACTORY,
            DefaultItemType.FACTORY,
            SizeResolverSpec.DEFAULT,
            Scale.FIT,
            Precision.EXACT,
            RequestExtras.EMPTY,
        )
    }

    /**
     * Compares all fourteen properties in declaration order and returns false at the first
     * difference. The factories are compared with their own equals, so two instances match only if
     * their factory objects are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Defaults) return false
        if (fileSystem != other.fileSystem) return false
        if (interceptorCoroutineContext != other.interceptorCoroutineContext) return false
        if (fetcherCoroutineContext != other.fetcherCoroutineContext) return false
        if (decoderCoroutineContext != other.decoderCoroutineContext) return false
        if (memoryCachePolicy != other.memoryCachePolicy) return false
        if (diskCachePolicy != other.diskCachePolicy) return false
        if (networkCachePolicy != other.networkCachePolicy) return false
        if (placeholderFactory != other.placeholderFactory) return false
        if (errorFactory != other.errorFactory) return false
        if (fallbackFactory != other.fallbackFactory) return false
        if (sizeResolver != other.sizeResolver) return false
        if (scale != other.scale) return false
        if (precision != other.precision) return false
        if (extras != other.extras) return false

        return true
    }

    /**
     * Folds each property's hash with the multiplier 31 in the same order equals uses. For extras
     * it hashes extras.values, not the extras object itself.
     */
    override fun hashCode(): Int {
        var result = fileSystem.hashCode()
        result = 31 * result + interceptorCoroutineContext.hashCode()
        result = 31 * result + fetcherCoroutineContext.hashCode()
        result = 31 * result + decoderCoroutineContext.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + placeholderFactory.hashCode()
        result = 31 * result + errorFactory.hashCode()
        result = 31 * result + fallbackFactory.hashCode()
        result = 31 * result + sizeResolver.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + extras.values.hashCode()
        return result
    }

    /**
     * Prints every property by name, in declaration order, using each value's own toString.
     */
    override fun toString(): String =
        "Defaults(" +
            "fileSystem=$fileSystem, " +
            "interceptorCoroutineContext=$interceptorCoroutineContext, " +
            "fetcherCoroutineContext=$fetcherCoroutineContext, " +
            "decoderCoroutineContext=$decoderCoroutineContext, " +
            "memoryCachePolicy=$memoryCachePolicy, " +
            "diskCachePolicy=$diskCachePolicy, " +
            "networkCachePolicy=$networkCachePolicy, " +
            "placeholderFactory=$placeholderFactory, " +
            "errorFactory=$errorFactory, " +
            "fallbackFactory=$fallbackFactory, " +
            "sizeResolver=$sizeResolver, " +
            "scale=$scale, " +
            "precision=$precision, " +
            "extras=$extras)"
}
