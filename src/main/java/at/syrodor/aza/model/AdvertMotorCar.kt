/*
 * Car form of the motor advert; its content check ORs its own fields onto the inherited one.
 */
package at.syrodor.aza.model

class AdvertMotorCar : AdvertMotor() {
 var fuel: String? = null
 var modelSpecification: String? = null
 var numberOfDoors: String? = null
 var numberOfOwners: String? = null
 var numberOfSeats: String? = null
 var transmission: String? = null
 var warranty = false

 override fun hasContent(): Boolean {
  // A true warranty on its own is enough for the advert to count as filled.
  return (super.hasContent() || containsOneNotNullOrEmpty(numberOfSeats, numberOfDoors, numberOfOwners, modelSpecification) || isNotOnlyZeroes(color, transmission, fuel) || warranty)
 }

 companion object {
  private const val serialVersionUID = 6078559539811868123L
 }
}
