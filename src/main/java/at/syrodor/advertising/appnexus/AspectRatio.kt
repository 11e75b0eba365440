/*
 * Holds optional pixel size and ratio parts, and derives a ratio only when both ratio parts are
 * present.
 */
package at.syrodor.advertising.appnexus

import androidx.annotation.Keep

@Keep
internal data class AspectRatio(val width: Int?, val height: Int?, val ratioWidth: Int?, val ratioHeight: Int?) {
    /**
     * For example, 16 and 9 give about 1.78. A ratioHeight of 0 yields Infinity or NaN, not an
     * exception.
     */
    fun getAspectRatio(): Double? = ratioWidth?.let { rw ->
        ratioHeight?.let { rh -> rw.toDouble() / rh }
    }
}
