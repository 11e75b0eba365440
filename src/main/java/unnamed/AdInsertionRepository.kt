package unnamed

import android.net.Uri

/**
 * The ad insertion's server calls: deep-link navigations, the location search, the multi-page
 * creation flow (load, step, save, draft, validate), the bundle info and the image and document
 * uploads. Each network call gives a [ConnectResult2] instead of throwing (AdInsertionRepositoryImpl).
 */
interface AdInsertionRepository {
    suspend fun getAdInputDeepLinkNavigation(adTypeId: Int, productId: String, categoryPath: String): ConnectResult2

    suspend fun getEditAdDeepLinkNavigation(url: String): ConnectResult2

    suspend fun getUpsellingsDeepLinkNavigation(url: String): ConnectResult2

    suspend fun getAdInsertionSearchAustriaLocation(url: String, query: String, filter: String): ConnectResult2

    suspend fun getAdInsertionMultiPageCreationFlow(url: String): ConnectResult2

    suspend fun getAdInsertionStep(url: String): ConnectResult2

    suspend fun getBundleInfoData(url: String?): ConnectResult2

    suspend fun postAdInsertionMultiPageCreationFlowSave(url: String, values: Map<String, Any?>): ConnectResult2

    suspend fun postAdInsertionMultiPageCreationFlowSaveDraft(url: String, values: Map<String, Any?>, items: List<Any?>): ConnectResult2

    suspend fun postAdInsertionMultiPageFormValidate(url: String, values: Map<String, Any?>, items: List<Any?>): ConnectResult2

    suspend fun uploadImage(url: String, uri: Uri, resizingConfig: ImageResizingConfig, editData: ImageEditDataModel): ConnectResult2

    suspend fun uploadDocument(url: String, uri: Uri, configuration: DocumentUploadConfigurationModel): ConnectResult2

    suspend fun deleteTempImage(url: String): ConnectResult2

    suspend fun processDocument(uri: Uri, configuration: DocumentUploadConfigurationModel): DocumentProcessResult
}
