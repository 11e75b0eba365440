/*
 * Motor advert subtype that adds a net price, which it exposes as text.
 */
package at.syrodor.aza.model

class AdvertMotorTruck : AdvertMotor() {
 var fuel: String? = null
 var numberOfDoors: String? = null
 var numberOfOwners: String? = null
 var numberOfSeats: String? = null
 var transmission: String? = null
 var priceNet: Double? = null
 var modelSpecification: String? = null

 fun getPriceNetAsString(): String {
  var result = ""
  try {
   // Swaps the decimal point for a comma, e.g. 1234.5 gives "1234,5"; a null price gives an empty
   // string.
   result = priceNet?.toString()?.replace(".",",") ?: ""
  } catch (e: Exception) {}

  return result
 }

 override fun hasContent(): Boolean {
  // Only doors and owners add to the inherited check.
  return super.hasContent() || containsOneNotNullOrEmpty(numberOfDoors, numberOfOwners)
 }

 companion object {
  private const val serialVersionUID = -6772410042137489097L
 }
}
