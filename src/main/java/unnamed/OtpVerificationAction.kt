/*
 * Runs one of two OTP screen actions chosen by kind: confirming the code the user typed, or asking
 * for a fresh code. Both paths read the screen's current screenModel, which is email-based or
 * SMS-based and carries a requested-for type. From that model they pick which of the screen's use
 * case models to call and with what payload. Results arrive through those use case models, not
 * through the return value.
 */
package unnamed

import at.syrodor.models.user.PhoneVerificationNumberDto
import at.syrodor.models.user.PhoneVerificationOtpDto
import at.syrodor.models.user.VerificationOtpDto
import at.syrodor.user_profile.profile.OtpRequestedForType
import at.syrodor.user_profile.profile.ReceiveOtpType
import at.syrodor.user_profile.verification.PhoneVerificationOtpScreen

// kind 0 confirms the entered code, any other kind requests a new code
class OtpVerificationAction(private val screen: PhoneVerificationOtpScreen, private val kind: Int) :
    Function1<Unit, Unit?> {
    /**
     * The Unit argument is ignored, and the result is always Unit unless error throws on the
     * resend path.
     */
    override fun invoke(value: Unit): Unit? {
        when (kind) {
            0 -> {
                val code = screen.getOtpCode()
                // Only the two verification model types have branches; a model of any other type
                // makes no call.
                when (val model = screen.screenModel) {
                    is VerificationByEmail -> {
                        // Email verification always confirms as a phone number change, with the
                        // third configure flag false.
                        val dto = VerificationOtpDto(code, "PHONE_NUMBER_CHANGE_OTP")
                        screen.otpVerificationConfirmUseCaseModel.configure(model.uriModel?.confirmUri, dto, false)
                    }

                    is VerificationBySms -> {
                        // For SMS, the requested-for type picks the payload: EMAIL sends an
                        // EMAIL_RESET confirm with the flag true, and CHANGE_PHONE_NUMBER sends a
                        // phone change confirm with the flag false.
                        if (model.type == OtpRequestedForType.EMAIL) {
                            val dto = VerificationOtpDto(code, "EMAIL_RESET")
                            screen.otpVerificationConfirmUseCaseModel.configure(model.uriModel?.confirmUri, dto, true)
                        } else if (model.type == OtpRequestedForType.CHANGE_PHONE_NUMBER) {
                            val dto = VerificationOtpDto(code, "PHONE_NUMBER_CHANGE_OTP")
                            screen.otpVerificationConfirmUseCaseModel.configure(model.uriModel?.confirmUri, dto, false)
                        } else {
                            // Every other type verifies the phone number itself, so the payload
                            // needs the prefix and number alongside the code, and it goes to a
                            // different use case model.
                            val dto = PhoneVerificationOtpDto(
                                model.phoneNumberModel.prefix,
                                model.phoneNumberModel.phoneNumber,
                                code
                            )
                            screen.phoneVerificationOtpUseCaseModel.fetchData(model.uriModel?.confirmUri, dto)
                        }
                    }
                }
            }

            else -> {
                // SMS models get the new code by SMS; every other model, including email ones,
                // gets it by email.
                val receiveType =
                    if (screen.screenModel is VerificationBySms) ReceiveOtpType.BY_SMS else ReceiveOtpType.BY_EMAIL
                // Verifying a phone number needs the SMS model's phone number, so an email model
                // here throws IllegalStateException through error.
                if (screen.screenModel.type == OtpRequestedForType.VERIFY_PHONE_NUMBER) {
                    val phoneNumberModel: PhoneVerificationNumberDto =
                        (screen.screenModel as? VerificationBySms)?.phoneNumberModel
                            ?: error("Verifying phone number can only be done by SMS")
                    screen.phoneVerificationUseCaseModel.fetchData(
                        phoneNumberModel,
                        screen.screenModel.uriModel?.initUri
                    )
                } else {
                    // All other types use the generic init call with the init URI, the
                    // requested-for type and the delivery channel chosen above.
                    screen.otpVerificationInitUseCaseModel.configure(
                        screen.screenModel.uriModel?.initUri,
                        screen.screenModel.type,
                        receiveType
                    )
                }
            }
        }
        return Unit
    }
}
