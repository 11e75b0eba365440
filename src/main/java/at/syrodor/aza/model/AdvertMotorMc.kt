/*
 * Motor advert subtype whose content check adds engine fields and the inherited color.
 */
package at.syrodor.aza.model

class AdvertMotorMc : AdvertMotor() {
 var engineVolume: String? = null
 var engineCylinder: String? = null
 var fuel: String? = null
 var modelSpecification: String? = null

 override fun hasContent(): Boolean {
  // fuel and modelSpecification are not part of this check.
  return (super.hasContent() || containsOneNotNullOrEmpty(engineVolume, engineCylinder, color))
 }

 companion object {
  private const val serialVersionUID = -7878054567644360023L
 }
}
