/*
 * Holds the state of one advert being created or edited: the advert, its picture lists, related
 * links, and an action read by isNew, isEdit and isFinish. The vertical checks pass the advert's
 * type id to AzaVerticalConstants, so advert must be assigned before any of them is called.
 */
package at.syrodor.models.aza

import at.syrodor.models.aza.AzaVerticalConstants.isBap
import at.syrodor.models.aza.AzaVerticalConstants.isImmo
import at.syrodor.models.aza.AzaVerticalConstants.isMotor

import java.io.Serializable
import java.util.ArrayList

/**
 * Class as common container of all AZA objects.
 */
class AzaData(val type: Type) : Serializable {
    var picturesToRemove = ArrayList<Picture>()
    var pictures = ArrayList<Picture>()
    var categoryTreeUrl: String? = null
    var advertInitUrl: String? = null
    var productContextLink: ProductContextLink? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and that
     * includes every vertical check below.
     */
    lateinit var advert: Advert
    var preSaveLink: String? = null
    var saveLink: String? = null
    var action: Action = Action.NEW

    fun isEdit(): Boolean = action == Action.EDIT

    /**
     * The cast is unchecked, so a wrong T surfaces as a ClassCastException where the caller uses
     * the result, not inside this method.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Advert> getCastedAdvert(): T = advert as T

    fun isBapAza(): Boolean = isBap(advert.adTypeId)

    val isMotorAza: Boolean
        get() = isMotor(advert.adTypeId)

    fun isImmoAza(): Boolean = isImmo(advert.adTypeId)

    fun isNew(): Boolean = action == Action.NEW

    fun isFinish(): Boolean = action == Action.FINISH

    enum class Action {
        NEW, DONE, EDIT, CHANGE_DELIVERY_OPTIONS, REPUBLISH, UPSELLINGS, FINISH
    }

    enum class RequestMethod {
        METHOD_DELETE, METHOD_PUT, METHOD_POST
    }

    enum class Type {
        BAP,
        BAP_COM,
        MOTOR,
        MOTOR_CAR,
        MOTOR_CARAVAN,
        MOTOR_MC,
        MOTOR_TRUCK,
        REAL_ESTATE
    }

    companion object {
        private const val serialVersionUID = -2285563786704119982L
    }
}
