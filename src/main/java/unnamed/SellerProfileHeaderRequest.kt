package unnamed

/**
 * The seller profile screen asks itself to fetch the header (no header result is cached yet).
 */
object SellerProfileHeaderRequest : SellerProfileState()
