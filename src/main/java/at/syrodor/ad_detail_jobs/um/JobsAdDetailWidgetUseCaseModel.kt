/*
 * Loads a job advert's detail for a widget and emits the results through send. The detail URL
 * comes from the Bundle, a direct link or a configured base URL plus an ad id, and saveState
 * writes it back. Each load sends EmptyParcelableModel2 first, then fetches the entity inside
 * NetworkRequestSyncer.doIORequest, fetches consent and passes the advert's DMP parameters to
 * tracking, and ends with a similar-jobs or loaded result. handleError turns failures into
 * ErrorResult.
 */
package at.syrodor.ad_detail_jobs.um

import android.os.Bundle
import at.syrodor.models.addetail.jobs.JobsAdvertDetailEntity
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.tracking.consent_management.AdvertisingIdFetcher
import at.syrodor.tracking.helper.DaParametersInjectorImpl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.core.component.inject
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.JobsAdvertDetailLoader
import unnamed.EmptyParcelableModel2

class JobsAdDetailWidgetUseCaseModel(bundle: Bundle) :
    SimpleNetworkUseCaseModel<JobsAdDetailResult>(0, bundle) {
    /**
     * Null until the Bundle, a link or an id sets it; load reads this field, so each fetch method
     * sets it before loading.
     */
    private var adDetailUrl: String? = null
    private val urlConfig by inject<AdDetailConfig>()
    private val advertDetailRepository by inject<JobsAdvertDetailLoader>()
    private val consentManager by inject<AdvertisingIdFetcher>()
    private val trackingHelper by inject<DaParametersInjectorImpl>()

    init {
        adDetailUrl = bundle.getString(BUNDLE_AD_DETAIL_URL)
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)
        bundle.putString(BUNDLE_AD_DETAIL_URL, adDetailUrl)
    }

    override suspend fun load() {
        send(EmptyParcelableModel2)

        NetworkRequestSyncer.doIORequest(this) {
            // consentManager.fetch and setDmpParameters both finish before any result is sent.
            val detailEntry = injectLocalDmpParameters(advertDetailRepository.fetchAdvertDetail(adDetailUrl))
            // An advert that carries a similar-jobs URL gets SimilarJobsResult instead of its
            // detail.
            detailEntry.expiredAdvertSimilarJobsUrl?.let { url ->
                send(JobsAdDetailResult.SimilarJobsResult(url))
            } ?: send(
                JobsAdDetailResult.LoadedResult(
                    detailEntry, store.isUserAuthenticated()
                )
            )
        }
    }

    private suspend fun injectLocalDmpParameters(jobAd: JobsAdvertDetailEntity): JobsAdvertDetailEntity {
        consentManager.fetch()
        trackingHelper.setDmpParameters(jobAd.dmpParameters)
        return jobAd
    }

    override suspend fun handleError(errorMessage: ErrorMessage) {
        send(
            JobsAdDetailResult.ErrorResult(
                errorMessage
            )
        )
    }

    fun fetchAdDetailWithLink(link: String) {
        adDetailUrl = link
        launchFlow {
            load()
        }
    }

    fun fetchJobAdDetailWithId(adDetailId: String) {
        // For example, a base path /jobs with id 42 gives /jobs/42; the id is added as a single
        // path segment.
        launchFlow {
            // An unparsable base url from the config leaves the detail url unset
            adDetailUrl = (urlConfig as AdDetailConfigData).urls?.get("JobsAdDetail")?.let { baseUrl ->
                try {
                    baseUrl.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    null
                }
            }?.let { url ->
                url.newBuilder()
                    .addPathSegment(adDetailId)
                    .build()
                    .toString()
            }
            // With no usable URL, load never runs and nothing is sent.
            adDetailUrl?.let { load() }
        }
    }

    companion object {
        private const val BUNDLE_AD_DETAIL_URL = "BUNDLE_AD_DETAIL_URL"
    }
}
