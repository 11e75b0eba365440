/*
 * Runs the report screen in two steps. Initialize fetches the reason list, stores it and shows the
 * form. submitReport maps the picked position back into that stored list, fills in the reason's
 * extra text and submits it. Progress is shown before each request. A false result or an error
 * both show the report error, and only a true result is tracked and confirmed. A submit that comes
 * before the reasons arrive finds an empty list and asks for a reason.
 */
package com.oblera.domain.messaging.ui.presenters

import android.os.Bundle
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.ReportReason
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.ReportUserEvent
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.usecases.GetReportUserReasons
import com.oblera.domain.messaging.usecases.SubmitReportUser
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID

/**
 * The report user screen: loads the reasons into the form, then sends the picked reason with the
 * user's details about the conversation's partner and its item. A sent report is tracked under the
 * same id that the report carries.
 */
class ReportUserPresenter(
    override val ui: Ui,
    override val executionContext: ExecutionContext,
    override val compositeDisposable: CompositeDisposable,
    private val partnerId: String?,
    private val itemType: String?,
    private val itemId: String?,
    private val getReportUserReasons: GetReportUserReasons,
    private val submitReportUser: SubmitReportUser,
    private val trackerManager: TrackerManager
) : Presenter<ReportUserPresenter.Ui> {

    /**
     * Empty until the reasons request in initialize succeeds; the positions that submitReport gets
     * index into this list.
     */
    private var reasons: List<ReportReason> = emptyList()

    override fun initialize(savedInstanceState: Bundle?) {
        ui.showProgress()
        // Only a success handler is given for the reasons request.
        executeUseCase(getReportUserReasons(), { reasonList: com.oblera.domain.messaging.model.ReportReasonList ->
            reasons = reasonList.reasons
            ui.showForm(reasons)
        })
    }

    /**
     * A position that picks no reason (-1 before a pick) asks for one instead of sending.
     */
    fun submitReport(reasonPosition: Int, details: String) {
        // getOrNull turns any position outside the list into null, for example -1, a position past
        // the end, or any position while the list is still empty.
        val reason = reasons.getOrNull(reasonPosition)
        if (reason == null) {
            ui.showReasonsRequiredError()
            return
        }
        // The details are written onto the stored ReportReason object itself, so they stay on it
        // if the user submits again.
        reason.additionalText = details
        // A fresh id is made for each submit: the request and the tracking event carry the same
        // value, and a retry gets a new one.
        val reportId = UUID.randomUUID().toString()
        ui.showProgress()
        // A null partner, item type or item id is sent to the request as an empty string, while
        // the event keeps the nullable values and empties only reportedUserId.
        executeUseCase(
            submitReportUser(reason, partnerId.orEmpty(), itemType.orEmpty(), itemId.orEmpty(), reportId),
            { reported: Boolean ->
                if (reported) {
                    // The event is tracked only after the server reports true, before the success
                    // message shows.
                    trackerManager.trackEvent(
                        ReportUserEvent(
                            partnerId = partnerId,
                            itemId = itemId,
                            itemType = itemType,
                            reportedUserId = partnerId.orEmpty(),
                            reasonText = reason.text,
                            reasonId = reason.id,
                            reasonLocale = reason.locale,
                            reportId = reportId
                        )
                    )
                    ui.showReportSuccessMessage()
                } else {
                    ui.showReportErrorMessage()
                }
            },
            { ui.showReportErrorMessage() }
        )
    }

    interface Ui : Presenter.Ui {
        fun exitScreen()
        fun showForm(reasons: List<ReportReason>)
        fun showProgress()
        fun showReasonsRequiredError()
        fun showReportErrorMessage()
        fun showReportSuccessMessage()
    }
}
