package unnamed

/**
 * The seller profile header request is running.
 */
object SellerProfileHeaderLoading : SellerProfileState()
