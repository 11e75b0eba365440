/*
 * Holds a list of scaled ad sizes together with the factor they were scaled by, with value
 * equality, hashing and text output over both fields.
 */
package at.syrodor.models.advertising

import at.syrodor.models.advertising.matcher.model.AttributeSize

class ScaledAd {
    /**
     * Because this is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException, including from equals, hashCode and toString.
     */
    lateinit var scaledAdSizes: List<AttributeSize>
        private set
    var scalingFactor: Float = 0f
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if(other !is ScaledAd) {
            return false
        }

        if(this.scaledAdSizes != other.scaledAdSizes) {
            return false
        }

        // compareTo treats NaN as equal to NaN and tells 0.0f from -0.0f, which keeps equals
        // consistent with Float.hashCode.
        if (this.scalingFactor.compareTo(other.scalingFactor) != 0) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = scaledAdSizes.hashCode()
        result = 31 * result + scalingFactor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScaledAd(scaledAdSizes=$scaledAdSizes, scalingFactor=$scalingFactor)"
    }
}
