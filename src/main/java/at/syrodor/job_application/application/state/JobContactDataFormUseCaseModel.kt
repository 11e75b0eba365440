/*
 * Fetches the contact-data form for a job application from a URL and publishes Loading, then
 * Loaded with the form DTO, or Error. fetchContactDataFormInfo stores the URL and launches load.
 * The URL is kept in the saved Bundle, so load can run again after a restore.
 */
package at.syrodor.job_application.application.state

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.jobs.application.JobApplicationContactDataFormDto
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import org.koin.core.component.inject
import unnamed.ContactDataFormFetcher

class JobContactDataFormUseCaseModel(initialState: Bundle) :
    SimpleNetworkUseCaseModel<JobApplicationContactState>(0, initialState) {

    /**
     * This value is nullable and is passed to fetch unchanged. It comes from the Bundle or from
     * fetchContactDataFormInfo.
     */
    private var formDataUrl = initialState.getString("BUNDLE_CONTACT_FORM_DATA_URL")
    private val contactDataFetcher = inject<ContactDataFormFetcher>()

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString("BUNDLE_CONTACT_FORM_DATA_URL", formDataUrl)
    }

    override suspend fun load() {
        send(JobApplicationContactState.Loading)
        NetworkRequestSyncer.doIORequest(this) {
            val response: JobApplicationContactDataFormDto =
                contactDataFetcher.value.fetch(formDataUrl)
            send(JobApplicationContactState.Loaded(response))
        }
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(JobApplicationContactState.Error(errorMessage))
    }

    fun fetchContactDataFormInfo(
        formDataUrl: String?
    ) {
        // This must be assigned before launchFlow, because load reads the field, not the argument.
        this.formDataUrl = formDataUrl
        launchFlow { load() }
    }
}
