/*
 * Wires ReportUserPresenter to the real report stack: a ReportAgent over a ReportRepository with a
 * SharedPreferences cache and an API data source. Only the REST interface and the UI are faked.
 * Both schedulers are trampolines, so each presenter call runs to the end before the next line.
 * The UI stub logs each call as a word in `shown`, and the fake API keeps the last report request,
 * so the test checks both the screen sequence and what was sent.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.ReportAgent
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.ReportReason
import com.oblera.domain.messaging.repositories.model.api.ReportReasonApiResult
import com.oblera.domain.messaging.repositories.model.api.ReportReasonListApiResult
import com.oblera.domain.messaging.repositories.model.api.ReportUserApiRequest
import com.oblera.domain.messaging.repositories.repository.ReportRepository
import com.oblera.domain.messaging.repositories.source.ImmutableSessionProvider
import com.oblera.domain.messaging.repositories.source.report.ApiClientReportDataSource
import com.oblera.domain.messaging.repositories.source.report.ReportApiRest
import com.oblera.domain.messaging.repositories.source.report.SharedPreferencesReportDataSource
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.usecases.GetReportUserReasons
import com.oblera.domain.messaging.usecases.SubmitReportUser
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ReportUserPresenterTest {
    /**
     * Ordered log of UI calls, compared as a whole at the end.
     */
    private val shown = mutableListOf<String>()
    /**
     * Last request passed to reportUser; it stays null if no report is sent.
     */
    private var reported: ReportUserApiRequest? = null
    private val api = object : ReportApiRest {
        // Returns one reason, spam, for any user and locale.
        override fun getReportReasons(userId: String, locale: String): Observable<ReportReasonListApiResult> =
            Observable.just(ReportReasonListApiResult(listOf(ReportReasonApiResult("spam", "Spam", locale)), locale))

        override fun reportUser(userId: String, request: ReportUserApiRequest): Observable<Response<Void>> {
            reported = request
            // A success response with an empty body.
            return Observable.just(Response.success(null))
        }
    }
    private val ui = object : ReportUserPresenter.Ui {
        override fun exitScreen() { shown += "exit" }
        // Logs the reason texts, so the fetched list appears in the log.
        override fun showForm(reasons: List<ReportReason>) { shown += "form " + reasons.joinToString { it.text } }
        override fun showProgress() { shown += "progress" }
        override fun showReasonsRequiredError() { shown += "reason required" }
        override fun showReportErrorMessage() { shown += "error" }
        override fun showReportSuccessMessage() { shown += "sent" }
    }

    @Test
    fun thePickedReasonIsSentWithTheDetailsAboutThePartnersItem() {
        // Robolectric's SharedPreferences back the reason cache. The cache gets a clock fixed at 0
        // and the locale de, the same locale as the API source.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("report", 0)
        val agent = ReportAgent(
            ReportRepository(
                SharedPreferencesReportDataSource(preferences, object : TimeProvider { override fun getTime() = 0L }, "de"),
                ApiClientReportDataSource(api, "de"), MessagingRepositoryPattern.create()
            ),
            AuthenticatedAgent(ImmutableSessionProvider("me", "token"))
        )
        // him, ad and 42 are the reported user id, item type and item id, as the final assertion
        // shows.
        val presenter = ReportUserPresenter(
            ui, ExecutionContext(Schedulers.trampoline(), Schedulers.trampoline()), CompositeDisposable(),
            "him", "ad", "42", GetReportUserReasons(agent), SubmitReportUser(agent), TrackerManager()
        )
        // Loading the reasons shows progress, then the form with Spam.
        presenter.initialize(null)
        // Index -1 means no reason was picked, so the presenter shows the required error without
        // showing progress.
        presenter.submitReport(-1, "")
        // Index 0 picks spam; progress shows again, then the success message.
        presenter.submitReport(0, "bought nothing")

        assertEquals(listOf("progress", "form Spam", "reason required", "progress", "sent"), shown)
        // Non-null here proves that the second submit reached the API.
        val request = reported!!
        assertEquals(listOf("spam", "bought nothing", "him", "ad", "42"),
            listOf(request.reason.id, request.reason.additionalText, request.reportedUserId, request.itemType, request.itemId))
    }
}
