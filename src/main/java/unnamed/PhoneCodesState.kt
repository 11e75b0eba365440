package unnamed

import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.user.PhoneCodeEntity

/**
 * The loading of the phone codes that the phone number input offers.
 */
sealed interface PhoneCodesState

object PhoneCodesLoading : PhoneCodesState

data class PhoneCodesLoaded(val list: List<PhoneCodeEntity>) : PhoneCodesState

data class PhoneCodesError(val error: ErrorMessage) : PhoneCodesState
