/*
 * Implements the ad insertion repository by forwarding deep-link navigation lookups, multi-page
 * creation flow fetches, saves, drafts, validation, image and document uploads and temp image
 * deletion to adInsertionService through networkCallExecutor. Only the location search
 * post-processes a result, mapping its success value with multiPageRepository. processDocument
 * makes no service call and only maps documentRepository's local check. The class holds no mutable
 * state; all collaborators come in through the constructor.
 */
package at.syrodor.data.repositories.aza

import android.net.Uri
import unnamed.AdInsertionSearchAustriaLocationResponseDto
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.DocumentProcessResult
import unnamed.DocumentUploadConfigurationModel
import unnamed.DocumentUploadProcessor
import unnamed.FailureResult2
import unnamed.FieldValue
import unnamed.FileSizeUnknown
import unnamed.FileTooLarge
import unnamed.ImageEditDataModel
import unnamed.ImageResizingConfig
import unnamed.ListenerMarker
import unnamed.MissingDocumentError
import unnamed.NetworkCallExecutor
import unnamed.NoPages
import unnamed.TooLargeError
import unnamed.TooManyError
import unnamed.TooManyPages
import unnamed.UnsupportedTypeError
import unnamed.Valid
import unnamed.ValidModel
import unnamed.AdInsertionRepository

/**
 * Wraps each service and mapper call in networkCallExecutor.makeApiCall, so callers get a
 * ConnectResult2 instead of a thrown network error.
 */
internal class AdInsertionRepositoryImpl(
    private val multiPageRepository: ListenerMarker,
    private val adInsertionService: AdInsertionRemoteDataSource,
    private val documentRepository: DocumentUploadProcessor,
    private val networkCallExecutor: NetworkCallExecutor,
) : AdInsertionRepository {

    /**
     * Arguments reach the service as adTypeId, categoryPath, productId, an order unlike this
     * method's parameter list, so keep both sides in step when changing either signature.
     */
    override suspend fun getAdInputDeepLinkNavigation(
        adTypeId: Int,
        productId: String,
        categoryPath: String
    ): ConnectResult2 = networkCallExecutor.makeApiCall { adInsertionService.getAdInputDeepLinkNavigation(adTypeId, categoryPath, productId) }

    override suspend fun getEditAdDeepLinkNavigation(url: String): ConnectResult2 = networkCallExecutor.makeApiCall { adInsertionService.getEditAdDeepLinkNavigation(url) }

    override suspend fun getUpsellingsDeepLinkNavigation(url: String): ConnectResult2 = networkCallExecutor.makeApiCall { adInsertionService.getUpsellingsDeepLinkNavigation(url) }

    override suspend fun getAdInsertionSearchAustriaLocation(
        url: String,
        query: String,
        filter: String
    ): ConnectResult2 {
        // Unlike the pass-through methods, this result is unwrapped so its payload can be
        // transformed before it reaches the caller.
        val response = networkCallExecutor.makeApiCall { adInsertionService.getAdInsertionSearchAustriaLocation(url, query, filter) }
        when (response) {
            is ConnectSuccess<*> -> {
                // The cast is unchecked because of type erasure; a payload that is not an
                // AdInsertionSearchAustriaLocationResponseDto fails with a ClassCastException only
                // once it is used as one.
                val result = (response as ConnectSuccess<AdInsertionSearchAustriaLocationResponseDto>).value
                // The transformed value is wrapped in a new ConnectSuccess, so callers get the
                // mapped model instead of the DTO.
                return ConnectSuccess(multiPageRepository.transform(result))
            }
            is FailureResult2 -> {
                // Failures are returned unchanged without mapping, so the caller sees the
                // executor's error as it was produced.
                return response
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }


    override suspend fun getAdInsertionMultiPageCreationFlow(url: String): ConnectResult2 = networkCallExecutor.makeApiCall { adInsertionService.getAdInsertionMultiPageCreationFlow(url) }

    override suspend fun getAdInsertionStep(url: String): ConnectResult2 = networkCallExecutor.makeApiCall { adInsertionService.getAdInsertionStep(url) }

    /**
     * A null url is passed on to the service unchanged.
     */
    override suspend fun getBundleInfoData(url: String?): ConnectResult2 = networkCallExecutor.makeApiCall { adInsertionService.getBundleInfoData(url) }

    /**
     * Generic casts are unchecked at runtime, so a value that is not a FieldValue fails only
     * later, when the service reads it.
     */
    override suspend fun postAdInsertionMultiPageCreationFlowSave(
        url: String,
        values: Map<String, Any?>
    ): ConnectResult2 = networkCallExecutor.makeApiCall { @Suppress("UNCHECKED_CAST") adInsertionService.postAdInsertionMultiPageCreationFlowSave(url, values as Map<String, FieldValue>) }

    /**
     * The same erased cast applies to values, and items is treated as List<String>; a non-String
     * item fails only when the service reads it.
     */
    override suspend fun postAdInsertionMultiPageCreationFlowSaveDraft(
        url: String,
        values: Map<String, Any?>,
        items: List<Any?>,
    ): ConnectResult2 = networkCallExecutor.makeApiCall { @Suppress("UNCHECKED_CAST") adInsertionService.postAdInsertionMultiPageCreationFlowSaveDraft(url, values as Map<String, FieldValue>, items as List<String>) }

    override suspend fun postAdInsertionMultiPageFormValidate(
        url: String,
        values: Map<String, Any?>,
        items: List<Any?>,
    ): ConnectResult2 = networkCallExecutor.makeApiCall { @Suppress("UNCHECKED_CAST") adInsertionService.postAdInsertionMultiPageFormValidate(url, values as Map<String, FieldValue>, items as List<String>) }

    override suspend fun uploadImage(
        url: String,
        uri: Uri,
        resizingConfig: ImageResizingConfig,
        editData: ImageEditDataModel,
    ): ConnectResult2 = networkCallExecutor.makeApiCall { adInsertionService.uploadImage(url, uri, resizingConfig, editData) }

    override suspend fun uploadDocument(
        url: String,
        uri: Uri,
        configuration: DocumentUploadConfigurationModel
    ): ConnectResult2 = networkCallExecutor.makeApiCall { adInsertionService.uploadDocument(url, uri, configuration) }

    override suspend fun deleteTempImage(url: String): ConnectResult2 = networkCallExecutor.makeApiCall { adInsertionService.deleteTempImage(url) }

    // Checks the document locally and maps the check outcome to a processing result.
    override suspend fun processDocument(
        uri: Uri,
        configuration: DocumentUploadConfigurationModel,
    ): DocumentProcessResult = when (val checkResult = documentRepository.check(uri, configuration)) {
        is Valid -> ValidModel(checkResult.pageCount)
        // The when has no else branch, so it compiles only while these five cases cover every
        // check result; a new outcome from documentRepository needs its own branch here.
        FileSizeUnknown -> MissingDocumentError
        // Check outcomes and errors are not paired by name: an unknown file size becomes
        // MissingDocumentError and a document with no pages becomes UnsupportedTypeError.
        NoPages -> UnsupportedTypeError
        FileTooLarge -> TooLargeError
        TooManyPages -> TooManyError
    }


}
