package unnamed

import android.util.Range
import android.util.Size

/**
 * Resolves high-speed FPS ranges for camera video sizes.
 */
internal class HighSpeedFpsRanges(private val cameraProvider: SettingsContract) {

    /**
     * Each value is read from the provider once, on first access. A null list from the provider
     * becomes an empty list.
     */
    private val lazyVideoSizes = lazy { cameraProvider.getVideoSizes() ?: emptyList() }
    private val lazySizes = lazy { cameraProvider.previewSizes ?: emptyList() }
    private val lazyStreamConfig = lazy { cameraProvider.streamConfig }
    private val lazyHighSpeedSizes = lazy { cameraProvider.highSpeedVideoSizes ?: emptyList() }

    /**
     * Calculates the common high-speed FPS ranges supported by the given [sizes].
     *
     * If the provided [sizes] list contains one or two elements, and both sizes are the same,
     * the method checks for high-speed FPS ranges supported by that size.
     * When two sizes are given, only fixed ranges (lower == upper) are kept.
     *
     * @param sizes A list of [Size] objects to compare for high-speed FPS support.
     * @return An array of [Range] objects representing the common high-speed FPS ranges,
     * or `null` if there are no common ranges.
     */
    fun findCommonFpsRanges(sizes: List<Size>): Array<Range<Int>>? {
        // Only one size, or two equal sizes, can have common ranges. For example, two 1920x1080
        // sizes pass, while 1280x720 with 1920x1080 returns null.
        if (sizes.size !in 1..2 || sizes.distinct().size != 1) return null

        // An empty result becomes null, not an empty array. With two sizes only fixed ranges
        // survive, so [120,120] is kept and [30,120] is dropped.
        return getHighSpeedFpsRanges(sizes[0]).let { ranges ->
            if (sizes.size == 2) ranges.filter { it.lower == it.upper } else ranges
        }.takeIf { it.isNotEmpty() }?.toTypedArray()
    }

    /**
     * Gets high-speed FPS ranges for a specific video size if supported.
     *
     * @param size The video size to get high-speed FPS ranges for.
     * @return List of supported high-speed FPS ranges for the video size, empty if unavailable.
     */
    fun getHighSpeedFpsRanges(size: Size): List<Range<Int>> = runCatching {
        // A missing map, a thrown exception or a null result all yield an empty list. Callers
        // cannot tell these cases apart.
        lazyStreamConfig.value.configHolder.streamConfigurationMap?.getHighSpeedVideoFpsRangesFor(size)
    }.getOrNull()
        ?.toList() ?: emptyList()

    companion object {
        /**
         * A constant representing a fixed frame rate range of 120 frames per second.
         */
        val FIXED_120_FPS_RANGE = Range(120, 120)

        /**
         * Finds the intersection of multiple lists by keeping only elements that exist in all lists.
         *
         * Takes a list of lists and returns a new list containing only the elements
         * that are present in every inner list. The intersection preserves the order and
         * any duplicates from the first list.
         *
         * @param T The type of elements in the lists.
         * @param items List of lists to find intersection of.
         * @return List containing elements that appear in all input lists.
         *         Returns empty list if any list is empty or no common elements exist.
         *
         * Example:
         * ```
         * intersectAll(listOf([1, 2, 3], [2, 3, 4], [3, 2, 5])) // Returns [2, 3]
         * intersectAll(listOf([1, 2], [3, 4])) // Returns []
         * intersectAll(emptyList()) // Returns []
         * ```
         */
        fun <T> intersectAll(items: List<List<T>>): List<T> =
            if (items.isEmpty()) emptyList() else (items.first().toMutableList().apply {
                // Works on a copy, so the input lists are not changed. Any duplicates in the first
                // list stay in the result.
                items.drop(1).forEach(::retainAll)
            })
    }
}
