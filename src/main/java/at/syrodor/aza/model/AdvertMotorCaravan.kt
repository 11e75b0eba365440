/*
 * Caravan form of the motor advert, adding size, weight, bed and warranty fields.
 */
package at.syrodor.aza.model

class AdvertMotorCaravan : AdvertMotor() {
 var numberOfBeds: String? = null
 var warranty = false
 var weightNet: String? = null
 var weightTotal: String? = null
 var length: String? = null
 var width: String? = null

 override fun hasContent(): Boolean {
  // The inherited conditionReport flag counts here, so a caravan with only that flag set has
  // content.
  return (super.hasContent() || containsOneNotNullOrEmpty(weightNet, weightTotal, length, width, numberOfBeds) || conditionReport || warranty)
 }

 companion object {
  private const val serialVersionUID = 905322162433672587L
 }
}
