package unnamed

/**
 * Seller profile event wrapping one navigation event; its equality follows the wrapped event.
 */
data class SellerProfileNavigationEvent(val event: NavigationEvent) : SellerProfileEvent
