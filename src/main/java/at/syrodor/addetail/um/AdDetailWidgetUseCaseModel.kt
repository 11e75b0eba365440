/*
 * Loads an ad detail for a widget and reports progress as a stream of AdDetailWidgetState values.
 * Each of the three fetch methods starts a flow, sends Loading, runs its request inside safeExec,
 * passes the result through addWelredorParameters and then sends Loaded. handleError turns an
 * ErrorMessage into the Error state. Both services come from ServiceDelegate property delegates,
 * and loadData does nothing, so a caller must call a fetch method to get any data.
 */
package at.syrodor.addetail.um

import android.os.Bundle
import app.common.connectivity.ConnectivityChecker
import app.common.inject.ServiceDelegate
import app.common.network.requests.addetail.AdDetailByIdFetch
import app.common.network.requests.addetail.AdDetailByUrlFetch
import app.common.store.ApplicationDataStore
import app.common.tracking.permutive.PermutiveTracker
import at.syrodor.SimpleNetworkUseCaseModel
import at.syrodor.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network.helper.createConnectionErrorMessage
import template.AdTemplate

class AdDetailWidgetUseCaseModel(
    bundle: Bundle
) : SimpleNetworkUseCaseModel<AdDetailWidgetState>(bundle) {

    private val applicationDataStore: ApplicationDataStore by ServiceDelegate(ApplicationDataStore::class.java, "NONE", true, null)
    private val welredor: PermutiveTracker by ServiceDelegate(PermutiveTracker::class.java, "NONE", true, null)

    fun fetchAdDetailWithLink(adDetailUrl: String) {
        launchFlow {
            sendState(AdDetailWidgetState.Loading)
            // Only this fetch checks connectivity first. When offline it sends Error through
            // handleError and makes no request.
            if (ConnectivityChecker.isOffline) {
                handleError(createConnectionErrorMessage())
            } else {
                safeExec {
                    addWelredorParameters(AdDetailByUrlFetch(adDetailUrl).execute())
                        .also {
                            sendState(AdDetailWidgetState.Loaded(it))
                        }
                }
            }
        }
    }

    fun fetchJobAdDetailWithId(adDetailId: String) {
        launchFlow {
            sendState(AdDetailWidgetState.Loading)
            safeExec {
                // The job URL is built from the "JobsAdDetail" template with the id put in. If the
                // resource map or that entry is missing, the block is skipped and no Loaded state
                // follows the Loading one.
                applicationDataStore.addesresource?.get("JobsAdDetail")?.let { jobsAdDetailTemplate ->
                    val jobsDetailLink = AdTemplate.parse(jobsAdDetailTemplate)?.toBuilder()?.replaceId(adDetailId)?.generate()
                    addWelredorParameters(AdDetailByUrlFetch(jobsDetailLink.toString()).execute()).also {
                        sendState(AdDetailWidgetState.Loaded(it))
                    }
                }
            }
        }
    }

    fun fetchAdDetailWithId(adDetailId: String) {
        launchFlow {
            sendState(AdDetailWidgetState.Loading)
            safeExec {
                addWelredorParameters(AdDetailByIdFetch(adDetailId).execute()).also {
                    sendState(AdDetailWidgetState.Loaded(it))
                }
            }
        }
    }

    // Nothing is loaded up front; the fetch methods load on demand.
    override suspend fun loadData() {
    }

    override suspend fun handleError(errorObject: ErrorMessage) {
        sendState(AdDetailWidgetState.Error(errorObject))
    }

    // Passes the Welredor cohorts on as an advertising parameter.
    suspend fun addWelredorParameters(data: AdDetailWidgetsWrapper): AdDetailWidgetsWrapper {
        // The parameter map is changed in place, so the same object is returned. When cohorts or
        // the map is null, data passes through unchanged.
        welredor.cohorts?.also { cohorts ->
            data.advertisingParameters?.put("welredor", cohorts.toTypedArray())
        }
        return data
    }
}
