/*
 * Exercises the job application repository against fakes. A hand-written service logs each call
 * into calls. Only the contact-data form goes through a real Retrofit service, whose interceptor
 * answers with formJson, so that form is decoded by the same kind of JSON converter the app
 * configures. The executor turns a returned value into ConnectSuccess and an exception into
 * FailureResult2. The tests cover form decoding, saving or deleting contact data before
 * submitting, multipart upload from a content URI via Robolectric's content resolver shadow, and
 * saving or removing the profile CV. JUnit creates a new instance for each test, so calls and the
 * flags start fresh every time.
 */
package at.syrodor.data.repositories.jobapplication

import android.net.Uri
import at.syrodor.models.tagging.TaggingData
import at.syrodor.models.tracking.segment.SegmentData
import at.syrodor.models_new.jobapplication.JobApplicationContactDataAction
import at.syrodor.network_new.services.JobApplicationService
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.AttachmentUploadDto
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ContactDataKeyValuePair
import unnamed.ContactDataMapper
import unnamed.CvDto
import unnamed.CvProfileModel
import unnamed.CvProfileResponseDto
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.JobApplicationFormModel
import unnamed.JobApplicationMapper
import unnamed.JobApplicationRepository
import unnamed.JobApplicationSubmissionMapper
import unnamed.JobApplicationSubmitDto
import unnamed.JobApplicationSubmitModel
import unnamed.JobApplicationSuccessDto2
import unnamed.NetworkCallExecutor
import unnamed.RemoveCvFromProfileResponseDto
import unnamed.SaveCvToProfileRequestDto
import unnamed.SavedCvModel
import unnamed.SegmentedButton
import unnamed.Switch
import unnamed.TextFieldDto2
import unnamed.ValueMapper2
import unnamed.WhExceptionWrapper

@RunWith(RobolectricTestRunner::class)
class JobApplicationRepositoryImplTest {
    /**
     * Each entry is a label and its payload, in call order. Tests assert the label sequence and
     * read payloads by index, so adding a recorded call to a fake shifts the indices that later
     * assertions rely on.
     */
    private val calls = ArrayList<Pair<String, Any?>>()
    /**
     * The interceptor returns this for every request, so it must be set before getContactDataForm
     * is called.
     */
    private var formJson = ""
    /**
     * When true, saveContactData logs its call and then throws. This checks that a failed save
     * does not stop the submit that follows.
     */
    private var failContactDataSave = false

    private val service = object : JobApplicationService {
        override suspend fun getJobApplicationSuccess(url: String) = JobApplicationSuccessDto2(emptyList())

        // Delegates to remote, which is declared later. That works because remote is only read
        // when this method runs, after construction has finished.
        override suspend fun getContactDataForm(url: String) = remote.getContactDataForm(url)

        override suspend fun saveContactData(url: String, request: JsonElement) {
            calls.add("saveContactData" to url)
            calls.add("contactData" to request)
            // Logging happens before the throw, so the attempt still appears in calls even when it
            // fails.
            if (failContactDataSave) throw IllegalStateException("offline")
        }

        override suspend fun submitApplication(url: String, request: JsonElement): JobApplicationSubmitDto {
            calls.add("submit" to url)
            calls.add("body" to request)
            return JobApplicationSubmitDto(confirmation = true)
        }

        override suspend fun uploadAttachment(url: String, file: MultipartBody.Part): AttachmentUploadDto {
            calls.add("upload" to url)
            calls.add("part" to file)
            return AttachmentUploadDto("doc-7", "cv.pdf")
        }

        override suspend fun removeCvFromProfile(url: String): RemoveCvFromProfileResponseDto {
            calls.add("removeCv" to url)
            return RemoveCvFromProfileResponseDto("cv-1")
        }

        override suspend fun saveCvToProfile(url: String, request: SaveCvToProfileRequestDto): CvProfileResponseDto {
            calls.add("saveCv" to request)
            return CvProfileResponseDto(CvDto("cv-2"))
        }

        override suspend fun deleteContactData(url: String) {
            calls.add("deleteContactData" to url)
        }
    }

    /** The executor's contract: the value as a ConnectSuccess, an exception as a FailureResult2. */
    private val executor = object : NetworkCallExecutor {
        // Only Exception is caught, so a thrown Error would still end the test.
        override suspend fun <T> makeApiCall(block: suspend () -> T): ConnectResult2 =
            try { ConnectSuccess(block()) } catch (e: Exception) { FailureResult2(WhExceptionWrapper(e, ErrorMessageModel(message = e.toString(), title = "Error"))) }
    }

    /** The service as Retrofit builds it over the app's JSON (NetworkModule's settings); the server answers formJson. */
    private val remote = Retrofit.Builder()
        .baseUrl("https://api.example/")
        .addConverterFactory(Json {
            // Unknown JSON keys are skipped, so the server's form may carry fields that the DTOs
            // do not declare.
            ignoreUnknownKeys = true
            // Default values are written when encoding requests, not left out.
            encodeDefaults = true
            // Null properties are left out when encoding instead of being written as JSON null.
            explicitNulls = false
            // Lets a null or unknown value for a non-nullable property that has a default fall
            // back to that default when decoding.
            coerceInputValues = true
        }.asConverterFactory("application/json; charset=UTF-8".toMediaType()))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            calls.add("form" to chain.request().url.toString())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(formJson.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .callbackExecutor { it.run() }
        .build()
        .create(JobApplicationService::class.java)

    /**
     * This is Robolectric's application. Its content resolver is the one shadowed in the upload
     * test.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The same ContactDataMapper instance is passed both to the submission mapper and to the
     * repository.
     */
    private val repository: JobApplicationRepository = ContactDataMapper().let {
        JobApplicationRepositoryImpl(context, service, executor, ValueMapper2(), JobApplicationMapper(), JobApplicationSubmissionMapper(it), it)
    }

    /**
     * The form as the server sends it decodes: its text field takes its first length and regex rules
     * (a positive minimum makes it mandatory), the choices and switch keep their prefilled values, an
     * info box is left out, the CV flagged among the saved attachments is offered and the form's
     * actions are its links.
     */
    @Test
    fun loadsTheContactDataFormAsTheScreenShowsIt() = runBlocking {
        // Only the first length rule counts: min 3, max 20 and "too short" are expected, while the
        // second rule's min 0, max 5 and "ignored" appear nowhere. The null entry, like the
        // infobox, leaves no element, so three remain. The segmented button's required flag is
        // kept, and the switch has no value, so it starts off.
        formJson = """{
            "headerConfig": {"jobOfferContactPerson": "Ms Berger", "jobOfferId": 42},
            "contactDataFormConfig": {
                "formElements": [
                    {"type": "textfield", "title": "Phone", "fieldId": "phone", "placeholder": "+43", "keyboard": "number",
                     "validationRules": [
                        {"name": "regex", "regex": "[0-9+]+", "errorMessage": "digits only"},
                        {"name": "length", "min": 3, "max": 20, "minLengthErrorMessage": "too short"},
                        {"name": "length", "min": 0, "max": 5, "minLengthErrorMessage": "ignored"}
                     ]},
                    {"type": "infobox", "title": "Note"},
                    {"type": "segmented-button", "title": "Salutation", "fieldId": "salutation", "required": true,
                     "options": [{"key": "mr", "value": "Mr"}]},
                    null,
                    {"type": "switch", "title": "Save my data", "fieldId": "saveProfileContactData"}
                ],
                "displayCollapsedContactData": true,
                "collapsedContactDataValues": [{"key": "Name", "value": "Anna Berger"}]
            },
            "savedAttachments": [
                {"id": "00000000-0000-0000-0000-000000000001", "fileName": "letter.pdf", "fileSize": 10, "previewLink": "https://api.example/p/1", "isCv": false},
                {"id": "00000000-0000-0000-0000-000000000005", "fileName": "cv.pdf", "fileSize": 2048, "previewLink": "https://api.example/p/5", "isCv": true}
            ],
            "contextLinks": [
                {"id": "jobsApplyLinkInternal", "uri": "https://api.example/apply"},
                {"id": "jobsApplyAttachmentLinkInternal", "uri": "https://api.example/upload"},
                {"id": "privacyPolicyLink", "uri": "https://example/privacy"}
            ],
            "taggingData": {"segmentData": {"page": "apply"}}
        }"""

        val result = repository.getContactDataForm("https://api.example/form/42")

        // Exactly one request goes out, to the given URL unchanged, and no other method of the
        // hand-written service is used.
        assertEquals(listOf("form" to "https://api.example/form/42"), calls)
        // advertTitle is empty because the JSON has none. The three context links fill the submit,
        // upload and privacy URLs. The save-CV, save-contact-data and terms URLs stay null because
        // no link carries them. The segment data is kept as its compact JSON string. Of the two
        // saved attachments, only the one with isCv set becomes savedCv, with its size as a Long.
        assertEquals(
            ConnectSuccess(JobApplicationFormModel(
                advertTitle = "",
                contactPerson = "Ms Berger",
                jobOfferId = 42L,
                formElements = listOf(
                    TextFieldDto2("Phone", "phone", "+43", true, true, 3, "too short", 20, "[0-9+]+", "digits only", "", null),
                    SegmentedButton("Salutation", "salutation", true, listOf(ContactDataKeyValuePair("mr", "Mr")), "", false),
                    Switch("Save my data", "saveProfileContactData", false),
                ),
                displayCollapsedContactData = true,
                collapsedContactData = listOf(ContactDataKeyValuePair("Name", "Anna Berger")),
                savedCv = SavedCvModel("00000000-0000-0000-0000-000000000005", "cv.pdf", 2048L),
                submitApplicationUrl = "https://api.example/apply",
                attachmentUploadUrl = "https://api.example/upload",
                saveCvToProfileUrl = null,
                saveContactDataUrl = null,
                termsAndConditionsUrl = null,
                privacyPolicyUrl = "https://example/privacy",
                taggingData = TaggingData(null, null, null, null, SegmentData("""{"page":"apply"}""")),
            )),
            result,
        )
    }

    /**
     * Builds a submission with fixed ids and values. action selects the contact-data step. saveUrl
     * defaults to a profile link, and passing null models a form that had no save link.
     */
    private fun submitModel(action: JobApplicationContactDataAction, saveUrl: String? = "https://api.example/profile/contact") =
        JobApplicationSubmitModel(
            submitUrl = "https://api.example/apply",
            jobOfferId = 42L,
            cvId = "doc-7",
            attachmentIds = arrayListOf("doc-8"),
            message = null,
            sendCopy = true,
            formValues = linkedMapOf("phone" to "0664", "saveProfileContactData" to "true"),
            saveContactDataUrl = saveUrl,
            contactDataAction = action,
        )

    /** The contact data is saved first (a failed save is dropped), then the application goes out with its documents and values. */
    @Test
    fun submitsAfterSavingTheContactData() = runBlocking {
        // Set before submitting, so the contact-data save throws. The result must then reflect
        // only the submit, which returns JobApplicationSubmitDto(true).
        failContactDataSave = true

        val result = repository.submitApplication(submitModel(JobApplicationContactDataAction.SAVE))

        assertEquals(ConnectSuccess(JobApplicationSubmitDto(true)), result)
        // Both of the save's records come before both of the submit's, so the save is attempted
        // first.
        assertEquals(listOf("saveContactData", "contactData", "submit", "body"), calls.map { it.first })
        // The form values go out as a flat JSON object of string primitives; "true" stays a
        // string, not a boolean.
        assertEquals(JsonObject(mapOf("phone" to JsonPrimitive("0664"), "saveProfileContactData" to JsonPrimitive("true"))), calls[1].second)
        val body = (calls[3].second as JsonElement).jsonObject
        assertEquals(JsonPrimitive(42L), body["jobOfferId"])
        assertEquals(JsonPrimitive("doc-7"), body["cvId"])
        assertEquals(listOf(JsonPrimitive("doc-8")), body["attachmentIds"]!!.jsonArray)
        // JsonObject.get returns null only for an absent key; a key holding JsonNull would return
        // JsonNull. So this asserts that the null message is left out of the body.
        assertEquals(null, body["message"])
        assertEquals(JsonPrimitive(true), body["sendCopy"])
        // The submit body repeats, under formValues, the same JSON object that was sent to save
        // the contact data.
        assertEquals(calls[1].second, body["formValues"])
    }

    /** Deleting the profile's contact data goes to its link; without a link, or with nothing to do, only the submit is sent. */
    @Test
    fun deletesTheContactDataOrLeavesItAlone() = runBlocking {
        // failContactDataSave is false here. DELETE with a save link is expected to call
        // deleteContactData, which records one entry, before its submit.
        repository.submitApplication(submitModel(JobApplicationContactDataAction.DELETE))
        // SAVE without a save link and NONE are each expected to send only the submit.
        repository.submitApplication(submitModel(JobApplicationContactDataAction.SAVE, saveUrl = null))
        repository.submitApplication(submitModel(JobApplicationContactDataAction.NONE))

        // The filter drops the "body" entries, so each submit shows as a single "submit" label.
        assertEquals(
            listOf("deleteContactData", "submit", "submit", "submit"),
            calls.map { it.first }.filter { it != "body" },
        )
    }

    /** The picked file goes up as one "file" part with its name and type, and its id is the document id; an unreadable file sends nothing. */
    @Test
    fun uploadsAFileAsOnePart() = runBlocking {
        val uri = Uri.parse("content://documents/cv")
        // Reading this URI through the shadowed resolver yields the four bytes of "%PDF". The
        // stream can be read only once.
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream("%PDF".toByteArray()))

        // The expected result is the id from the fake's AttachmentUploadDto, not its file name.
        val result = repository.uploadFile("https://api.example/upload", uri, "cv.pdf", "application/pdf")

        assertEquals(ConnectSuccess("doc-7"), result)
        // Index 1 holds the part because uploadAttachment records the URL first and the part
        // second.
        val part = calls[1].second as MultipartBody.Part
        // The part's form field is named "file", and it carries the file name given to uploadFile.
        assertEquals("form-data; name=\"file\"; filename=\"cv.pdf\"", part.headers!!["Content-Disposition"])
        assertEquals("application/pdf", part.body.contentType().toString())
        // Writing the part body into a buffer reproduces the registered bytes, so the file content
        // itself is sent, not its URI.
        assertEquals("%PDF", Buffer().also { part.body.writeTo(it) }.readUtf8())

        // Cleared so the next assertion sees only the second upload's calls.
        calls.clear()
        // This URI was never registered, so opening it fails. The test expects a FailureResult2
        // with no upload call logged, meaning the failure happens before anything is sent.
        val missing = repository.uploadFile("https://api.example/upload", Uri.parse("content://documents/gone"), "x.pdf", "application/pdf")
        assertTrue(missing is FailureResult2)
        assertEquals(emptyList<Pair<String, Any?>>(), calls)
    }

    /** Saving the CV sends its id and answers the profile's CV; removing it goes to the profile's link. */
    @Test
    fun savesAndRemovesTheCvOnTheProfile() = runBlocking {
        // The expected models carry the CV ids from the fakes' responses: cv-2 from the save and
        // cv-1 from the removal.
        assertEquals(ConnectSuccess(CvProfileModel("cv-2")), repository.saveCvToProfile("https://api.example/profile/cv", "doc-7"))
        assertEquals(ConnectSuccess(CvProfileModel("cv-1")), repository.removeCvFromProfile("https://api.example/profile/cv"))
        // The save is recorded with its request DTO carrying the document id, and the removal with
        // the profile URL.
        assertEquals(listOf("saveCv" to SaveCvToProfileRequestDto("doc-7"), "removeCv" to "https://api.example/profile/cv"), calls)
    }
}
