/*
 * Submits a phone number for verification. fetchData stores the number model and init URL, then
 * launches load, which announces loading, runs the network request and reports submission. Both
 * values round-trip through the Bundle under the companion keys, so a recreated instance starts
 * with them.
 */
package at.syrodor.user_profile.um.verification

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.user.PhoneVerificationNumberDto
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.user.PhoneVerificationNumberNetworkUseCase
import at.syrodor.network_usecases.user.PhoneVerificationNumberRequest
import org.koin.core.component.inject

class PhoneVerificationUseCaseModel(bundle: Bundle) : SimpleNetworkUseCaseModel<PhoneVerificationAction>(bundle, 0) {

    /**
     * Koin resolves this lazily on first access, which happens inside load.
     */
    private val networkUseCase: PhoneVerificationNumberNetworkUseCase by inject()

    /**
     * Read from the constructor Bundle; null when the Bundle has no such key.
     */
    var initUrl: String? = bundle.getString(BUNDLE_PHONE_VERIFICATION_INIT_URL)
    var numberModel: PhoneVerificationNumberDto? = bundle.getParcelable(BUNDLE_PHONE_VERIFICATION_NUMBER_MODEL)

    override suspend fun onError(message: ErrorMessage) {
        sendAction(PhoneVerificationAction.ErrorPhoneNumberAction(message))
    }

    /**
     * Precondition: numberModel and initUrl are non-null, because the request dereferences both
     * with !!. SubmitPhoneNumberAction is sent only after execute returns normally.
     */
    override suspend fun load() {
        sendAction(PhoneVerificationAction.LoadPhoneNumberAction)
        runNetworkCall {
            networkUseCase.execute(PhoneVerificationNumberRequest(numberModel!!, initUrl!!))
            sendAction(PhoneVerificationAction.SubmitPhoneNumberAction)
        }
    }

    /**
     * Unlike the OTP fetchData, the number model cannot be null here, but initUrl still can, and a
     * null would make the request in load throw.
     */
    fun fetchData(phoneNumberModel: PhoneVerificationNumberDto, initUrl: String?) {
        this.numberModel = phoneNumberModel
        this.initUrl = initUrl
        launchJob { load() }
    }

    /**
     * Writes under the same keys the constructor reads, so this Bundle restores both fields.
     */
    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putParcelable(BUNDLE_PHONE_VERIFICATION_NUMBER_MODEL, numberModel)
        bundle.putString(BUNDLE_PHONE_VERIFICATION_INIT_URL, initUrl)
    }

    companion object {
        const val BUNDLE_PHONE_VERIFICATION_NUMBER_MODEL = "BUNDLE_PHONE_VERIFICATION_NUMBER_MODEL"
        const val BUNDLE_PHONE_VERIFICATION_INIT_URL = "BUNDLE_PHONE_VERIFICATION_INIT_URL"
    }
}
