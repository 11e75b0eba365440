/*
 * Base model for vehicle ads with motor fields as strings. The month is stored as at least two
 * digits using a German-locale DecimalFormat shared by all instances. hasContent treats the ad as
 * filled if equipment items, base content, mileage or engine data, a select field that is not all
 * zeros, or a year other than "-1" is present.
 */
package at.syrodor.models.aza

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * This is the base class for car, caravan and motorcycle
 */
open class AdvertMotor : Advert() {
    var vehicleType: String? = null
    var color: String? = null
    var model: String? = null
    var make: String? = null
    var wheelDrive: String? = null
    var mileage: String? = null
    var engineEffect: String? = null
    /**
     * Private behind explicit accessors so every write goes through the padding in setMonth.
     */
    private var month: String? = null
    var year: String? = null
    var equipment: EquipmentList? = null
    var condition: String? = null
    var conditionReportValidUntil: String? = null
    var conditionReport = false
    var makeModelEditable = true
    var wltpRange: String? = null
    var batteryCapacity: String? = null

    fun getMonth(): String? {
        return month
    }

    fun setMonth(month: String?) {
        // toInt throws NumberFormatException on non-numeric input; "3" is stored as "03", "12"
        // stays "12".
        this.month = if (month == null) null else format.format(month.toInt())
    }

    override fun hasContent(): Boolean {
        // Example: only make "0" and year "-1" set gives false, because "0" is all zeros and "-1"
        // means no year.
        return (equipment != null && equipment!!.items != null && equipment!!.items!!.size > 0
                || super.hasContent()
                || containsOneNotNullOrEmpty(
                mileage,
                engineEffect
        )
                || isNotOnlyZeroes(
                month,
                vehicleType,
                make,
                model,
                wheelDrive,
                condition
        )
                || year != null && year != "-1")
    }

    companion object {
        private val format: DecimalFormat = NumberFormat.getNumberInstance(Locale.GERMANY) as DecimalFormat

        init {
            // "#00" forces at least two integer digits.
            format.applyPattern("#00")
        }

        private const val serialVersionUID = -9194695285678070871L
    }
}
