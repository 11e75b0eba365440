package unnamed

import at.syrodor.models.common.ErrorMessage

/**
 * The tenant's credit check was deleted.
 */
object CreditCheckDeleted : DeleteCreditCheckState()

data class CreditCheckError(val errorMessage: ErrorMessage) : DeleteCreditCheckState()
