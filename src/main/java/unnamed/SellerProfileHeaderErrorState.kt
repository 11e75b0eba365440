package unnamed

import at.syrodor.models.common.ErrorMessage

/**
 * Loading the seller profile header failed.
 */
class SellerProfileHeaderErrorState(val errorMessage: ErrorMessage) : SellerProfileState()
