package at.syrodor.data.repositories.aza

import android.net.Uri
import at.syrodor.data.repositories.aza.image.DocumentUploadProcessorImpl
import at.syrodor.data.repositories.aza.image.ImageUploadProcessorImpl
import at.syrodor.network_new.services.AdInsertionService
import at.syrodor.data.repositories.common.applicationdata.ApplicationDataRepositoryImpl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Every URL-based call here requires a non-null URL and fails fast with IllegalArgumentException.
 * The deep link calls instead fail with IllegalStateException when their context link is missing.
 */
class AdInsertionRepositoryImpl(
    private val context: ParsedItemMapper,
    private val cache: AdInsertionMultiPageFormMapper,
    private val adInsertionService: AdInsertionService,
    private val deepLinkMapper: AdInsertionOnViewAppearedActionMapper,
    private val searchLocationService: BundleInfoMapper,
    private val documentRepository: DocumentUploadProcessorImpl,
    private val imageMapper: JsonElementMapper,
    private val imageProcessor: ImageUploadProcessorImpl,
    private val tempImageStore: TempImageStore,
    private val uploadRepository: TempImageUploadMapper,
    private val formMapper: NavigationDestinationMapper,
    private val formState: ApplicationDataRepositoryImpl,
) {
    suspend fun getAdInsertionStep(url: String?): AdInsertionStepModel? {
        // A null url throws instead of returning null. A null result can only come from the
        // mapper.
        if (url == null) throw IllegalArgumentException("Ad Insertion Step Url is null")

        return deepLinkMapper.mapAppearedAction(adInsertionService.getAdInsertionStep(url))
    }

    suspend fun getBundleInfoData(url: String?): BundleInfoModel? {
        if (url == null) throw IllegalArgumentException("Bundle Info Data Url is null")

        return searchLocationService.map(adInsertionService.getBundleInfo(url))
    }

    /**
     * toHttpUrl throws IllegalArgumentException for a malformed baseUrl. The builder
     * percent-encodes the value, so a value of "a b" is sent as "a%20b". Any query parameters
     * already on baseUrl are kept.
     */
    suspend fun getAdInsertionSearchAustriaLocation(baseUrl: String, queryParameterName: String, queryParameterValue: String): SearchAustriaLocationResponseDto =
        adInsertionService.getAdInsertionSearchAustriaLocation(
            baseUrl.toHttpUrl().newBuilder().addQueryParameter(queryParameterName, queryParameterValue)
                .build().toString()
        )

    suspend fun getAdInsertionMultiPageCreationFlow(url: String?): AdInsertionMultiPageFormModel? {
        if (url == null) throw IllegalArgumentException("Ad Insertion Multi Page Url is null")

        return cache.map(adInsertionService.getAdInsertionMultiPageCreationFlow(url))
    }

    suspend fun postAdInsertionMultiPageCreationFlowSave(url: String?, formData: Map<String, FieldValue>?): AdInsertionFormSubmitResponseModel? {
        if (url == null) throw IllegalArgumentException("Ad Insertion Multi Page Save Url is null")

        // A null formData is sent as an empty JSON object, so the request body always has form
        // content.
        return context.map(
            adInsertionService.postAdInsertionMultiPageCreationFlowSave(
                url,
                AdInsertionFormStepRequestDto(
                    imageMapper.toJsonObject(formData ?: emptyMap()),
                )
            )
        )
    }

    suspend fun postAdInsertionMultiPageFormValidate(
        url: String?,
        formData: Map<String, FieldValue>?,
        validateFieldKeys: List<String>
    ): Map<String, FieldValue>? {
        if (url == null) throw IllegalArgumentException("Ad Insertion Multi Page Validate Url is null")

        // Only the data part of the validation response is mapped. Anything else in the response
        // is dropped here.
        return tempImageStore.map(
            adInsertionService.postAdInsertionMultiPageFormValidate(
                url,
                AdInsertionMultiPageFormStepRequestDto(imageMapper.toJsonObject(formData ?: emptyMap()), validateFieldKeys)
            ).data
        )
    }



    suspend fun postAdInsertionMultiPageCreationFlowSaveDraft(
        url: String?,
        formData: Map<String, FieldValue>?,
        validateFieldKeys: List<String>
    ): Map<String, FieldValue>? {
        if (url == null) throw IllegalArgumentException("Ad Insertion Multi Page Save Draft Url is null")

        // This uses the same request shape and mapper as validate, so a saved draft comes back as
        // a field-value map.
        return tempImageStore.map(
            adInsertionService.postAdInsertionMultiPageCreationFlowSaveDraft(
                url,
                AdInsertionMultiPageFormStepRequestDto(imageMapper.toJsonObject(formData ?: emptyMap()), validateFieldKeys)
            ).data
        )
    }

    suspend fun getAdInputDeepLinkNavigation(
        adTypeId: Int,
        categoryPath: String,
        productId: String,
    ): OnTapAction? {
        // The deep link URL comes from the root context links, not from the caller. The call
        // throws if the links are unavailable or the key is absent. It also fails on the cast if
        // the stored value is not a String.
        val url = formState.getRootContextLinks().dataOrNull()?.let {
            it["AdInsertionDeepLinkAdInput"] as String?
        } ?: throw IllegalStateException("Ad insertion ad input deeplink context link is null")

        return formMapper.mapDestination(
            adInsertionService.getAdInputDeepLinkNavigation(
                url,
                adTypeId,
                categoryPath,
                productId,
            ).navigationAction
        )
    }

    suspend fun getEditAdDeepLinkNavigation(adId: String): OnTapAction? {
        val url = formState.getRootContextLinks().dataOrNull()?.let {
            it["AdInsertionDeepLinkEditAd"] as String?
        } ?: throw IllegalStateException("Ad insertion edit ad deeplink context link is null")

        return formMapper.mapDestination(
            adInsertionService.getEditAdDeepLinkNavigation(
                url,
                adId,
            ).navigationAction
        )
    }

    suspend fun getUpsellingsDeepLinkNavigation(adId: String): OnTapAction? {
        val url = formState.getRootContextLinks().dataOrNull()?.let {
            it["AdInsertionDeepLinkUpsellings"] as String?
        } ?: throw IllegalStateException("Ad insertion upselling deeplink context link is null")

        return formMapper.mapDestination(
            adInsertionService.getUpsellingDeepLinkNavigation(
                url,
                adId,
            ).navigationAction
        )
    }

    suspend fun uploadImage(
        url: String,
        uri: Uri,
        constraint: ImageResizingConfig,
        edit: ImageEditDataModel,
    ): ImageUploadResult =
        when (val processed = imageProcessor.process(uri, constraint, edit)) {
            ImageProcessResult.Rejected -> ImageUploadResult.Rejected
            ImageProcessResult.Failed -> ImageUploadResult.Failed
            is ImageProcessResult.Processed -> {
                val image = processed.image
                // The multipart field name is "file", and the file name and MIME type come from
                // the processed image. If the MIME type cannot be parsed, toMediaTypeOrNull
                // returns null and the part is sent without a content type.
                val part = MultipartBody.Part.createFormData(
                    "file",
                    image.fileName,
                    image.bytes.toRequestBody(image.mimeType.toMediaTypeOrNull())
                )
                ImageUploadResult.Uploaded(
                    uploadRepository.map(adInsertionService.uploadImage(url, part))
                )
            }
        }

    suspend fun uploadDocument(
        url: String,
        uri: Uri,
        configuration: DocumentUploadConfigurationModel,
    ): DocumentUploadResult =
        when (val checked = documentRepository.check(uri, configuration)) {
            DocumentCheckResult.FileTooLarge -> DocumentUploadResult.FileTooLarge
            DocumentCheckResult.TooManyPages -> DocumentUploadResult.TooManyPages
            DocumentCheckResult.UnsupportedType -> DocumentUploadResult.UnsupportedType
            DocumentCheckResult.Empty -> DocumentUploadResult.Empty
            is DocumentCheckResult.Valid -> {
                // A Valid check result does not guarantee the content can be read. A null from
                // read is reported as Empty rather than as an error.
                val read = documentRepository.read(uri)
                    ?: return DocumentUploadResult.Empty
                // Documents are always sent as PDF
                val part = MultipartBody.Part.createFormData(
                    "file",
                    "document.pdf",
                    read.bytes.toRequestBody("application/pdf".toMediaTypeOrNull())
                )
                // The document response carries a list of images. Each one goes through the same
                // mapper used for a single image upload, so callers handle both results the same
                // way.
                DocumentUploadResult.Uploaded(
                    adInsertionService.uploadDocument(url, part).images.map { uploadRepository.map(it) }
                )
            }
        }

    /**
     * The URL is passed through unchanged, and no result is returned to the caller.
     */
    suspend fun deleteTempImage(url: String) {
        adInsertionService.deleteTempImage(url)
    }
}
