/*
 * Sends one picture and a category path as a multipart POST form and parses the JSON reply into
 * recommendation data. A remote picture goes up only by its reference, while a local one is first
 * re-encoded to JPEG bytes and attached as a file part. The request runs through the shared
 * network execution helper. Any failure, checked or not, leaves process unwrapped.
 */
package unnamed;

import android.content.Context;

import at.syrodor.models.aza.AzaRecommendationsResponseData;
import at.syrodor.models.aza.Picture;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class AzaRecommendationsUseCase extends WhAppUseCase {
    /**
     * Needed only to turn a local picture into JPEG bytes.
     */
    public final Context context;

    public AzaRecommendationsUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider clientInfoProvider, Context context, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list) {
        super(modelWrapper, gson, clientInfoProvider, iadCookieImpl, adDetailConfig, credentialStore, list, true);
        this.context = context;
    }

    @Override
    public final Object process(Object params) {
        try {
            ImageAttributeRecommendationRequest request = (ImageAttributeRecommendationRequest) params;
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(MultipartBody.FORM);
            multipartBuilder.addFormDataPart("categoryPath", request.categoryPath);
            Picture picture = request.picture;
            MediaType mediaType = null;
            if (picture.isRemote()) {
                String reference = picture.getRemoteInfo().getReference();
                // Throws NullPointerException for a missing reference before any part is added.
                reference.getClass();
                multipartBuilder.addFormDataPart("firstPictureReference", reference);
            } else {
                byte[] imageBytes = BitmapTransformUtils.INSTANCE.pictureToJpegBytes(this.context, picture, 85, 800);
                // an unparsable type is sent without a media type
                mediaType = MediaType.parse("image/jpeg");
                multipartBuilder.addFormDataPart("firstPicture", "file.jpeg", RequestBody.create(imageBytes, mediaType));
            }
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(request.url);
            requestBuilder.method("POST", multipartBuilder.build());
            // The request body is fully built before this call, so the category and picture parts
            // are always sent together.
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            try {
                // The body is read to a string once and then closed in the finally block, even
                // when parsing throws.
                Object result = this.gson.fromJson(response.body().string(), AzaRecommendationsResponseData.class);
                // Gson returns null for a body of just "null", which this check turns into a
                // NullPointerException instead of a null result.
                result.getClass();
                return (AzaRecommendationsResponseData) result;
            } finally {
                response.body().close();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // Throwable is thrown as is.
        throw (T) thrown;
    }
}
