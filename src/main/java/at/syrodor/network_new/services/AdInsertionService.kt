/*
 * Declares the Retrofit calls behind ad creation and editing: temporary image and document
 * uploads, form steps, deep-link lookups, location search, bundle info and multi-page form saving.
 * Each method takes its endpoint through @Url, so the caller builds every address and the
 * interface holds no paths or state. Suspend methods return the decoded body and throw an HTTP
 * exception on a non-2xx response.
 */
package at.syrodor.network_new.services

import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url
import unnamed.AdInDeeplinkResponseDto
import unnamed.AdInsertionFormStepRequestDto
import unnamed.AdInsertionFormSubmitResponseDto
import unnamed.AdInsertionMultiPageFormDto
import unnamed.AdInsertionMultiPageFormStepRequestDto
import unnamed.AdInsertionSearchAustriaLocationResponseDto
import unnamed.AdInsertionStepDto
import unnamed.BundleInfoDto
import unnamed.TempDocumentUploadResponseDto
import unnamed.TempImageUploadResponseDto

interface AdInsertionService {

    /**
     * Sends the file as one multipart part. The MultipartBody.Part supplies its own form-data name
     * and content type, so the caller must build it with the field name the server expects.
     */
    @Multipart
    @POST
    suspend fun uploadImage(
        @Url url: String,
        @Part file: MultipartBody.Part
    ): TempImageUploadResponseDto

    /**
     * Returns Unit, so a successful response body is discarded and only a failure, thrown as an
     * exception, reaches the caller.
     */
    @DELETE
    suspend fun deleteTempImage(
        @Url url: String,
    )

    /**
     * Works like uploadImage but decodes a document upload response. The part must likewise carry
     * its own name and content type.
     */
    @Multipart
    @POST
    suspend fun uploadDocument(
        @Url url: String,
        @Part file: MultipartBody.Part
    ): TempDocumentUploadResponseDto

    @GET
    suspend fun getAdInsertionStep(@Url url: String): AdInsertionStepDto

    @GET
    suspend fun getAdInsertionMultiPageCreationFlow(@Url url: String): AdInsertionMultiPageFormDto

    /**
     * Takes the same URL and JSONObject body as the PUT variant below. The caller picks POST or
     * PUT, and both return the next step.
     */
    @POST
    suspend fun postAdInsertionCreationFlowStep(
        @Url url: String,
        @Body requestBody: JSONObject
    ): AdInsertionStepDto

    @PUT
    suspend fun putAdInsertionCreationFlowStep(
        @Url url: String,
        @Body requestBody: JSONObject
    ): AdInsertionStepDto

    /**
     * The three values are appended to the given URL as the adTypeId, categoryPath and productId
     * query parameters, after any query the URL already holds.
     */
    @GET
    suspend fun getAdInputDeepLinkNavigation(
        @Url url: String,
        @Query("adTypeId") adTypeId: Int,
        @Query("categoryPath") categoryPath: String,
        @Query("productId") productId: String
    ): AdInDeeplinkResponseDto

    @GET
    suspend fun getUpsellingDeepLinkNavigation(
        @Url url: String,
        @Query("adId") adId: String
    ): AdInDeeplinkResponseDto

    @GET
    suspend fun getEditAdDeepLinkNavigation(
        @Url url: String,
        @Query("adId") adId: String
    ): AdInDeeplinkResponseDto

    @GET
    suspend fun getAdInsertionSearchAustriaLocation(
        @Url url: String
    ): AdInsertionSearchAustriaLocationResponseDto

    @GET
    suspend fun getBundleInfo(
        @Url url: String
    ): BundleInfoDto

    /**
     * Draft saving and validation take the multi-page step request, while the plain save below
     * takes the single-form request type. All three decode the same submit response.
     */
    @POST
    suspend fun postAdInsertionMultiPageCreationFlowSaveDraft(
        @Url url: String,
        @Body requestBody: AdInsertionMultiPageFormStepRequestDto
    ): AdInsertionFormSubmitResponseDto

    @POST
    suspend fun postAdInsertionMultiPageCreationFlowSave(
        @Url url: String,
        @Body requestBody: AdInsertionFormStepRequestDto
    ): AdInsertionFormSubmitResponseDto

    @POST
    suspend fun postAdInsertionMultiPageFormValidate(
        @Url url: String,
        @Body requestBody: AdInsertionMultiPageFormStepRequestDto
    ): AdInsertionFormSubmitResponseDto

}
