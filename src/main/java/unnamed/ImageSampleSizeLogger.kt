/*
 * Builds an image scaling log message only when invoked, so a caller can hand it over without
 * formatting the text up front.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ImageSampleSizeLogger(
    private val sampleSize: Ref.IntRef,
    private val imageWidth: Long,
    private val imageHeight: Long,
) : () -> String {
    /**
     * The ref is read at call time, and integer division applies, so 4000 by 3000 at sample size 4
     * reads 1000 and 750.
     */
    override fun invoke(): String =
        "Using image sample size of ${sampleSize.element}. Image will be scaled to " +
            "width: ${imageWidth / sampleSize.element} and height: ${imageHeight / sampleSize.element}"
}
