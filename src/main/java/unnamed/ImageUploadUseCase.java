/*
 * Turns a picture into a search result by uploading it. process casts its input to
 * ImageUploadParams and calls uploadImage. uploadImage compresses the picture to JPEG bytes, sends
 * them by HTTP PUT to the params' upload URL through WhNetworkUseCase.execute, reads the JSON
 * reply into a SearchResultDto and maps it to a SearchResultEntity. The size limit comes from the
 * shared SearchDataHolder, so the search info it holds at call time decides the limit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import at.syrodor.models.aza.Picture;
import at.syrodor.models.imagesearch.ImageSearchInfo;
import at.syrodor.models.search.SearchResultDto;
import at.syrodor.models.search.SearchResultDtoKtKt;
import at.syrodor.models.search.entities.SearchResultEntity;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;

public final class ImageUploadUseCase extends WhAppUseCase {
    public final Context context;
    public final SearchDataHolder imageSearch;

    public ImageUploadUseCase(ModelWrapper modelWrapper, Gson gson, ClientInfoProvider errorHandler, Context context, IadCookieImpl iadCookieImpl, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list, SearchDataHolder searchDataHolder) {
        super(modelWrapper, gson, errorHandler, iadCookieImpl, adDetailConfig, credentialStore, list, true);
        this.context = context;
        this.imageSearch = searchDataHolder;
    }

    @Override
    public final Object process(Object obj) {
        return uploadImage((ImageUploadParams) obj);
    }

    public final SearchResultEntity uploadImage(ImageUploadParams params) {
        try {
            params.getClass();
            Picture picture = params.picture;
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            ImageSearchInfo imageSearchInfo = this.imageSearch.imageSearchInfo;
            // The quality is 80, and the size limit comes from imageSearchInfo; with no search
            // info set, the limit falls back to 300.
            byte[] bytes = BitmapTransformUtils.INSTANCE.pictureToJpegBytes(this.context, picture, 80, imageSearchInfo != null ? imageSearchInfo.getMaxSizeInPx() : 300);
            MediaType mediaType = null;
            try {
                mediaType = MediaType.parse("image/png");
            } catch (IllegalArgumentException e) {
                // an unparsable media type leaves the payload without one
            }
            // With a null media type, OkHttp sends the body without a content type.
            RequestBody payload = RequestBody.create(bytes, mediaType);
            Request.Builder builder = new Request.Builder();
            builder.url(params.uploadUrl);
            builder.method("PUT", payload);
            Response response = WhNetworkUseCase.execute(this, builder.build());
            Object result;
            try {
                // The finally block closes the response body even when reading or parsing fails.
                result = this.gson.fromJson(response.body().string(), SearchResultDto.class);
            } finally {
                response.body().close();
            }
            SearchResultEntity entity = SearchResultDtoKtKt.toSearchResultEntity((SearchResultDto) result);
            entity.init(0);
            // The local camera file is removed only after the reply has been parsed and mapped, so
            // a failed upload leaves the file in place.
            if (params.picture.isPictureFromCamera()) {
                params.picture.deleteLocalImage();
            }
            return entity;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any exception, checked ones included, unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable is what gets
        // thrown. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
