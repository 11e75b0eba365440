package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import at.syrodor.models.aza.AzaRecommendationsResponseData;
import at.syrodor.models.aza.Picture;

import java.util.List;

import kotlin.text.Regex;

/**
 * Posts a category path and first picture as a multipart form and parses the recommendations
 * response.
 */
public final class AzaRecommendationsUseCase extends at.syrodor.network_usecases.AppUseCase {
    public final Context context;

    public AzaRecommendationsUseCase(ModelWrapper modelWrapper, com.google.gson.a gson, ErrorHandler3 errorHandler3, Context context, at.syrodor.network_usecases.cookie.IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list) {
        super(modelWrapper, gson, errorHandler3, iadCookieImpl, adDetailConfig, credentialStore, list, true);
        this.context = context;
    }

    @Override
    public final Object performRequest(Object obj) {
        try {
            ImageAttributeRecommendationRequest request = (ImageAttributeRecommendationRequest) obj;
            MultipartBuilder multipartBuilder = new MultipartBuilder();
            multipartBuilder.setType(MultipartBodyTypes.FORM);
            multipartBuilder.addFormDataPart("categoryPath", request.categoryPath);
            Picture picture = request.picture;
            MediaType2 mediaType = null;
            // A remote picture sends only its reference; a local one is compressed and uploaded.
            if (picture.isRemote()) {
                String reference = picture.getRemoteInfo().getReference();
                reference.getClass();
                multipartBuilder.addFormDataPart("firstPictureReference", reference);
            } else {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                // Quality 85 and size 800 passed to the compressor.
                byte[] imageBytes = BitmapTransformUtils.compressPicture(this.context, picture, 85, 800);
                RequestBodies2 requestBodies2 = RequestPayload.Companion;
                Regex pattern = MediaType2.PATTERN;
                try {
                    mediaType = MediaTypeParser.parse("image/jpeg");
                } catch (IllegalArgumentException e) {
                    // an unparsable type is sent without a media type
                }
                // Sent as file.jpeg; the media type stays null if parsing failed.
                multipartBuilder.addFormDataPart("firstPicture", "file.jpeg", RequestBodies2.create$default(requestBodies2, imageBytes, mediaType, 0, 6));
            }
            RequestBuilder2 requestBuilder = new RequestBuilder2();
            requestBuilder.url(request.url);
            requestBuilder.method("POST", multipartBuilder.build());
            HttpResponse2 response = at.syrodor.network_usecases.NetworkUseCase.execute(this, new HttpRequest2(requestBuilder));
            // The body is closed in finally, even when parsing fails.
            try {
                Object result = this.gson.d(AzaRecommendationsResponseData.class, response.body.string());
                // Fails if parsing returned null.
                result.getClass();
                return (AzaRecommendationsResponseData) result;
            } finally {
                response.body.close();
            }
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged, checked exceptions included, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
