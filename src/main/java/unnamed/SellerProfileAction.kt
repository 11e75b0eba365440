package unnamed

/**
 * What a seller profile screen asks of its view model: user events, lifecycle changes and screen
 * results.
 */
interface SellerProfileAction
