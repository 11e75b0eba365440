package unnamed

import at.syrodor.user_data_verification.VerificationPurpose
import kotlinx.serialization.Serializable

/**
 * Purpose is fixed for every instance; only prefix and number vary.
 */
@Serializable
data class PhoneNumberConfirmation(
    val prefix: String,
    val number: String,
) : ConfirmationRequest {
    // Declared outside the constructor, so equals, hashCode and toString ignore it
    val purpose: VerificationPurpose = VerificationPurpose.VERIFY_PHONE_NUMBER
}
