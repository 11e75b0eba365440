/*
 * Loads a list of report reasons from a URL, together with the stored report and the login token,
 * and emits a loading, loaded or error state. fetchData records the URL and launches load.
 * saveState writes the URL into the Bundle and the constructor reads it back, so a recreated
 * instance can load again.
 */
package at.syrodor.screen_report.um

import android.os.Bundle
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_syncers.sync
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import at.syrodor.stores.impl.LoginStore
import at.syrodor.stores.impl.ReportStore
import unnamed.LogLevel
import unnamed.Logger
import unnamed.ReasonListService
import unnamed.ReportReasonLoadingState
import unnamed.isNotNullOrEmpty

class ReportReasonUseCaseModel(savedInstanceState: Bundle) : SimpleNetworkUseCaseModel<ReportReasonState>(savedInstanceState, 0) {

    private val reasonListService: ReasonListService by lazy { createReasonListService() }
    private val reportStore: ReportStore by lazy { createReportStore() }

    /**
     * Null until fetchData sets it or a saved Bundle supplies it.
     */
    private var reasonUrl: String? = savedInstanceState.getString(BUNDLE_AD_REPORT_REASON_URL)

    override fun saveState(savedInstanceState: Bundle) {
        super.saveState(savedInstanceState)
        savedInstanceState.putString(BUNDLE_AD_REPORT_REASON_URL, reasonUrl)
    }

    override suspend fun load() {
        emit(ReportReasonLoadingState)
        sync {
            val report = reportStore.loadReport()

            // The force-unwrap throws a NullPointerException if load runs before any URL is set.
            val reasons = reasonListService.getReasonList(reasonUrl!!)
            // A null or empty reason list counts as a failure and goes through onError, which
            // emits an Error state.
            if (reasons.reasons.isNotNullOrEmpty()) {
                // store comes from the base class; this cast throws a ClassCastException unless it
                // is a LoginStore.
                val loginToken = (store as LoginStore).getLoginToken()

                emit(ReportReasonState.Loaded(reasons, report, loginToken))
            } else {
                Logger.log("reasons are null", LogLevel.ERROR)
                onError(ErrorMessage())
            }
        }
    }

    override suspend fun onError(message: ErrorMessage) {
        emit(ReportReasonState.Error(message))
    }

    /**
     * Replaces any earlier URL, which saveState will then persist, and starts a new load.
     */
    fun fetchData(reasonUrl: String) {
        this.reasonUrl = reasonUrl
        launch { load() }
    }

    companion object {
        const val BUNDLE_AD_REPORT_REASON_URL = "BUNDLE_AD_REPORT_REASON_URL"
    }
}
