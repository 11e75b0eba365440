/*
 * Retrofit calls for applying to jobs: the success page, the contact data form, saving and
 * deleting contact data, submitting, uploading attachments, and saving or removing a CV on the
 * profile. Saving contact data and deleting it return nothing and signal failure only by throwing.
 */
package at.syrodor.network_new.services

import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url
import unnamed.AttachmentUploadDto
import unnamed.CvProfileResponseDto
import okhttp3.MultipartBody
import unnamed.JobApplicationContactDataFormDto2
import unnamed.JobApplicationSubmitDto
import unnamed.JobApplicationSuccessDto2
import unnamed.RemoveCvFromProfileResponseDto
import unnamed.SaveCvToProfileRequestDto

interface JobApplicationService {

    @GET
    suspend fun getJobApplicationSuccess(@Url url: String): JobApplicationSuccessDto2

    @GET
    suspend fun getContactDataForm(@Url url: String): JobApplicationContactDataFormDto2

    /**
     * The request is a kotlinx JsonElement, so any JSON shape is sent exactly as built, with no
     * fixed DTO checking its fields. submitApplication below works the same way.
     */
    @POST
    suspend fun saveContactData(@Url url: String, @Body request: JsonElement)

    @POST
    suspend fun submitApplication(@Url url: String, @Body request: JsonElement): JobApplicationSubmitDto

    /**
     * The part must already carry its form-data name and content type, as built by the caller.
     */
    @Multipart
    @POST
    suspend fun uploadAttachment(@Url url: String, @Part file: MultipartBody.Part): AttachmentUploadDto

    @DELETE
    suspend fun removeCvFromProfile(@Url url: String): RemoveCvFromProfileResponseDto

    @POST
    suspend fun saveCvToProfile(@Url url: String, @Body request: SaveCvToProfileRequestDto): CvProfileResponseDto

    @DELETE
    suspend fun deleteContactData(@Url url: String)

}
