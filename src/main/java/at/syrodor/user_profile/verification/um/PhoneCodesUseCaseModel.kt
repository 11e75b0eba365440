/*
 * Fetches phone prefixes through an injected loader and turns each prefix into a PhoneCodeEntity
 * that pairs its prefix code with its German label. It emits PhoneCodesLoading first, then
 * PhoneCodesLoaded with the list, as PhoneCodesState values. fetchData runs load inside
 * launchFlow, and handleError turns an ErrorMessage into PhoneCodesError.
 */
package at.syrodor.user_profile.verification.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.user.PhoneCodeEntity
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.PhoneCodesError
import unnamed.PhoneCodesLoaded
import unnamed.PhoneCodesLoading
import unnamed.PhoneCodesState
import unnamed.PhonePrefixesLoader

class PhoneCodesUseCaseModel(
    bundle: Bundle,
) : SimpleNetworkUseCaseModel<PhoneCodesState>(0, bundle) {
    /**
     * Stays null until a load finishes; it is assigned just before PhoneCodesLoaded is sent, so
     * readers see the same list that was emitted.
     */
    var phoneCodes: ArrayList<PhoneCodeEntity>? = null

    private val phonePrefixesLoader by inject<PhonePrefixesLoader>()

    override suspend fun load() {
        send(PhoneCodesLoading)
        NetworkRequestSyncer.doIORequest(this) {
            val phonePrefixes = phonePrefixesLoader.fetchPhonePrefixes(Unit)
            // Capacity is preset to the prefix count because each prefix yields exactly one
            // entity, in the same order.
            val phoneCodes = ArrayList<PhoneCodeEntity>(phonePrefixes.size)
            for (prefix in phonePrefixes) {
                phoneCodes.add(
                    PhoneCodeEntity(
                        phoneCode = prefix.prefixCode,
                        country = prefix.germanLabel
                    )
                )
            }
            this@PhoneCodesUseCaseModel.phoneCodes = phoneCodes
            send(PhoneCodesLoaded(phoneCodes))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(PhoneCodesError(errorMessage))
    }

    fun fetchData() {
        launchFlow {
            load()
        }
    }
}
