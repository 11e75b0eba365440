/*
 * Adds caravan size and weight fields to the motor ad and widens the content check with them and
 * two flags.
 */
package at.syrodor.models.aza

class AdvertMotorCaravan : AdvertMotor() {
    var numberOfBeds: String? = null
    var length: String? = null
    var width: String? = null
    var weightTotal: String? = null
    var weightNet: String? = null
    var warranty = false

    override fun hasContent(): Boolean {
        return (super.hasContent()
                || containsOneNotNullOrEmpty(weightNet, weightTotal, length, width, numberOfBeds)
                || conditionReport
                || warranty)
    }

    companion object {
        private const val serialVersionUID = 905322162433672587L
    }
}
