/*
 * Adds car-specific fields and widens AdvertMotor's content check with them.
 */
package at.syrodor.models.aza

class AdvertMotorCar : AdvertMotor() {
    var numberOfDoors: String? = null
    var fuel: String? = null
    var transmission: String? = null
    var numberOfSeats: String? = null
    var numberOfOwners: String? = null
    var modelSpecification: String? = null
    var warranty = false

    override fun hasContent(): Boolean {
        return (super.hasContent()
                || containsOneNotNullOrEmpty(numberOfSeats, numberOfDoors, numberOfOwners, modelSpecification)
                || isNotOnlyZeroes(color, transmission, fuel)
                || warranty)
    }

    companion object {
        private const val serialVersionUID = 6078559539811868123L
    }
}
