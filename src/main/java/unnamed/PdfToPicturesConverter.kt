/*
 * Turns a PDF into floorplan pictures by posting its bytes to a conversion endpoint and saving the
 * images that come back. The PDF is sent as a multipart form part to the input's URL, and the JSON
 * answer is parsed into a list of base64 images. Each image is decoded and written to its own JPEG
 * file, in the external pictures folder or else the app cache. The resulting pictures are returned
 * together with the image type that came in with the input.
 */
package unnamed

import android.content.Context
import android.os.Environment
import android.util.Base64
import at.syrodor.models.aza.Picture
import at.syrodor.models.common.AdvertImage
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.aza.ImmoAzaConvertPdfToPicturesResponseData
import at.syrodor.network_usecases.aza.ImmoAzaPdfImageList
import at.syrodor.network_usecases.cookie.CookieRepository
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class PdfToPicturesConverter(
    requestUseCase: IAsAzaRequestUseCase,
    gson: com.google.gson.a,
    loggingUtil: IAsLoggingUtil,
    private val context: Context,
    cookieRepository: CookieRepository,
    trackingUseCase: IAsTrackingUseCase,
    deviceInformationRepository: IAsDeviceInformationRepository,
    permissionCheckers: List<IAsPermissionChecker>
) : PsaNetworkUseCaseBase<PdfRequestData, ImmoAzaConvertPdfToPicturesResponseData>(
    requestUseCase, gson, loggingUtil, cookieRepository, trackingUseCase, deviceInformationRepository, permissionCheckers, false
) {

    /**
     * Runs the whole round trip on the calling thread and returns one Picture for each image in
     * the response, in response order.
     */
    override fun doRequest(input: PdfRequestData): ImmoAzaConvertPdfToPicturesResponseData {
        val pdfByteArray = input.pdfByteArray
        val mediaType = "application/pdf".toMediaTypeOrNull()
        val requestBody = pdfByteArray.toRequestBody(mediaType)

        // Uses a fixed multipart boundary and sends the PDF as a single form field named "file".
        val multipartBuilder = MultipartBody.Builder("WebAppBoundary")
            .setType(MultipartBody.FORM)
        multipartBuilder.addFormDataPart("file", "threePage.jpg", requestBody)
        val requestBuilder = Request.Builder()
        requestBuilder.url(input.requestUrl)
        val request = requestBuilder.method("POST", multipartBuilder.build()).build()
        // The request goes through the shared network use case with this instance, so it picks up
        // that use case's handling of the call.
        val response = WhNetworkUseCase.execute(this, request)
        // The body is read as one string and closed in the finally block, so it is released even
        // when parsing throws.
        val imageList = try {
            this.jsonConverter.parse(ImmoAzaPdfImageList::class.java, response.body.string())
        } finally {
            response.body.close()
        }
        // A response with no image list gives an empty list instead of failing.
        val images: List<Picture> = imageList.images?.mapIndexed { index, image ->
            val bytes = Base64.decode(image.content, 0)

            var dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // When external storage is not mounted or gives no folder, images go to the internal
            // cache instead.
            if (Environment.getExternalStorageState(dir) != "mounted" || null == dir) {
                dir = context.cacheDir
            }

            // Names carry millisecond precision plus the image's index, so images decoded within
            // the same millisecond still get distinct names.
            val imageFileName = "${SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(System.currentTimeMillis())}_$index.jpg"
            val imageFile = File(dir, imageFileName)
            // use closes the stream even when the write fails, so a failed image does not leave
            // the file open.
            BufferedOutputStream(FileOutputStream(imageFile)).use { outputStream ->
                outputStream.write(bytes)
            }

            Picture().apply {
                localPath = if (imageFile.path.contains("/")) "file://${imageFile.path}" else imageFile.path
                // Every converted image is marked as a floorplan taken from the camera.
                imageType = AdvertImage.ImageType.FLOORPLAN
                pictureFromCamera = true
            }
        } ?: emptyList()

        // The input's image type is passed back unchanged next to the pictures.
        return ImmoAzaConvertPdfToPicturesResponseData(images, input.imageType)
    }
}
