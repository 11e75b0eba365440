/*
 * Uploads one attachment as a multipart form POST and returns the identifier the server sends
 * back. process forwards to upload, which reads the content URI fully through the context's
 * ContentResolver and sends it, as a form part named file with the request's file name and MIME
 * type, to the attachment URL through WhNetworkUseCase.execute. The JSON reply is parsed with the
 * inherited Gson into an Identifier paired with the request's uuid. Any failure is rethrown as is.
 */
package unnamed;

import android.content.Context;

import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.io.InputStream;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public final class MultipartUploader extends WhAppUseCase {

    public final Context context;

    public MultipartUploader(ModelWrapper throwableInterpreter, Gson gson, ClientInfoProvider wrapper, Context context, IadCookieImpl outMapper, AdDetailConfig inMapper, CredentialStore interceptors, List undeclaredThrowableInterpreters) {
        super(throwableInterpreter, gson, wrapper, outMapper, inMapper, interceptors, undeclaredThrowableInterpreters, true);
        this.context = context;
    }

    @Override
    public final Object process(Object obj) {
        return upload((AttachmentRequestData) obj);
    }

    public final AttachmentResponseData upload(AttachmentRequestData attachmentRequestData) {
        try {
            attachmentRequestData.getClass();
            // The resolver may return null instead of a stream; that case leaves requestBody null
            // below.
            InputStream inputStream = this.context.getContentResolver().openInputStream(attachmentRequestData.getUri());
            RequestBody requestBody;
            if (inputStream != null) {
                byte[] bytes;
                // The source is closed even when reading fails.
                try (BufferedSource bufferedSource = Okio.buffer(Okio.source(inputStream))) {
                    // The whole file is held in one byte array, so memory use grows with its size.
                    bytes = bufferedSource.readByteArray();
                }
                // MediaType.parse gives null for an unparseable type, and the part is then sent
                // without a Content-Type.
                requestBody = RequestBody.create(bytes, MediaType.parse(attachmentRequestData.getMimeType()));
            } else {
                requestBody = null;
            }
            // A file that can't be opened has no body, and the upload fails here.
            requestBody.getClass();
            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", attachmentRequestData.getFileName(), requestBody)
                    .build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(attachmentRequestData.getAttachmentURL());
            requestBuilder.method("POST", body);
            Response response = WhNetworkUseCase.execute(this, requestBuilder.build());
            Object result;
            try {
                result = this.gson.fromJson(response.body().string(), Identifier.class);
                // A JSON reply of null parses to null, which getClass rejects; the finally still
                // closes the body.
                result.getClass();
            } finally {
                response.body().close();
            }
            Identifier identifier = (Identifier) result;
            return new AttachmentResponseData(attachmentRequestData.getUuid(), identifier);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows the original throwable, checked ones included, without wrapping; the generic cast
     * is unchecked, and the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
