/*
 * Models a truck advert as nullable, mutable fields on top of AdvertMotor, and also renders the
 * net price as a comma-decimal string.
 */
package at.syrodor.models.aza

class AdvertMotorTruck : AdvertMotor() {
    var numberOfDoors: String? = null

    var modelSpecification: String? = null

    var fuel: String? = null

    /** Netto Preis */
    var priceNet: Double? = null

    /** Net price with a comma as decimal separator, or an empty string if unset. */
    val priceNetAsString: String
        get() {
            try {
                // For example 12500.5 becomes "12500,5" through Double.toString followed by the
                // dot replacement.
                val priceNet = this.priceNet ?: return ""
                return priceNet.toString().replace(".", ",")
            } catch (ignored: Exception) {
            }
            return ""
        }

    var transmission: String? = null

    var numberOfOwners: String? = null

    var numberOfSeats: String? = null

    /**
     * Of this class's own fields, only numberOfDoors and numberOfOwners are passed to the content
     * check.
     */
    override fun hasContent(): Boolean =
        super.hasContent() || containsOneNotNullOrEmpty(
            numberOfDoors, numberOfOwners
        )

    companion object {
        private const val serialVersionUID = -6772410042137489097L
    }
}
