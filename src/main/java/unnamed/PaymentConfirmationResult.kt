package unnamed

import at.syrodor.models.payment.PaymentConfirmation

/**
 * What PaymentConfirmationRequest answers: the confirmed payment, which the payment summary screen
 * hands back to its caller.
 */
class PaymentConfirmationResult(val paymentConfirmation: PaymentConfirmation)
