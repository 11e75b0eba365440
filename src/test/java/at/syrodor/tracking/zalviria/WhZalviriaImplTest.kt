/*
 * Exercises WhZalviriaImpl with the survey SDK, whose client records requested studies. A survey
 * is requested only once an activity is attached and the host has resumed. When the study starts,
 * a flag is stored in a preferences DataStore under the survey's key, and it blocks the survey
 * until resetSurveysShown clears it.
 */
package at.syrodor.tracking.zalviria

import android.app.Activity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import at.syrodor.convenience.datastore.getBoolean
import com.zalviria.sdk.SurveySdk
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.AppCoroutineScope

@RunWith(RobolectricTestRunner::class)
class WhZalviriaImplTest {
    @Test
    fun aSurveyWaitsForTheStartedSdkAndShowsOnlyOnce() = runBlocking {
        val dir = Files.createTempDirectory("surveys").toFile()
        // Shared by the DataStore; it is cancelled in finally before the directory is deleted.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val dataStore = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "default.preferences_pb") }
            val tracker = WhZalviriaImpl(dataStore, AppCoroutineScope())
            val activity = Robolectric.buildActivity(Activity::class.java).get()
            val survey = ZalviriaSurvey.TEST_SURVEY
            // Counts requests for this survey's tag, and reads 0 while the SDK client is still
            // null.
            fun asked() = SurveySdk.client?.requestedStudies?.count { it.first == survey.surveyTag } ?: 0

            tracker.showSurvey(activity, survey)
            tracker.onActivityAttached(activity)
            // An attached activity alone is not enough: nothing is requested before the host
            // resumes.
            assertEquals(0, asked())
            tracker.onHostResumed()
            tracker.showSurvey(activity, survey)
            assertEquals(1, asked())

            // once the study has started, its key keeps the survey from showing again
            SurveySdk.listener!!.onStudyStarted()
            // The flag is written asynchronously, so this polls up to 50 times at 20 ms, about one
            // second, until it reads true.
            repeat(50) { if (!dataStore.getBoolean(survey.prefKey, false)) delay(20) }
            tracker.showSurvey(activity, survey)
            assertEquals(1, asked())
            tracker.resetSurveysShown()
            // After the reset the survey is requested again, making the count 2.
            tracker.showSurvey(activity, survey)
            assertEquals(2, asked())
        } finally {
            scope.cancel()
            dir.deleteRecursively()
        }
    }
}
