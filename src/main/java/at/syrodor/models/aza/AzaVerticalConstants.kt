/*
 * Groups the numeric advert type ids by vertical and offers predicates over them, plus string
 * constants for delivery options and ticket categories. Most ids stay private, so callers classify
 * an id through the is-functions, and each of those returns false for null. isMotor combines the
 * four single-id motor checks, and the alias names at the end forward to the vertical checks
 * unchanged.
 */
package at.syrodor.models.aza

object AzaVerticalConstants {
    private const val AdTypeIdEstateSale = 1
    private const val AdTypeIdEstateRent = 2
    private const val AdTypeIdEstateBusinessSale = 3
    private const val AdTypeIdEstateBusinessRent = 4
    private const val AdTypeIdEstateLeisureSale = 5
    private const val AdTypeIdEstateLeisureRent = 6
    private const val AdTypeIdEstatePlotSale = 8
    private const val AdTypeIdEstateWantedRent = 10
    private const val AdTypeIdEstateMisc = 15
    private const val AdTypeIdEstateNC = 16
    private const val AdTypeIdMotorCar = 20
    private const val AdTypeIdMotorMc = 21
    private const val AdTypeIdMotorCaravan = 26
    /**
     * Listed after the caravan id but numerically lower; isMotorTruck, and through it AzaHelper's
     * truck branch, depend on this value 25.
     */
    private const val AdTypeIdMotorVanTruck = 25
    /**
     * Public so callers can compare against the free and pro ids directly; the webstore id 68 is
     * reachable only through isBap.
     */
    const val AdTypeIdBapFree = 67
    private const val AdTypeIdBapWebstoreobject = 68
    const val AdTypeIdBapSalesobjectPro = 69

    /**
     * Related to possible Shipping-/DeliveryOptions
     */
    const val UEBERGABE_ATTRIBUTE_VALUE = "Uebergabe"
    const val VERSAND_ATTRIBUTE_VALUE = "Versand"
    const val SELBSTABHOLUNG_ATTRIBUTE_VALUE = "PICKUP"
    const val NONE = -1

    /**
     * Tickets
     */
    const val CONCERTS_MUSIC_FESTIVALS_CODE = "CONCERTS_MUSIC_FESTIVALS"
    const val SPORT_EVENTS_CODE = "SPORT_EVENTS"
    fun isBapFree(advertTypeId: Int?): Boolean = advertTypeId != null && advertTypeId == AdTypeIdBapFree
    fun isBapSalesobjectPro(advertTypeId: Int?): Boolean = advertTypeId != null && advertTypeId == AdTypeIdBapSalesobjectPro
    /**
     * True for 67, 68 and 69, so a pro sales object also counts as Bap; any check that must tell
     * them apart has to test isBapSalesobjectPro first.
     */
    fun isBap(advertTypeId: Int?): Boolean =
        (advertTypeId != null && (advertTypeId == AdTypeIdBapFree || advertTypeId == AdTypeIdBapSalesobjectPro || advertTypeId == AdTypeIdBapWebstoreobject))

    /**
     * Accepts exactly the ids 1, 2, 3, 4, 5, 6, 8, 10 and 15.
     */
    fun isImmo(advertTypeId: Int?): Boolean =
        ((advertTypeId != null && (advertTypeId == AdTypeIdEstateRent ||
                advertTypeId == AdTypeIdEstateSale ||
                advertTypeId == AdTypeIdEstateBusinessSale ||
                advertTypeId == AdTypeIdEstateBusinessRent ||
                advertTypeId == AdTypeIdEstateLeisureSale ||
                advertTypeId == AdTypeIdEstateLeisureRent ||
                advertTypeId == AdTypeIdEstateMisc ||
                advertTypeId == AdTypeIdEstateWantedRent ||
                advertTypeId == AdTypeIdEstatePlotSale)))

    fun isMotorCar(advertTypeId: Int?): Boolean = advertTypeId != null && advertTypeId == AdTypeIdMotorCar
    fun isMotorCaravan(advertTypeId: Int?): Boolean = advertTypeId != null && advertTypeId == AdTypeIdMotorCaravan
    /**
     * Example: 26 fails the car and motorcycle checks, passes isMotorCaravan, and returns true; 25
     * gets as far as isMotorTruck.
     */
    fun isMotor(advertTypeId: Int?): Boolean =
        isMotorCar(advertTypeId) || isMotorMc(advertTypeId) || isMotorCaravan(advertTypeId) || isMotorTruck(advertTypeId)

    fun isMotorMc(advertTypeId: Int?): Boolean = advertTypeId != null && advertTypeId == AdTypeIdMotorMc
    fun isMotorTruck(advertTypeId: Int?): Boolean = advertTypeId != null && advertTypeId == AdTypeIdMotorVanTruck

    /**
     * The vertical checks by the names that tracking and the product selection use: marketplace
     * is Bap, estate is Immo, the motor kinds are the motor type ids, and commercial Bap is the
     * pro sales object.
     */
    fun isMarketplace(advertTypeId: Int?): Boolean = isBap(advertTypeId)
    fun isEstate(advertTypeId: Int?): Boolean = isImmo(advertTypeId)
    fun isCar(advertTypeId: Int?): Boolean = isMotorCar(advertTypeId)
    fun isMotorcycle(advertTypeId: Int?): Boolean = isMotorMc(advertTypeId)
    fun isTruck(advertTypeId: Int?): Boolean = isMotorTruck(advertTypeId)
    fun isCaravan(advertTypeId: Int?): Boolean = isMotorCaravan(advertTypeId)
    /**
     * Both this and isMarketplace return true for 69.
     */
    fun isBapCommercial(advertTypeId: Int?): Boolean = isBapSalesobjectPro(advertTypeId)
}
