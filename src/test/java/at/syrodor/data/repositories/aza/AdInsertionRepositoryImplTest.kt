/*
 * Wires a real AdInsertionRepositoryImpl and AdInsertionRemoteDataSource to hand-written fakes.
 * The service records each call's url and body in requests. The executor wraps values in
 * ConnectSuccess and exceptions in FailureResult2. The router's root links and the processors'
 * results are vars that each test sets before calling one repository method. Tests then check both
 * the mapped result and exactly which requests reached the service, so an early refusal shows up
 * as an empty requests list.
 */
package at.syrodor.data.repositories.aza

import android.net.Uri
import at.syrodor.dto.common.navigation.HttpMethodDto
import at.syrodor.network_new.services.AdInsertionService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.MultipartBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ActionMapper
import unnamed.AdDetailConfig
import unnamed.AdInDeeplinkResponseDto
import unnamed.AdInsertionConfirmationNavigationActionModel
import unnamed.AdInsertionDestinationSkeleton
import unnamed.AdInsertionFormStepRequestDto
import unnamed.AdInsertionFormSubmitResponseDto
import unnamed.AdInsertionMultiPageFormDto
import unnamed.AdInsertionMultiPageFormMapper
import unnamed.AdInsertionMultiPageFormStepRequestDto
import unnamed.AdInsertionRouter
import unnamed.AdInsertionSearchAustriaLocationResponseDto
import unnamed.AdInsertionSearchAustriaLocationResponseModel
import unnamed.AdInsertionStepDto
import unnamed.BooleanModel
import unnamed.BundleInfoDto
import unnamed.ByteHolder
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.DocumentUploadConfigurationModel
import unnamed.DocumentUploadProcessor
import unnamed.DocumentUploadSuccess
import unnamed.DocumentUploadTooLarge
import unnamed.DocumentUploadTooManyPages
import unnamed.DocumentUploadUnreadable
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.FileSizeUnknown
import unnamed.FileTooLarge
import unnamed.ImageData
import unnamed.ImageEditDataModel
import unnamed.ImageResizingConfig
import unnamed.ImageUploadProcessor
import unnamed.ImageUploadSuccess
import unnamed.ImageUploadTooLarge
import unnamed.ImageUploadUnreadable
import unnamed.JsonElementMapper
import unnamed.JsonTreeConverter
import unnamed.MissingDocumentError
import unnamed.NavigationActionDto
import unnamed.NavigationDestinationMapper
import unnamed.NestedItemsMapper
import unnamed.NetworkCallExecutor
import unnamed.NoPages
import unnamed.NullValue2
import unnamed.ParsedItemMapper
import unnamed.ProcessResult
import unnamed.ProcessSuccess
import unnamed.TempDocumentUploadResponseDto
import unnamed.TempImageUploadMapper
import unnamed.TempImageUploadResponseDto
import unnamed.TextModel2
import unnamed.TooLarge
import unnamed.TooLargeError
import unnamed.TooManyError
import unnamed.TooManyPages
import unnamed.UnsupportedTypeError
import unnamed.Unreachable
import unnamed.UploadCheckResult
import unnamed.UploadImage
import unnamed.Valid
import unnamed.ValidModel
import unnamed.VerticalDtoMapper
import unnamed.WhExceptionWrapper

@RunWith(RobolectricTestRunner::class)
class AdInsertionRepositoryImplTest {
    /**
     * Unknown keys in the canned JSON are skipped rather than failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Each service call appends its url and the body it received, or null when there is none.
     * Tests use single() or last() to pin both the count and the exact url.
     */
    private val requests = ArrayList<Pair<String, Any?>>()
    /**
     * Canned JSON keyed by url without its query, since the repository adds query parameters
     * before calling the service.
     */
    private val answers = HashMap<String, String>()

    /**
     * Every url field derives from id, so a mapped image can be matched to its upload by id alone.
     */
    private fun uploaded(id: String) = TempImageUploadResponseDto(id, "https://img/$id", "https://img/$id/thumb", "https://img/$id/raw", "2024-05-01", null)

    /** The service as Retrofit gives it: each request recorded, each url's JSON decoded into its response. */
    private val service = object : AdInsertionService {
        override suspend fun uploadImage(url: String, file: MultipartBody.Part) = uploaded("img").also { requests += url to file }
        override suspend fun deleteTempImage(url: String) { requests += url to null }
        override suspend fun uploadDocument(url: String, file: MultipartBody.Part) =
            TempDocumentUploadResponseDto(listOf(uploaded("p1"), uploaded("p2"))).also { requests += url to file }
        // These calls throw. Inside the executor that becomes a FailureResult2, so a test that
        // reaches one gets a failure instead of data.
        override suspend fun getAdInsertionStep(url: String): AdInsertionStepDto = throw UnsupportedOperationException()
        override suspend fun getAdInsertionMultiPageCreationFlow(url: String): AdInsertionMultiPageFormDto = throw UnsupportedOperationException()
        override suspend fun postAdInsertionCreationFlowStep(url: String, requestBody: org.json.JSONObject): AdInsertionStepDto = throw UnsupportedOperationException()
        override suspend fun putAdInsertionCreationFlowStep(url: String, requestBody: org.json.JSONObject): AdInsertionStepDto = throw UnsupportedOperationException()
        override suspend fun getAdInputDeepLinkNavigation(url: String, adTypeId: Int, categoryPath: String, productId: String) =
            deepLink("$url?adTypeId=$adTypeId&categoryPath=$categoryPath&productId=$productId")
        override suspend fun getUpsellingDeepLinkNavigation(url: String, adId: String) = deepLink("$url?adId=$adId")
        override suspend fun getEditAdDeepLinkNavigation(url: String, adId: String) = deepLink("$url?adId=$adId")
        override suspend fun getAdInsertionSearchAustriaLocation(url: String) =
            json.decodeFromString<AdInsertionSearchAustriaLocationResponseDto>(answers.getValue(url.substringBefore('?'))).also { requests += url to null }
        // The recorded body is the returned object itself, so a test can check that the repository
        // hands it on unchanged.
        override suspend fun getBundleInfo(url: String) = BundleInfoDto(emptyList(), emptyList()).also { requests += url to it }
        override suspend fun postAdInsertionMultiPageCreationFlowSaveDraft(url: String, requestBody: AdInsertionMultiPageFormStepRequestDto) = submitted(url, requestBody)
        override suspend fun postAdInsertionMultiPageCreationFlowSave(url: String, requestBody: AdInsertionFormStepRequestDto) = submitted(url, requestBody)
        override suspend fun postAdInsertionMultiPageFormValidate(url: String, requestBody: AdInsertionMultiPageFormStepRequestDto) = submitted(url, requestBody)

        private fun deepLink(url: String): AdInDeeplinkResponseDto {
            requests += url to null
            // Every deep link answers with the same action, titled Edit ad and pointing at the
            // step url, whatever was requested.
            return AdInDeeplinkResponseDto(NavigationActionDto(31, "AdinConfirmation", "Edit ad", AdInsertionDestinationSkeleton("Edit"), HttpMethodDto.GET, "https://example.org/step/1"))
        }

        private fun submitted(url: String, body: Any): AdInsertionFormSubmitResponseDto {
            requests += url to body
            // Each submit answers with price as a string, sold as false and extra as null.
            return AdInsertionFormSubmitResponseDto(json.decodeFromString<JsonObject>("""{"price": "10", "sold": false, "extra": null}"""), null)
        }
    }

    /** The executor's contract: the value as a ConnectSuccess, an exception as a FailureResult2. */
    private val executor = object : NetworkCallExecutor {
        // Any Exception becomes a FailureResult2 that keeps the throwable, which tests check by
        // type.
        override suspend fun <T> makeApiCall(block: suspend () -> T): ConnectResult2 =
            try { ConnectSuccess(block()) } catch (e: Exception) { FailureResult2(WhExceptionWrapper(e, ErrorMessageModel(message = e.toString(), title = "Error"))) }
    }

    /**
     * Empty until a test assigns it, so a deep link lookup first finds no url.
     */
    private var rootLinks: Map<String, String> = emptyMap()
    private val router = object : AdInsertionRouter {
        override val dataStore: AdDetailConfig get() = throw UnsupportedOperationException()
        override suspend fun getRootContextLinks(): ConnectResult2 = ConnectSuccess(rootLinks)
        override suspend fun getArticleContextLinks(): ConnectResult2 = throw UnsupportedOperationException()
        override suspend fun getApplicationData(): ConnectResult2 = throw UnsupportedOperationException()
        override suspend fun getApplicationLinks(): ConnectResult2 = throw UnsupportedOperationException()
    }

    /**
     * Each image upload gets whatever this holds. Tests switch it between outcomes before each
     * call.
     */
    private var processed: ProcessResult = Unreachable
    private val images = object : ImageUploadProcessor {
        override suspend fun process(uri: Uri, constraint: ImageResizingConfig, edit: ImageEditDataModel?) = processed
    }

    /**
     * Every check call returns checked and every read returns document. A null document makes the
     * read fail.
     */
    private var checked: UploadCheckResult = NoPages
    private var document: ByteHolder? = null
    private val documents = object : DocumentUploadProcessor {
        override suspend fun check(uri: Uri, config: DocumentUploadConfigurationModel) = checked
        override suspend fun read(uri: Uri) = document
    }

    /**
     * One object fills both mapper slots. Its map throws, so any path that uses these mappers
     * fails.
     */
    private val unusedMapper = object : ActionMapper, AdInsertionMultiPageFormMapper {
        override fun map(value: Any): Any = throw UnsupportedOperationException()
    }

    private val repository = run {
        // The first argument throws if called. The deep link test passes only while mapping its
        // action never calls it.
        val navigation = NavigationDestinationMapper({ throw UnsupportedOperationException() }, VerticalDtoMapper())
        val dataSource = AdInsertionRemoteDataSource(
            ParsedItemMapper(JsonTreeConverter(), navigation), unusedMapper, service, unusedMapper, documents, JsonElementMapper(),
            images, JsonTreeConverter(), TempImageUploadMapper(), navigation, router,
        )
        AdInsertionRepositoryImpl(NestedItemsMapper(), dataSource, documents, executor)
    }

    private val uri = Uri.parse("content://picker/1")
    /**
     * Only uploadUrl is read by the tests. The fake processor ignores the other values and answers
     * with checked.
     */
    private val documentConfig = DocumentUploadConfigurationModel("https://example.org/documents", 1000L, 3, arrayListOf("application/pdf"))

    /**
     * Writes the part's body into a buffer and reads it back as UTF-8, so the uploaded bytes can
     * be compared as text.
     */
    private fun MultipartBody.Part.text() = Buffer().also { body.writeTo(it) }.readUtf8()

    @Before
    fun mainRunsInPlace() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun resetMain() = Dispatchers.resetMain()

    @Test
    fun locationSearchAddsTheTermToTheUrlAndMapsTheGroupsOfLocations() = runBlocking {
        answers["https://example.org/locations"] = """{"groups": [{"label": "Wien", "locations": [
            {"label": "1030 Wien, Landstraße", "postCode": "1030", "location": "Wien", "locationId": 117}]}]}"""

        // The url already has a query, so the term is appended with & and its space is encoded as
        // %20.
        val result = repository.getAdInsertionSearchAustriaLocation("https://example.org/locations?country=AT", "q", "Wien Mitte")

        assertEquals("https://example.org/locations?country=AT&q=Wien%20Mitte", requests.single().first)
        val group = ((result as ConnectSuccess<*>).value as AdInsertionSearchAustriaLocationResponseModel).groups.single()
        assertEquals("Wien", group.label)
        val found = group.locations.single()
        assertEquals("1030 Wien, Landstraße", found.label)
        // postCode, location and locationId keep their JSON values, with the id still an Int.
        assertEquals(listOf("1030", "Wien", 117), listOf(found.location.postCode, found.location.location, found.location.locationId))
    }

    @Test
    fun bundleInfoIsHandedOnAsSentAndAMissingUrlFailsWithoutARequest() = runBlocking {
        // A null url fails with IllegalArgumentException, and nothing is recorded because no
        // request was made.
        val missing = repository.getBundleInfoData(null) as FailureResult2
        assertTrue(missing.errorWrapper.throwable is IllegalArgumentException)
        assertTrue(requests.isEmpty())

        val info = (repository.getBundleInfoData("https://example.org/bundles/7") as ConnectSuccess<*>).value
        // The pair is equal only if the repository returns the same info the service recorded.
        assertEquals("https://example.org/bundles/7" to info, requests.single())
    }

    @Test
    fun deepLinksReadTheirUrlFromTheRootContextLinksAndMapTheAction() = runBlocking {
        // With no root links there is no url for the edit deep link, and the failure carries an
        // IllegalStateException.
        val missing = repository.getEditAdDeepLinkNavigation("42") as FailureResult2
        assertTrue(missing.errorWrapper.throwable is IllegalStateException)

        rootLinks = mapOf("AdInsertionDeepLinkEditAd" to "https://example.org/deeplink/edit")
        val action = (repository.getEditAdDeepLinkNavigation("42") as ConnectSuccess<*>).value as AdInsertionConfirmationNavigationActionModel

        assertEquals("https://example.org/deeplink/edit?adId=42", requests.single().first)
        // Title and url come from the service's fixed action, which shows the action was mapped.
        assertEquals("Edit ad" to "https://example.org/step/1", action.title to action.url)

        // The deep link loader hands on the product before the category path.
        rootLinks = mapOf("AdInsertionDeepLinkAdInput" to "https://example.org/deeplink/input")
        // The category path is sent unencoded, slash included.
        repository.getAdInputDeepLinkNavigation(2, "P-9", "cars/bmw")
        assertEquals("https://example.org/deeplink/input?adTypeId=2&categoryPath=cars/bmw&productId=P-9", requests.last().first)
    }

    @Test
    fun imageUploadSendsTheProcessedFileAndMapsTheUploadedImage() = runBlocking {
        val config = ImageResizingConfig(10, 1000L, 2000, listOf("image/png"), 80)
        val edit = ImageEditDataModel(0, null)
        // TooLarge and Unreachable still come back inside ConnectSuccess, as upload results, and
        // neither reaches the service.
        processed = TooLarge
        assertEquals(ImageUploadTooLarge, (repository.uploadImage("https://example.org/images", uri, config, edit) as ConnectSuccess<*>).value)
        processed = Unreachable
        assertEquals(ImageUploadUnreadable, (repository.uploadImage("https://example.org/images", uri, config, edit) as ConnectSuccess<*>).value)
        assertTrue(requests.isEmpty())

        processed = ProcessSuccess(UploadImage("PNG".toByteArray(), "image/png", "bike.png"))
        val result = (repository.uploadImage("https://example.org/images", uri, config, edit) as ConnectSuccess<*>).value

        // Of the response, id, url and thumbnail url reach ImageData. Its last field is null.
        assertEquals(ImageUploadSuccess(ImageData("img", "https://img/img", "https://img/img/thumb", null)), result)
        val part = requests.single().second as MultipartBody.Part
        // The multipart field is named file and carries the processed file's own name and mime
        // type.
        assertTrue(part.headers!!["Content-Disposition"]!!.contains("name=\"file\"; filename=\"bike.png\""))
        assertEquals("image/png", part.body.contentType().toString())
        assertEquals("PNG", part.text())
    }

    @Test
    fun documentUploadSendsAPdfOnlyWhenTheCheckPassesAndTheFileReads() = runBlocking {
        // The outcomes are mapped in order, so each result lines up with the check that produced
        // it.
        val outcomes = listOf(FileTooLarge, TooManyPages, NoPages, FileSizeUnknown, Valid(2)).map {
            checked = it
            (repository.uploadDocument(documentConfig.uploadUrl, uri, documentConfig) as ConnectSuccess<*>).value
        }
        // Valid(2) still gives DocumentUploadUnreadable because document is null at that point. A
        // passing check alone sends nothing.
        assertEquals(listOf(DocumentUploadTooLarge, DocumentUploadTooManyPages, DocumentUploadUnreadable, DocumentUploadUnreadable, DocumentUploadUnreadable), outcomes)
        assertTrue(requests.isEmpty())

        // checked is still Valid(2) from the last pass of the loop, so this upload passes the
        // check and reads bytes.
        document = ByteHolder("%PDF-1.4".toByteArray())
        val result = (repository.uploadDocument(documentConfig.uploadUrl, uri, documentConfig) as ConnectSuccess<*>).value as DocumentUploadSuccess

        // The service answers with pages p1 and p2, and both are kept in order.
        assertEquals(listOf("p1", "p2"), result.pages.map { it.id })
        val part = requests.single().second as MultipartBody.Part
        // The filename is document.pdf and the type application/pdf, whatever the uri.
        assertTrue(part.headers!!["Content-Disposition"]!!.contains("filename=\"document.pdf\""))
        assertEquals("application/pdf", part.body.contentType().toString())
        assertEquals("%PDF-1.4", part.text())
    }

    @Test
    fun processDocumentTellsEachFailedCheckApart() = runBlocking {
        // Unlike uploadDocument, processDocument gives FileSizeUnknown and NoPages different
        // errors: MissingDocumentError and UnsupportedTypeError.
        val results = listOf(Valid(3), FileSizeUnknown, NoPages, FileTooLarge, TooManyPages).map {
            checked = it
            repository.processDocument(uri, documentConfig)
        }
        assertEquals(listOf(ValidModel(3), MissingDocumentError, UnsupportedTypeError, TooLargeError, TooManyError), results)
    }

    @Test
    fun validationSendsTheFormAsJsonAndReadsBackTheServersFormData() = runBlocking {
        val result = repository.postAdInsertionMultiPageFormValidate(
            "https://example.org/validate", mapOf("title" to TextModel2("Bike"), "sold" to BooleanModel(true)), listOf("title"),
        )

        val body = requests.single().second as AdInsertionMultiPageFormStepRequestDto
        // TextModel2 and BooleanModel become a string and a boolean JSON primitive in formData.
        // validateFieldKeys is passed through as given.
        assertEquals(JsonObject(mapOf("title" to JsonPrimitive("Bike"), "sold" to JsonPrimitive(true))), body.formData)
        assertEquals(listOf("title"), body.validateFieldKeys)
        // The null in the response maps to NullValue2 rather than being dropped, so all three keys
        // come back.
        assertEquals(mapOf("price" to TextModel2("10"), "sold" to BooleanModel(false), "extra" to NullValue2), (result as ConnectSuccess<*>).value)
    }
}
