/*
 * Carries one advert through its create or edit flow: the URLs and save link to call, the request
 * method used for saving, the current action, and the pictures to add or remove. advert is
 * lateinit, so it must be assigned before the is...Aza checks or getCastedAdvert run, or they
 * throw UninitializedPropertyAccessException.
 */
package at.syrodor.aza.model

import at.syrodor.model.selection.ProductContextLink
import at.syrodor.models.aza.AzaVerticalConstants
import java.io.Serializable
import java.util.ArrayList

class AzaData(val type: Type) : Serializable {
 var categoryTreeUrl: String? = null

 var advertInitUrl: String? = null

 lateinit var advert: Advert

 var productContextLink: ProductContextLink? = null

 var preSaveLink: String? = null

 var saveLink: String? = null

 var saveMethod: RequestMethod = RequestMethod.METHOD_POST

 /**
  * Starts as NEW; isEdit, isNew and isFinish test this value.
  */
 var action = Action.NEW

 var pictures = ArrayList<Picture>()
 var picturesToRemove = ArrayList<Picture>()

 /**
  * Classifies by the advert's productId, which is its ad type id, rather than by type, so the two
  * may disagree.
  */
 val isMotorAza: Boolean
  get() = AzaVerticalConstants.isMotor(advert.productId)

 val isImmoAza: Boolean
  get() = AzaVerticalConstants.isImmo(advert.productId)

 val isBapAza: Boolean
  get() = AzaVerticalConstants.isBap(advert.productId)

 @Suppress("UNCHECKED_CAST")
 fun <T : Advert> getCastedAdvert(): T {
  // The cast is unchecked, so a wrong T fails with ClassCastException where the caller uses the
  // result, not here.
  return advert as T
 }

 fun isEdit(): Boolean {
  return action == Action.EDIT
 }

 fun isNew(): Boolean {
  return action == Action.NEW
 }

 fun isFinish(): Boolean {
  return action == Action.FINISH
 }

 enum class Action {
  NEW, DONE, EDIT, CHANGE_DELIVERY_OPTIONS, REPUBLISH, UPSELLINGS, FINISH
 }

 enum class RequestMethod {
  METHOD_DELETE, METHOD_PUT, METHOD_POST
 }

 enum class Type {
  BAP, BAP_COM, MOTOR, MOTOR_CAR, MOTOR_CARAVAN, MOTOR_MC, MOTOR_TRUCK, REAL_ESTATE
 }

 companion object {
  private const val serialVersionUID = -2285563786704119982L
 }
}
