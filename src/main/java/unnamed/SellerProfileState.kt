package unnamed

/**
 * A state of loading a seller profile header, as the seller profile header use case models send
 * it.
 */
abstract class SellerProfileState
