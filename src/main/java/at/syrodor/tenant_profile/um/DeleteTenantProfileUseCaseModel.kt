/*
 * Deletes a tenant profile by sending a request to a base URL extended with the profile id, and
 * reports progress as DeleteTenantProfileState values. deleteTenantProfile stores both values and
 * launches load. load emits LoadTenantProfileTrigger, builds the target URL inside doIORequest,
 * calls the service and closes its result, then emits DeleteTenantProfileSuccess. Both values are
 * kept across recreation under two Bundle keys. handleError maps an ErrorMessage to
 * DeleteTenantProfileError.
 */
package at.syrodor.tenant_profile.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.doIORequest
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.DeleteTenantProfileError
import unnamed.DeleteTenantProfileService
import unnamed.DeleteTenantProfileState
import unnamed.LoadTenantProfileTrigger
import unnamed.DeleteTenantProfileSuccess
import okhttp3.HttpUrl.Companion.toHttpUrl

class DeleteTenantProfileUseCaseModel(savedInstanceState: Bundle) :
    SimpleNetworkUseCaseModel<DeleteTenantProfileState>(0, savedInstanceState) {

    private val api: DeleteTenantProfileService by inject()
    private var url: String? = savedInstanceState.getString("BUNDLE_DELETE_TENANT_PROFILE_URL")
    private var profileId: String? = savedInstanceState.getString("BUNDLE_DELETE_TENANT_PROFILE_ID")

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putString("BUNDLE_DELETE_TENANT_PROFILE_URL", url)
        outState.putString("BUNDLE_DELETE_TENANT_PROFILE_ID", profileId)
    }

    override suspend fun load() {
        send(LoadTenantProfileTrigger)

        doIORequest(this) {
            val uri = url?.let { rawUrl ->
                // a malformed base URL is treated as missing
                val parsedUrl = try {
                    rawUrl.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    null
                }
                // addPathSegment appends one encoded segment, so a base ending in /profiles with
                // id 42 gives a URL ending in /profiles/42. A null profileId throws here when the
                // base is valid.
                parsedUrl?.newBuilder()?.apply { addPathSegment(profileId!!) }?.build()
            }

            // A null or malformed base leaves uri null, so the !! throws inside doIORequest.
            // Success is sent only after the call returns and its result is closed.
            api.deleteTenantProfile(uri?.toString()!!).close()
            send(DeleteTenantProfileSuccess)
        }
    }

    override suspend fun handleError(error: ErrorMessage) {
        send(DeleteTenantProfileError(error))
    }

    fun deleteTenantProfile(url: String?, profileId: String?) {
        this.url = url
        this.profileId = profileId
        launchFlow {
            load()
        }
    }

}
