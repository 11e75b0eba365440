/*
 * Loads upselling products for an ad and publishes DetailResult states. fetchUpsellings stores the
 * request, edit URI and ad type id, then launches load, which sends an empty state first. If the
 * edit context is present and the result reports originAvailable, load sends the upsellings and
 * then built aza data; otherwise it sends the detail to open. saveState writes all three fields
 * under the keys they are read from.
 */
package at.syrodor.myads.parcel

import android.os.Bundle
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.AzaHelper
import at.syrodor.models.common.ErrorMessage
import at.syrodor.myads.parcel.DetailResult.DetailAzaData
import at.syrodor.myads.parcel.DetailResult.DetailError
import at.syrodor.myads.parcel.DetailResult.DetailOpen
import at.syrodor.myads.parcel.DetailResult.DetailUpsellings
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.network_usecases.ad.UpsellingProductsRequestData
import at.syrodor.network_usecases.aza.LoadUpsellingProductsUseCase
import org.koin.core.component.inject
import unnamed.AdvertRequest
import unnamed.AzaDataWrapperRequest
import unnamed.EmptySavedState
import unnamed.getSerializableCompat

class MyAdsFetchUpsellingsUseCaseModel(intent: Bundle) :
    SimpleNetworkUseCaseModel<DetailResult>(0, intent) {

    val upsellingUseCase: Lazy<LoadUpsellingProductsUseCase> = inject()
    val azaUseCase: Lazy<AzaDataWrapperRequest> = inject()

    var requestData: UpsellingProductsRequestData? = intent.getSerializableCompat("BUNDLE_UPSELLING_PRODUCTS_REQUEST_DATA", UpsellingProductsRequestData::class.java)
    var editUri: String? = intent.getString("BUNDLE_EDIT_URI")
    /**
     * Bundle.getInt returns 0 for a missing key, so this value starts non-null.
     */
    var adTypeId: Int? = intent.getInt("BUNDLE_AD_TYPE_ID")

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putSerializable("BUNDLE_UPSELLING_PRODUCTS_REQUEST_DATA", requestData)
        outState.putSerializable("BUNDLE_EDIT_URI", editUri)
        outState.putSerializable("BUNDLE_AD_TYPE_ID", adTypeId)
    }

    override suspend fun load() {
        send(EmptySavedState)

        doIORequest {
            with(upsellingUseCase.value) {
                val result = load(requestData!!)
                // All three checks must pass. For example, a null editUri sends only DetailOpen,
                // even when originAvailable is true.
                if(adTypeId != null && editUri != null && result.originAvailable) {
                    send(DetailUpsellings(result))

                    // The non-null assertions rely on the null checks above.
                    val advertClass = AzaHelper.advertClassFor(adTypeId!!)
                    val advertRequest = AdvertRequest(editUri!!, advertClass, AzaData.Action.UPSELLINGS)
                    // Observers receive two states in order: the upsellings first, then the aza
                    // data built for the UPSELLINGS action.
                    send(DetailAzaData(azaUseCase.value.buildAzaData(advertRequest)))
                } else {
                    send(DetailOpen(result.detailToOpen))
                }
            }
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(DetailError(errorMessage))
    }

    /**
     * editUri may be null, which makes load take the DetailOpen branch.
     */
    fun fetchUpsellings(upsellingProductsRequestData: UpsellingProductsRequestData, editUri: String?, adTypeId: Int) {
        requestData = upsellingProductsRequestData
        this.editUri = editUri
        this.adTypeId = adTypeId
        launchFlow { load() }
    }
}
