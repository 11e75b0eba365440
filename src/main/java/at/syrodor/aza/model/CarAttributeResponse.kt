/*
 * Serializable response pairing car attributes with a make and model, either of which may be null.
 */
package at.syrodor.aza.model

import java.io.Serializable

data class CarAttributeResponse (
        val carAttributes: MotorAttributes?,
        val carMakeModel: CarMakeModel?
) : Serializable {

    companion object {
        private const val serialVersionUID = 7357781551888226478L
    }
}
