package at.syrodor.data.repositories.aza

import android.net.Uri
import at.syrodor.data.repositories.aza.image.ImageUploadProcessorImpl
import at.syrodor.network_new.services.AdInsertionService
import unnamed.ActionMapper
import unnamed.AdInsertionCache
import unnamed.AdInsertionRouter
import unnamed.AdInsertionSearchAustriaLocationResponseDto
import unnamed.AssetLoader
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.DocumentCheckMissing
import unnamed.DocumentCheckTooLarge
import unnamed.DocumentCheckTooMany
import unnamed.DocumentCheckUnsupported
import unnamed.DocumentCheckValid
import unnamed.DocumentProcessResult
import unnamed.DocumentRepository
import unnamed.DocumentUploadConfigurationModel
import unnamed.FailureResult2
import unnamed.ImageEditDataModel
import unnamed.ImageMapper
import unnamed.ImageResizingConfig
import unnamed.ListenerMarker
import unnamed.ListingSource
import unnamed.Marker
import unnamed.MissingDocumentError
import unnamed.NetworkCallExecutor
import unnamed.TempImageStore
import unnamed.TooLargeError
import unnamed.TooManyError
import unnamed.UnsupportedTypeError
import unnamed.UploadRepository
import unnamed.ValidModel
import unnamed.AdInsertionRepository

/**
 * Wraps each service and mapper call in networkCallExecutor.makeApiCall, so callers get a
 * ConnectResult2 instead of a thrown network error.
 */
class AdInsertionRepositoryImpl(
    private val context: ListingSource,
    private val cache: AdInsertionCache,
    private val multiPageRepository: ListenerMarker,
    private val adInsertionService: AdInsertionService,
    private val deepLinkMapper: ActionMapper,
    private val formState: AdInsertionRouter,
    private val searchLocationService: Marker,
    private val documentRepository: DocumentRepository,
    private val imageMapper: ImageMapper,
    private val imageProcessor: ImageUploadProcessorImpl,
    private val tempImageStore: TempImageStore,
    private val networkCallExecutor: NetworkCallExecutor,
    private val uploadRepository: UploadRepository,
    private val formMapper: AssetLoader,
) : AdInsertionRepository {

    override suspend fun getAdInputDeepLinkNavigation(
        id: Int,
        url: String,
        query: String
    ): ConnectResult2 = networkCallExecutor.makeApiCall { deepLinkMapper.getAdInputNavigation(id, url, query) }

    override suspend fun getEditAdDeepLinkNavigation(url: String): ConnectResult2 = networkCallExecutor.makeApiCall { deepLinkMapper.getEditAdDeepLinkNavigation(url) }

    override suspend fun getUpsellingsDeepLinkNavigation(url: String): ConnectResult2 = networkCallExecutor.makeApiCall { deepLinkMapper.getUpsellingsDeepLinkNavigation(url) }

    /**
     * Runs the location search through the executor, then maps the response DTO before returning
     * it.
     */
    override suspend fun getAdInsertionSearchAustriaLocation(
        url: String,
        query: String,
        filter: String
    ): ConnectResult2 {
        val response = networkCallExecutor.makeApiCall { adInsertionService.getAdInsertionSearchAustriaLocation(url, query, filter) }
        when (response) {
            is ConnectSuccess -> {
                // The unchecked cast is what gives the payload its type, since the type argument
                // is erased at runtime; the is-check alone cannot confirm it.
                val result = (response as ConnectSuccess<AdInsertionSearchAustriaLocationResponseDto>).value
                // Only a success payload is transformed, so the transform never runs on a failure.
                return ConnectSuccess(multiPageRepository.transform(result))
            }
            is FailureResult2 -> {
                // A failure is passed on unchanged, keeping whatever error the executor produced.
                return response
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }


    override suspend fun getAdInsertionMultiPageCreationFlow(url: String): ConnectResult2 = networkCallExecutor.makeApiCall { adInsertionService.getAdInsertionMultiPageCreationFlow(url) }

    /**
     * The step is loaded from the user-accounts endpoint, so the response has that endpoint's
     * shape.
     */
    override suspend fun getAdInsertionStep(url: String): ConnectResult2 = networkCallExecutor.makeApiCall { adInsertionService.getAdInsertionUserAccounts(url) }

    override suspend fun getBundleInfoData(url: String?): ConnectResult2 = networkCallExecutor.makeApiCall { adInsertionService.getMotorsBundleAttributes(url) }

    override suspend fun postAdInsertionMultiPageCreationFlowSave(
        url: String,
        values: Map<String, Any?>
    ): ConnectResult2 = networkCallExecutor.makeApiCall { adInsertionService.postAdInsertionMultiPageCreationFlowSave(url, values) }

    override suspend fun postAdInsertionMultiPageCreationFlowSaveDraft(
        url: String,
        values: Map<String, Any?>,
        items: List<Any?>,
    ): ConnectResult2 = networkCallExecutor.makeApiCall { adInsertionService.postAdInsertionMultiPageCreationFlowSaveDraft(url, values, items) }

    override suspend fun postAdInsertionMultiPageFormValidate(
        url: String,
        values: Map<String, Any?>,
        items: List<Any?>,
    ): ConnectResult2 = networkCallExecutor.makeApiCall { adInsertionService.postAdInsertionMultiPageFormValidate(url, values, items) }

    /**
     * Argument order differs from uploadRepository.uploadImage, which takes editData before
     * resizingConfig.
     */
    override suspend fun uploadImage(
        url: String,
        uri: Uri,
        resizingConfig: ImageResizingConfig,
        editData: ImageEditDataModel,
    ): ConnectResult2 = networkCallExecutor.makeApiCall { uploadRepository.uploadImage(url, uri, editData, resizingConfig) }

    override suspend fun uploadDocument(
        url: String,
        uri: Uri,
        configuration: DocumentUploadConfigurationModel
    ): ConnectResult2 = networkCallExecutor.makeApiCall { uploadRepository.uploadDocument(url, uri, configuration) }

    /**
     * Deletion goes through uploadRepository, not adInsertionService.
     */
    override suspend fun deleteTempImage(url: String): ConnectResult2 = networkCallExecutor.makeApiCall { uploadRepository.deleteTempImage(url) }

    // Checks the document locally and maps the check outcome to a processing result.
    override suspend fun processDocument(
        uri: Uri,
        configuration: DocumentUploadConfigurationModel,
    ): DocumentProcessResult = when (val checkResult = documentRepository.check(uri, configuration)) {
        is DocumentCheckValid -> ValidModel(checkResult.a)
        // Each failed check maps to its own error object, so callers can tell a missing document
        // from an unsupported, oversized or surplus one.
        DocumentCheckMissing -> MissingDocumentError
        DocumentCheckUnsupported -> UnsupportedTypeError
        DocumentCheckTooLarge -> TooLargeError
        DocumentCheckTooMany -> TooManyError
        else -> throw NoWhenBranchMatchedException()
    }


}
