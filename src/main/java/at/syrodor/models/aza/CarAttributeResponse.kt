/*
 * Bundles optional motor attributes with an optional car make-and-model result for serialization.
 */
package at.syrodor.models.aza

import java.io.Serializable

data class CarAttributeResponse(
    val carAttributes: MotorAttributes?,
    val carMakeModel: CarMakeModel?
) : Serializable {
    companion object {
        private const val serialVersionUID = 7357781551888226478L
    }
}
