/*
 * Adds motorcycle engine fields; engine volume, cylinder or color make the ad count as having
 * content.
 */
package at.syrodor.models.aza

class AdvertMotorMc : AdvertMotor() {
    var engineVolume: String? = null
    var engineCylinder: String? = null
    var fuel: String? = null
    var modelSpecification: String? = null

    override fun hasContent(): Boolean {
        return super.hasContent() || containsOneNotNullOrEmpty(engineVolume, engineCylinder, color)
    }

    companion object {
        private const val serialVersionUID = -7878054567644360023L
    }
}
