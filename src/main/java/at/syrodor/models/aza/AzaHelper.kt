/*
 * Maps an advert type id to the Advert subclass that represents it, testing the vertical
 * predicates in a fixed order and falling back to AdvertBap.
 */
package at.syrodor.models.aza

import at.syrodor.models.aza.AzaVerticalConstants.isBap
import at.syrodor.models.aza.AzaVerticalConstants.isBapSalesobjectPro
import at.syrodor.models.aza.AzaVerticalConstants.isImmo
import at.syrodor.models.aza.AzaVerticalConstants.isMotorCar
import at.syrodor.models.aza.AzaVerticalConstants.isMotorCaravan
import at.syrodor.models.aza.AzaVerticalConstants.isMotorMc
import at.syrodor.models.aza.AzaVerticalConstants.isMotorTruck
import at.syrodor.models.aza.immo.AdvertImmoAza

object AzaHelper {
    fun advertClassFor(advertTypeId: Int?): Class<out Advert> {
        when {
            // Checked before isBap because id 69 also satisfies isBap; with the two swapped, 69
            // would map to AdvertBap instead of AdvertBapCom.
            isBapSalesobjectPro(advertTypeId) -> return AdvertBapCom::class.java
            isBap(advertTypeId) -> return AdvertBap::class.java
            isMotorCar(advertTypeId) -> return AdvertMotorCar::class.java
            isMotorMc(advertTypeId) -> return AdvertMotorMc::class.java
            isMotorCaravan(advertTypeId) -> return AdvertMotorCaravan::class.java
            isMotorTruck(advertTypeId) -> return AdvertMotorTruck::class.java
            isImmo(advertTypeId) -> return AdvertImmoAza::class.java
        }
        // Null and unmatched ids, such as 99, reach this line and get AdvertBap.
        return AdvertBap::class.java
    }
}
