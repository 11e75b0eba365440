package unnamed

/**
 * What the payment screen answers to ActivityResultContract2's payment kind (14): the navigation
 * action to take after a successful payment, null when there is none or it could not be decoded.
 */
data class PaymentResult(val successNavigationAction: Titled?)
