/*
 * Fields shared by the motor advert subclasses, plus the content check that each of them extends.
 */
package at.syrodor.aza.model

import java.text.DecimalFormat

open class AdvertMotor : Advert() {
 var make: String? = null
 var model: String? = null
 var mileage: String? = null
 var color: String? = null
 var wheelDrive: String? = null
 var engineEffect: String? = null
 var vehicleType: String? = null
 var month: String? = null
  set(f) {
   // Pads the month to two digits, e.g. "3" becomes "03"; null stays null, and non-numeric input
   // makes toInt throw.
   field = f?.let { DecimalFormat("#00").format(it.toInt()) }
  }
 var year: String? = null
 var condition: String? = null
 var conditionReport: Boolean = false
 var conditionReportValidUntil: String? = null
 var nationalCode: String? = null
 var phoneNo2: String? = null
 var makeModelEditable: Boolean = true
 var equipment: EquipmentList? = null

 override fun hasContent(): Boolean {
  // A null equipment or items list counts as zero items, and a year of "-1" counts as unset.
  return (equipment?.items?.size ?: 0) > 0 || super.hasContent() || containsOneNotNullOrEmpty(mileage, engineEffect) || isNotOnlyZeroes(month, vehicleType, make, model, wheelDrive, condition) || (year != null && "-1" != year)
 }

 companion object {
  private const val serialVersionUID = -9194695285678070871L
 }
}
