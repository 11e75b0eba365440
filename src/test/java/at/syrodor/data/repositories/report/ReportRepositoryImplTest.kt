/*
 * Tests the report repository with a fake service, a pass-through executor, a real
 * DataStore-backed persistence store and the real mappers. Fetched reasons must map field by field
 * into models, including validation rules with a null middle rule and the good faith checkbox. A
 * submitted report must reach its URL as a request DTO, its response must map into
 * ReportResponseModel, and a saved report must come back from getLastReport. withRepository gives
 * each test its own temporary preferences file and scope, and removes both afterwards.
 */
package at.syrodor.data.repositories.report

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.models.reportad.ValidationRule
import at.syrodor.models.reportad.ValidationRules
import at.syrodor.network_new.services.ReportService
import at.syrodor.stores.impl.ReportPersistenceStoreImpl
import com.google.gson.Gson
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdRowSource
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.GoodFaithCheckboxInfo
import unnamed.GoodFaithCheckboxInfoDto
import unnamed.NetworkCallExecutor
import unnamed.ReasonModel
import unnamed.ReportModel
import unnamed.ReportReasonDto
import unnamed.ReportReasonListDto
import unnamed.ReportReasonListModel
import unnamed.ReportRequestDto
import unnamed.ReportResponseModel
import unnamed.ResponseMapper4
import unnamed.RraCopier
import unnamed.ValidationRuleDto
import unnamed.ValidationRulesDto

// under Robolectric: kotlinx.coroutines reads android.os.Build, which only the sandbox can initialise
@RunWith(RobolectricTestRunner::class)
class ReportRepositoryImplTest {
    /**
     * Each submitted report as its URL and request body, in order.
     */
    private val sent = mutableListOf<Pair<String, ReportRequestDto>>()

    private val service = object : ReportService {
        // One reason, rules with the second left null, and a checkbox; the mapping test expects
        // these same values in model form.
        override suspend fun getReportReasons(url: String) = ReportReasonListDto(
            listOf(ReportReasonDto("spam", "Spam", "https://example.org/report/spam")),
            ValidationRulesDto(ValidationRuleDto(40), null, ValidationRuleDto(500)),
            GoodFaithCheckboxInfoDto("I report in good faith", "https://example.org/terms", "Terms"),
        )

        override suspend fun submitReport(url: String, requestBody: ReportRequestDto): AdRowSource {
            sent += url to requestBody
            // The eight response fields are mapped one to one; the submit test expects the same
            // values in a ReportResponseModel.
            return AdRowSource("Report number", "R-1", "Thanks", "We check it", null, null, null, null)
        }
    }

    private val executor = object : NetworkCallExecutor {
        // Does not catch: an exception from the service propagates and fails the test rather than
        // becoming a failure result.
        override suspend fun <T> makeApiCall(block: suspend () -> T): ConnectResult2 = ConnectSuccess(block())
    }

    /**
     * Runs test against a repository whose store writes to a fresh temporary directory, so a saved
     * last report never carries over between tests.
     */
    private fun <R> withRepository(test: suspend (ReportRepositoryImpl) -> R) = runBlocking {
        val dir = Files.createTempDirectory("report").toFile()
        // The DataStore runs in this scope; cancelling it in the finally block stops its work
        // before the directory is deleted.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            // A real preferences store serialising with Gson, so saving and reading the last
            // report goes through actual persistence.
            val store = ReportPersistenceStoreImpl(
                PreferenceDataStoreFactory.create(scope = scope) { File(dir, "report.preferences_pb") }, Gson(),
            )
            test(ReportRepositoryImpl(service, executor, store, ResponseMapper4(), RraCopier()))
        } finally {
            scope.cancel()
            dir.deleteRecursively()
        }
    }

    @Test
    fun reasonsAreMappedWithTheirRulesAndCheckbox() = withRepository { repository ->
        val reasons = (repository.getReportReasons("https://example.org/reasons") as ConnectSuccess<*>).value as ReportReasonListModel
        assertEquals(listOf(ReasonModel("spam", "Spam", "https://example.org/report/spam")), reasons.reasons)
        assertEquals(ValidationRules(ValidationRule(40), null, ValidationRule(500)), reasons.validationRules)
        assertEquals(GoodFaithCheckboxInfo("I report in good faith", "https://example.org/terms", "Terms"), reasons.goodFaithCheckboxInfo)
    }

    @Test
    fun aSentReportGoesToItsLinkAndIsPrefilledNextTime() = withRepository { repository ->
        assertNull((repository.getLastReport() as ConnectSuccess<*>).value)
        // The model's five fields reach the request DTO in the same order, the null included.
        val report = ReportModel("spam", "ann@example.org", "Ann", null, "Sold twice")
        val response = (repository.submitReport("https://example.org/report", report) as ConnectSuccess<*>).value
        assertEquals(
            listOf("https://example.org/report" to ReportRequestDto("spam", "ann@example.org", "Ann", null, "Sold twice")),
            sent,
        )
        assertEquals(ReportResponseModel("Report number", "R-1", "Thanks", "We check it", null, null, null, null), response)
        // Saving then reading must return an equal ReportModel, after getLastReport was null for
        // the fresh store.
        repository.saveLastReport(report)
        assertEquals(report, (repository.getLastReport() as ConnectSuccess<*>).value)
    }
}
