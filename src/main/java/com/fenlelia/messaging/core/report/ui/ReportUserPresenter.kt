/*
 * Drives the report-user screen: initialize shows loading, fetches report reasons from the data
 * provider, stores them with their locale and passes them to the view. The submit handlers read
 * the presenter's public state and call its view, and terminate releases subscriptions.
 */
package com.fenlelia.messaging.core.report.ui

import android.os.Bundle
import com.fenlelia.messaging.core.common.data.tracking.TrackingManager
import com.fenlelia.messaging.core.common.ui.base.disposeAll
import com.fenlelia.messaging.core.common.ui.base.subscribeSingle
import com.fenlelia.messaging.core.report.data.ReportDataSource
import com.fenlelia.messaging.core.report.data.model.ReportReason
import io.reactivex.disposables.CompositeDisposable
import navigation.Navigator
import com.fenlelia.messaging.core.common.ui.base.Presenter
import provider.DataProvider
import resources.StringProvider
import session.UserSession

class ReportUserPresenter(
    override val ui: ReportUserView,
    override val navigator: Navigator,
    override val disposables: CompositeDisposable,
    val adId: String,
    val ownerId: String,
    val conversationId: String,
    val dataProvider: DataProvider,
    val userSession: UserSession,
    val trackerManager: TrackingManager,
    val stringProvider: StringProvider
) : Presenter {

    var locale: String? = null
    /**
     * Assigned only in initialize's success callback, so reading it before the reasons load
     * throws.
     */
    lateinit var reasons: List<ReportReason>

    /**
     * Never assigned in this class, yet the submit success handler reads it, so it must be set
     * before submission succeeds.
     */
    lateinit var reportUniqueID: String

    interface ReportUserView : Presenter.Ui {
        fun showLoading()

        fun setLoading(show: Boolean)

        fun showReasons(reasons: List<ReportReason>)

        fun showSubmitProgress()

        fun showReportError()

        fun showPartnerBlocked(enabled: Boolean)
    }

    override fun initialize(savedData: Bundle?) {
        ui.showLoading()

        // The cast requires reportDataSource to be a ReportDataSource; any other value throws
        // ClassCastException inside initialize.
        subscribeSingle(
            (dataProvider.reportDataSource as ReportDataSource).getReportReasons(),
            onSuccess = {
                this.reasons = it.reasons
                this.locale = it.locale
                ui.showReasons(this.reasons)
            },
            onError = {
                ui.showError()
                ui.setLoading(false)
            }
        )
    }
    override fun saveState(outState: Bundle?) {}

    override fun resume() {}
    override fun pause() {}
    override fun terminate() {
        disposeAll()
    }
}
