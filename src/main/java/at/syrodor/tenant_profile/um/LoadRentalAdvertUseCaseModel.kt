/*
 * Loads one rental advert by its uuid. load first sends NoOpState2.instance. It then builds the
 * URL from the user's rental advert link by putting the uuid into the link's placeholder segment,
 * fetches the advert and sends RentalAdvertSuccess. The uuid comes from the Bundle, is replaced by
 * fetchRentalAdvert and is saved in saveState.
 */
package at.syrodor.tenant_profile.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.UserCredentialStoreImpl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.core.component.inject
import unnamed.NoOpState2
import unnamed.RentalAdvertRequest
import unnamed.RentalAdvertSuccess
import unnamed.RentalAdvertUseCaseResult

class LoadRentalAdvertUseCaseModel(args: Bundle) : SimpleNetworkUseCaseModel<RentalAdvertUseCaseResult>(0, args) {

    private val rentalApi : RentalAdvertRequest by inject()
    private var adUuid = args.getString(BUNDLE_AD_UUID)

    override suspend fun handleError(message: ErrorMessage) = Unit

    override suspend fun load() {
        // Sent before, and outside, the network block, so it goes out even if the request fails.
        send(NoOpState2.instance)
        NetworkRequestSyncer.doIORequest(this) {
            val rentalAdvertListUrl = (store as UserCredentialStoreImpl).userContextLinks?.getRentalAdvertLink()
                ?.toHttpUrlOrNull()?.run {
                // The link holds an ":adUuid" path segment that is replaced by the advert's uuid
                val uuidIdx = pathSegments.indexOf(":adUuid")
                // For a link path "/adverts/:adUuid" the segments are ["adverts", ":adUuid"], so
                // index 1 is replaced and the path becomes "/adverts/<uuid>".
                if (uuidIdx > -1) {
                    // Throws if no uuid came from the Bundle and fetchRentalAdvert was never
                    // called.
                    newBuilder().setPathSegment(uuidIdx, adUuid!!).build()
                } else {
                    error("Lessor exchange rental advert uuid placeholder not found")
                }
            }?.toString()

            // The URL is null if the user has no links or the link cannot be parsed, and then this
            // `!!` throws.
            val rentalAdvert = rentalApi.fetchRentalAdvert(rentalAdvertListUrl!!)
            send(RentalAdvertSuccess(rentalAdvert))
        }
    }

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putString(BUNDLE_AD_UUID, adUuid)
    }

    fun fetchRentalAdvert(advertUuid: String) {
        adUuid = advertUuid
        launchFlow { load() }
    }

    companion object {
        const val BUNDLE_AD_UUID = "BUNDLE_AD_UUID"
    }
}
