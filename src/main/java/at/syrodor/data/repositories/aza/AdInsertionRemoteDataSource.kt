/*
 * Wraps the ad insertion server calls and turns their responses into app models through the
 * injected mappers and converters. Form calls turn the field map into a JSON object, post it, and
 * turn the returned form data back into a field map. Deep link calls read their endpoint from the
 * root context links and map only the response's navigation action. Image and document uploads
 * first check the local file, so files that fail the check never reach the network. The upload
 * results come back as Any, holding one of the upload outcome objects.
 */
package at.syrodor.data.repositories.aza

import android.net.Uri
import at.syrodor.network_new.services.AdInsertionService
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ActionMapper
import unnamed.AdInsertionFormStepRequestDto
import unnamed.AdInsertionFormSubmitResponseModel
import unnamed.AdInsertionMultiPageFormMapper
import unnamed.AdInsertionMultiPageFormModel
import unnamed.AdInsertionMultiPageFormStepRequestDto
import unnamed.AdInsertionRouter
import unnamed.AdInsertionSearchAustriaLocationResponseDto
import unnamed.AdInsertionStepModel
import unnamed.BundleInfoDto
import unnamed.DocumentUploadConfigurationModel
import unnamed.DocumentUploadProcessor
import unnamed.DocumentUploadSuccess
import unnamed.DocumentUploadTooLarge
import unnamed.DocumentUploadTooManyPages
import unnamed.DocumentUploadUnreadable
import unnamed.FieldValue
import unnamed.FileSizeUnknown
import unnamed.FileTooLarge
import unnamed.ImageEditDataModel
import unnamed.ImageResizingConfig
import unnamed.ImageUploadProcessor
import unnamed.ImageUploadSuccess
import unnamed.ImageUploadTooLarge
import unnamed.ImageUploadUnreadable
import unnamed.JsonElementMapper
import unnamed.JsonTreeConverter
import unnamed.NavigationDestinationMapper
import unnamed.NoPages
import unnamed.ParsedItemMapper
import unnamed.ProcessSuccess
import unnamed.TempImageUploadMapper
import unnamed.Titled
import unnamed.TooLarge
import unnamed.TooManyPages
import unnamed.Unreachable
import unnamed.Valid

/**
 * The ad insertion's server calls with their mappers, which AdInsertionRepositoryImpl runs through
 * the network call executor.
 * Every URL-based call here requires a non-null URL and fails fast with IllegalArgumentException.
 * The deep link calls instead fail with IllegalStateException when their context link is missing.
 */
internal class AdInsertionRemoteDataSource(
    private val context: ParsedItemMapper,
    private val cache: AdInsertionMultiPageFormMapper,
    private val adInsertionService: AdInsertionService,
    private val deepLinkMapper: ActionMapper,
    private val documentRepository: DocumentUploadProcessor,
    private val imageMapper: JsonElementMapper,
    private val imageProcessor: ImageUploadProcessor,
    private val tempImageStore: JsonTreeConverter,
    private val uploadRepository: TempImageUploadMapper,
    private val formMapper: NavigationDestinationMapper,
    private val formState: AdInsertionRouter,
) {
    /**
     * The service response goes through deepLinkMapper, and the cast to AdInsertionStepModel?
     * throws ClassCastException if the mapper returns another type.
     */
    suspend fun getAdInsertionStep(url: String?): AdInsertionStepModel? {
        if (url == null) throw IllegalArgumentException("Ad Insertion Step Url is null")

        return deepLinkMapper.map(adInsertionService.getAdInsertionStep(url)) as AdInsertionStepModel?
    }

    /**
     * The bundle info is handed on as the server sends it: BundleInfoViewModel maps it.
     */
    suspend fun getBundleInfoData(url: String?): BundleInfoDto {
        if (url == null) throw IllegalArgumentException("Bundle Info Data Url is null")

        return adInsertionService.getBundleInfo(url)
    }

    suspend fun getAdInsertionSearchAustriaLocation(baseUrl: String, queryParameterName: String, queryParameterValue: String): AdInsertionSearchAustriaLocationResponseDto =
        adInsertionService.getAdInsertionSearchAustriaLocation(
            baseUrl.toHttpUrl().newBuilder().addQueryParameter(queryParameterName, queryParameterValue)
                .build().toString()
        )

    suspend fun getAdInsertionMultiPageCreationFlow(url: String?): AdInsertionMultiPageFormModel? {
        if (url == null) throw IllegalArgumentException("Ad Insertion Multi Page Url is null")

        // Unlike the step call, the cast here is to a non-null type, so a null from the mapper
        // throws instead of being returned.
        return cache.map(adInsertionService.getAdInsertionMultiPageCreationFlow(url)) as AdInsertionMultiPageFormModel
    }

    suspend fun postAdInsertionMultiPageCreationFlowSave(url: String?, formData: Map<String, FieldValue>?): AdInsertionFormSubmitResponseModel? {
        if (url == null) throw IllegalArgumentException("Ad Insertion Multi Page Save Url is null")

        // A null formData is sent as an empty JSON object, so the request always has a body. The
        // response is mapped by context and cast to the submit response model.
        return context.transform(
            adInsertionService.postAdInsertionMultiPageCreationFlowSave(
                url,
                AdInsertionFormStepRequestDto(
                    imageMapper.toJsonObject(formData ?: emptyMap<String, FieldValue>()),
                )
            )
        ) as AdInsertionFormSubmitResponseModel
    }

    suspend fun postAdInsertionMultiPageFormValidate(
        url: String?,
        formData: Map<String, FieldValue>?,
        validateFieldKeys: List<String>
    ): Map<String, FieldValue>? {
        if (url == null) throw IllegalArgumentException("Ad Insertion Multi Page Validate Url is null")

        // Only the formData of the validate response is used. It is converted back into a field
        // map, so callers get the server's view of the fields and not any other part of the
        // response.
        return tempImageStore.convertObject(
            adInsertionService.postAdInsertionMultiPageFormValidate(
                url,
                AdInsertionMultiPageFormStepRequestDto(imageMapper.toJsonObject(formData ?: emptyMap<String, FieldValue>()), validateFieldKeys)
            ).formData
        )
    }



    /**
     * Has the same request and response shape as validate, with the same null-to-empty handling of
     * formData, but it posts to the draft save endpoint.
     */
    suspend fun postAdInsertionMultiPageCreationFlowSaveDraft(
        url: String?,
        formData: Map<String, FieldValue>?,
        validateFieldKeys: List<String>
    ): Map<String, FieldValue>? {
        if (url == null) throw IllegalArgumentException("Ad Insertion Multi Page Save Draft Url is null")

        return tempImageStore.convertObject(
            adInsertionService.postAdInsertionMultiPageCreationFlowSaveDraft(
                url,
                AdInsertionMultiPageFormStepRequestDto(imageMapper.toJsonObject(formData ?: emptyMap<String, FieldValue>()), validateFieldKeys)
            ).formData
        )
    }

    suspend fun getAdInputDeepLinkNavigation(
        adTypeId: Int,
        categoryPath: String,
        productId: String,
    ): Titled? {
        // getOrNull turns a failed root context links result into null. A failed lookup and a
        // missing "AdInsertionDeepLinkAdInput" entry therefore both end in the
        // IllegalStateException below. A non-map result or a non-string entry throws
        // ClassCastException instead.
        val url = (formState.getRootContextLinks().getOrNull() as Map<*, *>?)?.let {
            it["AdInsertionDeepLinkAdInput"] as String?
        } ?: throw IllegalStateException("Ad insertion ad input deeplink context link is null")

        // Only the navigationAction of the response is mapped to a destination. The ad type,
        // category path and product id are passed to the service unchanged.
        return formMapper.mapDestination(
            adInsertionService.getAdInputDeepLinkNavigation(
                url,
                adTypeId,
                categoryPath,
                productId,
            ).navigationAction
        )
    }

    suspend fun getEditAdDeepLinkNavigation(adId: String): Titled? {
        // Uses the same lookup as the ad input deep link, but reads the
        // "AdInsertionDeepLinkEditAd" entry.
        val url = (formState.getRootContextLinks().getOrNull() as Map<*, *>?)?.let {
            it["AdInsertionDeepLinkEditAd"] as String?
        } ?: throw IllegalStateException("Ad insertion edit ad deeplink context link is null")

        return formMapper.mapDestination(
            adInsertionService.getEditAdDeepLinkNavigation(
                url,
                adId,
            ).navigationAction
        )
    }

    suspend fun getUpsellingsDeepLinkNavigation(adId: String): Titled? {
        // Uses the same lookup again, here for the "AdInsertionDeepLinkUpsellings" entry, which
        // feeds the upselling endpoint.
        val url = (formState.getRootContextLinks().getOrNull() as Map<*, *>?)?.let {
            it["AdInsertionDeepLinkUpsellings"] as String?
        } ?: throw IllegalStateException("Ad insertion upselling deeplink context link is null")

        return formMapper.mapDestination(
            adInsertionService.getUpsellingDeepLinkNavigation(
                url,
                adId,
            ).navigationAction
        )
    }

    /**
     * The image is processed locally with the resize constraint and edit data before any request
     * is made. Only a ProcessSuccess leads to a network call.
     */
    suspend fun uploadImage(
        url: String,
        uri: Uri,
        constraint: ImageResizingConfig,
        edit: ImageEditDataModel,
    ): Any =
        when (val processed = imageProcessor.process(uri, constraint, edit)) {
            TooLarge -> ImageUploadTooLarge
            Unreachable -> ImageUploadUnreadable
            is ProcessSuccess -> {
                val image = processed.image
                // The multipart field is named "file" and keeps the processed image's filename.
                // toMediaTypeOrNull gives null for an unparsable mime type, and the body is then
                // sent without a content type.
                val part = MultipartBody.Part.createFormData(
                    "file",
                    image.filename,
                    image.data.toRequestBody(image.mimeType.toMediaTypeOrNull())
                )
                // The server's upload response is mapped by uploadRepository and wrapped as a
                // success.
                ImageUploadSuccess(
                    uploadRepository.map(adInsertionService.uploadImage(url, part))
                )
            }
        }

    suspend fun uploadDocument(
        url: String,
        uri: Uri,
        configuration: DocumentUploadConfigurationModel,
    ): Any =
        when (documentRepository.check(uri, configuration)) {
            FileTooLarge -> DocumentUploadTooLarge
            TooManyPages -> DocumentUploadTooManyPages
            FileSizeUnknown, NoPages -> DocumentUploadUnreadable
            is Valid -> {
                // A Valid check result does not guarantee the content can be read. A null from
                // read is reported as unreadable rather than as an error.
                val read = documentRepository.read(uri)
                    ?: return DocumentUploadUnreadable
                // Documents are always sent as PDF
                val part = MultipartBody.Part.createFormData(
                    "file",
                    "document.pdf",
                    read.data.toRequestBody("application/pdf".toMediaTypeOrNull())
                )
                // The response can hold several images, and each one is mapped on its own by
                // uploadRepository. The success therefore holds one mapped entry per returned
                // image, in response order.
                DocumentUploadSuccess(
                    adInsertionService.uploadDocument(url, part).images.map { uploadRepository.map(it) }
                )
            }
        }

    suspend fun deleteTempImage(url: String) {
        // Returns nothing, so any failure from the service call propagates to the caller.
        adInsertionService.deleteTempImage(url)
    }
}
